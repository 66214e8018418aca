/*
 * List response whose items report the result of a promo code request: an error code, a message,
 * the xCoins balance, the promo code and an exception id.
 */
package app.promocode2

import app.response.ListResponse
import app.tablemeta.DataTable
import com.google.gson.annotations.SerializedName

@DataTable
class PromoCodeResponse : ListResponse<PromoCodeResponse.PromoCodeData>() {
    /**
     * Only message and xCoinsBalance are readable from outside.
     */
    class PromoCodeData(
        @SerializedName("err")
        private val errorCode: Int = 0,
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("xCoinsBalance")
        val xCoinsBalance: Int = 0,
        @SerializedName("PromoCode")
        private val promoCode: String? = null,
        @SerializedName("idException")
        private val idException: Int = 0,
    )
}
