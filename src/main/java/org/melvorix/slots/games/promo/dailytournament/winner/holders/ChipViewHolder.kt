/*
 * Binds one (id, label) pair to a chip. The adapter supplies the selected index and a click
 * callback, so the holder stores no selection state itself.
 */
package org.melvorix.slots.games.promo.dailytournament.winner.holders

import android.view.View
import com.google.android.material.chip.Chip
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.slots.R

class ChipViewHolder(
    itemView: View,
    private val getCheckedIndex: () -> Int,
    private val clickListener: (String, Int) -> Unit
) : BaseViewHolder<Pair<String, String>>(itemView) {

    companion object {
        private val layoutRes = org.melvorix.games.R.layout.item_chip_view

        fun getLayoutRes() = layoutRes
    }

    override fun bindData(item: Pair<String, String>) {
        super.bindData(item)
        val box = containerView.findViewById<Chip>(R.id.chip)
        box.text = item.second
        // adapterPosition is read when the click happens, not at bind time, so the index stays
        // current after items move.
        itemView.setOnClickListener {
            clickListener.invoke(item.first, adapterPosition)
        }
        // The check state comes from the adapter's lambda at each bind. Only the row whose
        // position equals the selected index is checked.
        containerView.findViewById<Chip>(R.id.chip).isChecked = getCheckedIndex() == adapterPosition
    }
}
