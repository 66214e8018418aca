/*
 * Binds a key and label pair to a chip. The label is shown, and a click reports the key with the
 * adapter position. The checked state comes from the caller's index provider, so the caller owns
 * the selection.
 */
package app.viewholder

import android.view.View
import kotlinx.android.synthetic.main.item_chip_view.*
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class ChipViewHolder(
    itemView: View,
    private val checkedIndexProvider: () -> Int,
    private val clickListener: (String, Int) -> Unit
) : BaseViewHolder<Pair<String, String>>(itemView) {

    override fun bind(item: Pair<String, String>) {
        super.bind(item)
        with(chip) {
            text = item.second
            itemView.setOnClickListener {
                clickListener.invoke(item.first, adapterPosition)
            }
            // Read on each bind, so a changed checked index shows only after the item is rebound.
            isChecked = checkedIndexProvider() == adapterPosition
        }
    }

    companion object {
        val layoutRes = org.melvorix.games.R.layout.item_chip_view
    }
}
