/*
 * Bundles user id, language, promo code and a Whence integer; Gson writes them under the
 * capitalized annotated keys, not the field names.
 */
package org.melvorix.slots.account.gifts.models.requests

import com.google.gson.annotations.SerializedName

class UsePromocodeRequest(
        @SerializedName("UserId") private val userId: Long,
        @SerializedName("Lang") private val language: String,
        @SerializedName("PromoCode") private val promoCode: String,
        @SerializedName("Whence") private val whence: Int
)
