/*
 * Maps a Gson response item whose Value groups a flag, winning tickets and a win table, compared
 * by content rather than identity.
 */
package org.melvorix.slots.tickets

import com.google.gson.annotations.SerializedName
import app.tablemeta.DataTable as XsonTable
import com.melvorix.onexservice.data.models.XsonResponseItem

@XsonTable
class TicketWinnerResponse : XsonResponseItem<TicketWinnerResponse.Value>() {

    class Value {


        @SerializedName("IsSUI")
        var flagShowOrHodeId: Boolean? = null

        @SerializedName("WT")
        var winTickets: WinTicketsResponse? = null

        @SerializedName("WTB")
        var winTable: List<WinTableResponse>? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Value) return false

            // All three fields must match; the list is compared element by element and relies on
            // each entry's own equals.
            return this.flagShowOrHodeId == other.flagShowOrHodeId &&
                    this.winTickets == other.winTickets &&
                    this.winTable == other.winTable
        }

        override fun hashCode(): Int {
            // Folds the same three fields as equals with a factor of 31, null counting as 0, so
            // equal values hash equally; all nulls give 0.
            var result = 0
            result = 31 * result + (flagShowOrHodeId?.hashCode() ?: 0)
            result = 31 * result + (winTickets?.hashCode() ?: 0)
            result = 31 * result + (winTable?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Value(flagShowOrHodeId=$flagShowOrHodeId, " +
                    "winTickets=$winTickets, winTable=$winTable)"
        }
    }
}
