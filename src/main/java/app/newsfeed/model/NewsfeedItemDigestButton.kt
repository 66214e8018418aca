/*
 * Gson model for a digest button, with a title and an optional style.
 */
package app.newsfeed.model

import com.google.gson.annotations.SerializedName

data class NewsfeedItemDigestButton(
    @SerializedName("title")
    var title: String,

    @SerializedName("style")
    var style: ButtonStyle? = null
) {

    enum class ButtonStyle(private val value: String) {
        /**
         * Gson reads the JSON string "primary" into PRIMARY through this annotation.
         */
        @SerializedName("primary")
        PRIMARY("primary")
    }
}
