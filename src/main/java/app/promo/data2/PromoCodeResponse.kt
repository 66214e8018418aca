/*
 * Gson model of a promo code reply; prizes is null when absent.
 */
package app.promo.data2

import com.google.gson.annotations.SerializedName

data class PromoCodeResponse(
    @SerializedName("prizes") val prizes: List<String>?
)
