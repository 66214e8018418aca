/*
 * Holds one analytics request body. Gson serializes each field under the name in its
 * SerializedName annotation, and only promoCode may be null.
 */
package org.melvorix.slots.util.analytics

import com.google.gson.annotations.SerializedName

class BodyReq(
        @SerializedName("tag")
        val tag: String,
        @SerializedName("reff")
        val reff: Long,
        @SerializedName("os")
        val os: Int,
        @SerializedName("eventType")
        val eventType: Int,
        @SerializedName("playerId")
        val playerId: Long,
        @SerializedName("devNumber")
        val devNumber: String,
        @SerializedName("pb")
        val pb: String,
        @SerializedName("promoCode")
        val promoCode: String?
) {
    companion object
}
