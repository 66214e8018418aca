/*
 * Gson request body for a promo registration event, with eight private fields serialised under
 * their annotated keys. Only promoCode may be null; every other value must be supplied.
 */
package promo.registration

import com.google.gson.annotations.SerializedName

class PromoRequest(

    @SerializedName("tag")
    private val tag: String,

    @SerializedName("reff")
    private val reff: Long,

    @SerializedName("os")
    private val os: Int,

    @SerializedName("eventType")
    private val eventType: Int,

    @SerializedName("playerId")
    private val playerId: Long,

    @SerializedName("devNumber")
    private val devNumber: String,

    @SerializedName("pb")
    private val pb: String,

    @SerializedName("promoCode")
    private val promoCode: String?
) {
    companion object
}
