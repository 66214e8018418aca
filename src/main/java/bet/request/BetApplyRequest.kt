/*
 * Holds the fields of a bet submission under the JSON keys named in each SerializedName, so Gson
 * writes and reads them under those keys rather than the Kotlin names, and reaches the private
 * fields by reflection.
 */
package bet.request

import com.google.gson.annotations.SerializedName

class BetApplyRequest {

    @SerializedName("AppGuid")
    private lateinit var appGUID: String

    @SerializedName("CheckCf")
    private var checkCF: Int = 0

    @SerializedName("Events")
    private lateinit var betEvents: List<Any>

    @SerializedName("Lng")
    private lateinit var lng: String

    @SerializedName("Params")
    private lateinit var params: List<Any>

    @SerializedName("partner")
    private var partner: Int = 0

    @SerializedName("promo")
    private lateinit var promoCode: String

    @SerializedName("Source")
    private var source: Int = 0

    @SerializedName("Summ")
    private var summa: Double = 0.0

    @SerializedName("UserIdBonus")
    private var userBonusId: Long = 0

    @SerializedName("UserId")
    private var userId: Long = 0

    @SerializedName("Vid")
    private var vid: Int = 0
}
