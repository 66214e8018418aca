/*
 * Gson model for a promo button action. It holds url, type and target strings, each null when
 * absent.
 */
package app.newsfeed.model

import com.google.gson.annotations.SerializedName

data class NewsfeedItemPromoButtonAction(
    @SerializedName("url")
    val url: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("target")
    val target: String? = null
)
