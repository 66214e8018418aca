/*
 * Gson model for an audio block, with an optional count and list of Audio items. Each is null when
 * the JSON omits it.
 */
package app.newsfeed.model

import com.google.gson.annotations.SerializedName
import vk.audio.Audio

data class NewsfeedItemAudioAudio(
    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("items")
    val items: List<Audio>? = null
)
