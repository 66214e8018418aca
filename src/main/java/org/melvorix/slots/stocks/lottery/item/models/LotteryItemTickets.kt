/*
 * Bundles several tickets into one recycler row with a fixed layout, and carries the hasMore flag
 * for that row to read.
 */
package org.melvorix.slots.stocks.lottery.item.models

import com.melvorix.viewcomponents.recycler.multiple.MultipleType

import org.melvorix.games.R
import org.melvorix.slots.tickets.Ticket

class LotteryItemTickets(val tickets: List<Ticket>, val hasMore: Boolean) : MultipleType() {

    override val viewType: Int
        get() {
        return R.layout.lottery_item_tikets
    }

}
