/*
 * Holds the same single selection with checkable chips. selectedIndex is internal so that
 * selectById in this package can set it.
 */
package app.selector

import android.view.View
import app.chips.CheckableChipViewHolder
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class StringSelectorAdapter(private val clickListener: (String) -> Unit): BaseListAdapter<Pair<String, String>>() {
    internal var selectedIndex = 0

    override fun createViewHolder(view: View): BaseViewHolder<Pair<String, String>> {
        return CheckableChipViewHolder(view, { selectedIndex }, { item, index ->
            selectedIndex = index
            notifyDataSetChanged()
            clickListener(item)
        })
    }

    override fun getItemLayoutId(position: Int) = CheckableChipViewHolder.ITEM_LAYOUT


    /**
     * Unlike a tap, this does not call notifyDataSetChanged, so visible rows keep their old state
     * until they are rebound.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

}
