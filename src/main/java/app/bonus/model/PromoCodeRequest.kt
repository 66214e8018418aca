/*
 * Gson request body that serializes userId under the accId key alongside the promo code.
 */
package app.bonus.model

import com.google.gson.annotations.SerializedName

class PromoCodeRequest(
    @SerializedName("accId") private val userId: Long,
    @SerializedName("promocode") private val promoCode: String
)
