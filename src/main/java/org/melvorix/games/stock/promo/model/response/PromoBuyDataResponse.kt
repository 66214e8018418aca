/*
 * Describes the reply to a promo purchase for Gson: the nested Value, given to XsonResponse as its
 * type argument, holds the error code, message, coin balance and promo code.
 */
package org.melvorix.games.stock.promo.model.response

import com.google.gson.annotations.SerializedName
import app.tablemeta.DataTable as XsonTable
import com.melvorix.onexservice.data.models.XsonResponse

@XsonTable
class PromoBuyDataResponse : XsonResponse<PromoBuyDataResponse.Value>() {

    /**
     * All parameters have defaults, so absent JSON keys leave zero or null.
     */
    class Value(
            @SerializedName("err")
            private val errorCode: Int = 0,
            @SerializedName("message")
            val message: String? = null,
            @SerializedName("xCoinsBalance")
            val xCoinsBalance: Int = 0,
            @SerializedName("PromoCode")
            private val promoCode: String? = null,
            @SerializedName("idException")
            private val idException: Int = 0
    )
}
