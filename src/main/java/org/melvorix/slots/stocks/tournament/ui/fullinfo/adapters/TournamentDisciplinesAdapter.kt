/*
 * Shows discipline names as numbered one-line rows. Each row uses the platform's stock single-line
 * list layout, and the layout is restyled in code every time a row is bound.
 */
package org.melvorix.slots.stocks.tournament.ui.fullinfo.adapters

import android.view.View
import android.widget.TextView
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R

class TournamentDisciplinesAdapter : BaseSingleItemRecyclerAdapter<String>() {

    override fun createItemViewHolder(view: View): BaseViewHolder<String> {
        return TournamentDisciplineViewHolder(view)
    }

    override fun getItemLayoutRes(position: Int): Int {
        return android.R.layout.simple_list_item_1
    }

    class TournamentDisciplineViewHolder(itemView: View) : BaseViewHolder<String>(itemView) {

        override fun bindData(item: String) {
            itemView.findViewById<TextView>(android.R.id.text1).let {
                // Clears the stock layout's minimum height and padding so the rows sit close
                // together.
                it.minimumHeight = 0
                it.minHeight = 0
                it.setPadding(0, 0, 0, 0)
                it.setTextAppearance(it.context, R.style.AppText_Base300_14)
                it.textAlignment = android.view.View.TEXT_ALIGNMENT_VIEW_START

                // The number comes from the row's adapter position, so an item named Slots at
                // position 0 reads 1. Slots.
                it.text = "${adapterPosition + 1}. $item"
            }
        }
    }

}
