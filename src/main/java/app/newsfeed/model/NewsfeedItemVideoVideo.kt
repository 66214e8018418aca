/*
 * Gson model for a video block, with an optional count and a list of Video items.
 */
package app.newsfeed.model

import com.google.gson.annotations.SerializedName
import videolive.Video

data class NewsfeedItemVideoVideo(
    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("items")
    val items: List<Video>? = null
)
