/*
 * Gson body that sends the nullable promo code under the JSON key PromoCode.
 */
package promo.code

import com.google.gson.annotations.SerializedName

class PromoCodeRequest(
    @SerializedName("PromoCode") private val promoCode: String?
)
