/*
 * Wraps a single Ticket as a list row that always uses the item_ticket layout.
 */
package ui.lottery.items

import org.melvorix.games.R
import org.melvorix.slots.feature.tickets.data.models.Ticket
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

class TicketItem(val ticket: Ticket) : MultipleItem() {
    override val viewType: Int
        get() = R.layout.item_ticket
}
