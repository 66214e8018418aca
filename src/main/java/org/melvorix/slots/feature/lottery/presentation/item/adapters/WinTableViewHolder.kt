/*
 * Binds one win-table row: number, ticket and prize texts, with colors chosen per row. A striped
 * background comes from adapterPosition parity, then a highlighted item overrides it with base_700
 * and brand_1 text, while other rows get white text.
 */
package org.melvorix.slots.feature.lottery.presentation.item.adapters

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.ids.ViewIds
import org.melvorix.games.R
import org.melvorix.slots.tickets.WinTableResult
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class WinTableViewHolder(private val itemView: View) : BaseViewHolder<WinTableResult>(itemView) {
    override fun bind(item: WinTableResult) {
        // Rows alternate base_800 and base_900 by the parity of adapterPosition; a negative odd value gives -1
        // here, so it takes the base_900 branch.
        if (adapterPosition % 2 == 1) {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.base_800))
        } else {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.base_900))
        }
        // Runs after the stripe so a highlight overwrites it; both branches set all three text
        // colors, so a recycled row never keeps the previous row's colors. E.g. position 3
        // unhighlighted gives base_800 with white text; position 4 highlighted gives base_700 with
        // brand_1 text.
        if (item.highlighted) {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.base_700))
            itemView.findViewById<TextView>(ViewIds.number)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.brand_1))
            itemView.findViewById<TextView>(ViewIds.ticket)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.brand_1))
            itemView.findViewById<TextView>(ViewIds.user_prize)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.brand_1))
        } else {
            itemView.findViewById<TextView>(ViewIds.number)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            itemView.findViewById<TextView>(ViewIds.ticket)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            itemView.findViewById<TextView>(ViewIds.user_prize)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
        }
        // Number and ticket are shown through toString, while the prize text is set as is.
        itemView.findViewById<TextView>(ViewIds.number).text = item.number.toString()
        itemView.findViewById<TextView>(ViewIds.ticket).text = item.ticket.toString()
        itemView.findViewById<TextView>(ViewIds.user_prize).text = item.prize
    }
}
