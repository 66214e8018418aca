/*
 * Request body holding an optional promo code, serialized under the key PromoCode.
 */
package org.melvorix.games.account.promocode.model

import com.google.gson.annotations.SerializedName

class UserPromoCodeRequest(
    @SerializedName("PromoCode")
    private val promoCode: String?
)
