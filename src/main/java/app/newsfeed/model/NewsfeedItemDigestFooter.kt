/*
 * Gson model for a digest footer, with a style, its text and an optional NewsfeedItemDigestButton.
 */
package app.newsfeed.model

import com.google.gson.annotations.SerializedName

data class NewsfeedItemDigestFooter(
    @SerializedName("style")
    var style: FooterStyle,

    @SerializedName("text")
    var text: String,

    @SerializedName("button")
    var button: NewsfeedItemDigestButton? = null
) {

    /**
     * Gson matches the JSON strings "text" and "button" to these constants by their
     * SerializedName.
     */
    enum class FooterStyle(private val value: String) {
        @SerializedName("text")
        TEXT("text"),

        @SerializedName("button")
        BUTTON("button")
    }
}
