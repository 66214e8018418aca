/*
 * Maps a Gson response holding a nullable Confirm flag and Value entries, each with a promo type,
 * ticket string, dt and tour.
 */
package org.melvorix.slots.tickets

import com.google.gson.annotations.SerializedName
import app.tablemeta.DataTable as XsonTable
import com.melvorix.onexservice.data.models.XsonResponse

@XsonTable
class TicketResponse : XsonResponse<TicketResponse.Value>() {

    /**
     * This stays null when the key is absent, and Tickets then chooses NOT_NEED.
     */
    @SerializedName("Confirm")
    var confirmTickets: Boolean? = null

    class Value(
        @SerializedName("promo_type")
        val promoType: Long = 0L,
        @SerializedName("tickets")
        val ticketNumber: String = "",
        @SerializedName("dt")
        val dt: Long? = 0L,
        @SerializedName("Tirag")
        val tour: Int? = 0,
    )
}
