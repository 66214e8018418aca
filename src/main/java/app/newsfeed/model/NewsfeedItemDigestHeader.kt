/*
 * Gson model for a digest header. The title and style are required, and the subtitle and button
 * are optional.
 */
package app.newsfeed.model

import com.google.gson.annotations.SerializedName

data class NewsfeedItemDigestHeader(
    @SerializedName("title")
    var title: String,

    @SerializedName("style")
    var style: HeaderStyle,

    @SerializedName("subtitle")
    var subtitle: String? = null,

    @SerializedName("button")
    var button: NewsfeedItemDigestButton? = null
) {

    /**
     * Gson maps the JSON strings "singleline" and "multiline" to these constants through
     * SerializedName.
     */
    enum class HeaderStyle(private val value: String) {
        @SerializedName("singleline")
        SINGLELINE("singleline"),

        @SerializedName("multiline")
        MULTILINE("multiline")
    }
}
