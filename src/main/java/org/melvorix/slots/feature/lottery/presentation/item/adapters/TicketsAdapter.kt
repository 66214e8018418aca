/*
 * Shows tickets as rows, each putting its ticket's number into the ticket_number text view; every
 * view type gets the same TicketViewHolder.
 */
package org.melvorix.slots.feature.lottery.presentation.item.adapters

import android.view.View
import android.widget.TextView
import app.ui.ids.ViewIds
import ui.lottery.items.TicketItem
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleAdapter
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

/**
 * LotteryTicketsViewHolder creates it with an empty list and fills it through setItems.
 */
class TicketsAdapter(items: List<MultipleItem>) : MultipleAdapter<TicketItem>() {

    override fun createViewHolder(
        view: View,
        viewType: Int
    ): BaseViewHolder<TicketItem> {
        return TicketViewHolder(view)
    }

    inner class TicketViewHolder(itemView: View) : BaseViewHolder<TicketItem>(itemView) {
        override fun bind(item: TicketItem) {
            // The base bind runs before the number text is set.
            super.bind(item)
            itemView.findViewById<TextView>(ViewIds.ticket_number).text = item.ticket.ticketNumber
        }
    }
}
