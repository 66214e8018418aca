/*
 * Shows ticket numbers in the grid nested inside LotteryItemAdapter's tickets row, using one
 * holder type for every row.
 */
package org.melvorix.slots.stocks.lottery.item.adapters

import android.view.View
import android.widget.TextView
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import com.melvorix.viewcomponents.recycler.multiple.BaseMultipleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.multiple.MultipleType
import org.melvorix.slots.R
import org.melvorix.slots.stocks.lottery.item.models.LotteryItemTicket

class LotteryItemTicketsAdapter(items: List<MultipleType>) :
    BaseMultipleItemRecyclerAdapter<LotteryItemTicket>() {

    /**
     * Every view type maps to the same ticket holder.
     */
    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<LotteryItemTicket> {
        return LotteryItemTicketViewHolder(view)
    }

    // The rows the ticket grid shows (LotteryItemAdapter passes the tickets of the bound item).
    fun submitList(newItems: List<LotteryItemTicket>) = setItems(newItems)

    inner class LotteryItemTicketViewHolder(itemView: View) :
        BaseViewHolder<LotteryItemTicket>(itemView) {

        override fun bindData(item: LotteryItemTicket) {
            // The base binding runs first, and then the number of the wrapped Ticket is written
            // into ticket_number.
            super.bindData(item)
            with(itemView) {
                findViewById<TextView>(R.id.ticket_number).text = item.ticket.ticketNumber
            }
        }
    }

}
