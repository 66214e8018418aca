/*
 * A list row holding a group of tickets plus a highlighted flag, drawn with the
 * lottery_item_tikets layout.
 */
package ui.lottery.items

import org.melvorix.games.R
import org.melvorix.slots.feature.tickets.data.models.Ticket
import org.melvorix.ui_common.viewcomponents.recycler.multiple.MultipleItem

class TicketListItem(
    val tickets: List<Ticket>,
    val highlighted: Boolean
) : MultipleItem() {
    override val viewType: Int
        get() = R.layout.lottery_item_tikets
}
