/*
 * Describes the reply to a promo bonus request for Gson: the nested Value holds an error code, a
 * message, points and coin figures, and is given to XsonResponse as its type argument.
 */
package org.melvorix.games.stock.promo.model.response

import com.google.gson.annotations.SerializedName
import app.tablemeta.DataTable as XsonTable
import com.melvorix.onexservice.data.models.XsonResponse

@XsonTable
class PromoBonusDataResponse : XsonResponse<PromoBonusDataResponse.Value>() {

    /**
     * Every parameter has a default, so Kotlin adds a no-argument constructor and any key missing
     * from the JSON keeps its zero or null.
     */
    class Value(
            @SerializedName("err")
            val errorCode: Int = 0,
            @SerializedName("message")
            val message: String? = null,
            @SerializedName("SummaPoints")
            val summaPoints: Int = 0,
            @SerializedName("xCoinsBalance")
            val xCoinsBalance: Int = 0,
            @SerializedName("xCoinsNextDate")
            private val xCoinsNextDate: String? = null,
            @SerializedName("xCoinsLeftDays")
            val xCoinsLeftDays: Int = 0,
            @SerializedName("idException")
            private val idException: Int = 0
    )

}
