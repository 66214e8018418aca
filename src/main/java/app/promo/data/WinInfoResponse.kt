/*
 * Wraps one Gson-mapped value that holds a show-or-hide flag, the winning tickets and a mutable
 * list of win-table rows; every field is nullable and defaults to null.
 */
package app.promo.data

import app.response.SingleResponse
import app.tablemeta.DataTable
import com.google.gson.annotations.SerializedName

@DataTable
class WinInfoResponse : SingleResponse<WinInfoResponse.Value>() {

    data class Value(
        @SerializedName("IsSUI")
        var flagShowOrHodeId: Boolean? = null,

        @SerializedName("WT")
        var winTickets: WinTicketsResponse? = null,

        @SerializedName("WTB")
        var winTable: MutableList<WinTableResponse>? = null,
    )

}
