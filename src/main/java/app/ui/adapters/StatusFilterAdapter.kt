/*
 * Chip list of bonus filter types with a single selected entry, which starts as ALL. Every item
 * uses the same chip layout.
 */
package app.ui.adapters

import android.view.View
import app.chips.SearchChipViewHolder
import bonuses3.ChipViewHolder
import casino.bonus.BonusFilterType
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class StatusFilterAdapter(
    private val clickListener: ((BonusFilterType) -> Unit),
) : BaseListAdapter<BonusFilterType>() {

    private var selectedStatus = BonusFilterType.ALL

    override fun getItemLayoutId(position: Int): Int = SearchChipViewHolder.ITEM_LAYOUT

    override fun createViewHolder(view: View): BaseViewHolder<BonusFilterType> = ChipViewHolder(
        view, getCheckedIndex = {
            // Position of the selected status, or the first one if it is not in the list
            items.indexOf(selectedStatus).takeIf { it != -1 } ?: 0
        }, clickListener = { item, position ->
            selectedStatus = items[position]
            notifyDataSetChanged()
            clickListener.invoke(item)
        }
    )

    /**
     * Changes the selection without a redraw, so chips already on screen keep their old checked
     * state until something refreshes them.
     */
    fun setSelectedStatus(item: BonusFilterType) {
        selectedStatus = item
    }
}
