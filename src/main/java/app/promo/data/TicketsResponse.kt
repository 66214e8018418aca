/*
 * A Gson-mapped list response whose items are ticket entries, plus a nullable Confirm flag read
 * from the response's top level and left null when the key is absent.
 */
package app.promo.data

import app.response.ListResponse
import app.tablemeta.DataTable
import com.google.gson.annotations.SerializedName

@DataTable
class TicketsResponse : ListResponse<TicketsResponse.TicketConfirmRequest>() {
    class TicketConfirmRequest(
        @SerializedName("promo_type")
        val promoType: Long = 0,

        @SerializedName("tickets")
        val ticketNumber: String = "",

        @SerializedName("dt")
        val dt: Long? = 0,

        @SerializedName("Tirag")
        val tour: Int? = 0,
    )

    @SerializedName("Confirm")
    var confirmTickets: Boolean? = null
}
