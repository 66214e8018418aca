/*
 * Wraps a single Ticket as a recycler row that is always drawn with the item_ticket layout.
 */
package org.melvorix.slots.stocks.lottery.item.models

import com.melvorix.viewcomponents.recycler.multiple.MultipleType

import org.melvorix.games.R
import org.melvorix.slots.tickets.Ticket

class LotteryItemTicket(val ticket: Ticket) : MultipleType() {

    override val viewType: Int
        get() {
        return R.layout.item_ticket
    }

}
