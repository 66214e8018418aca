/*
 * List response whose items report xCoins state: error code, message, points sum, balance, next
 * date, days left and an exception id.
 */
package app.promocode2

import app.response.ListResponse
import app.tablemeta.DataTable
import com.google.gson.annotations.SerializedName

@DataTable
class XCoinsResponse : ListResponse<XCoinsResponse.XCoinsData>() {
    /**
     * xCoinsNextDate stays a raw string and, like idException, is private, so callers read only
     * the other fields.
     */
    class XCoinsData(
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
