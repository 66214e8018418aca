/*
 * Keeps a single selected position over a list of string pairs and redraws all rows when it
 * changes. Rows read the selection through a lambda, and both taps and selectByValue update it.
 */
package app.selector

import android.view.View
import app.chips.SearchChipViewHolder
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class IntSelectorAdapter(private val clickListener: (String) -> Unit): BaseListAdapter<Pair<String, String>>() {

    private var selectedIndex = 0

    override fun createViewHolder(view: View): BaseViewHolder<Pair<String, String>> {
        return SearchChipViewHolder(view, { selectedIndex }, { item, index ->
            selectedIndex = index
            notifyDataSetChanged()
            clickListener(item)
        })
    }

    override fun getItemLayoutId(position: Int) = SearchChipViewHolder.ITEM_LAYOUT

    fun selectByValue(findIndexListener: (Int) -> Unit, value: Int) {
        // If no first element equals value, -1 is reported and stored, so no row is selected. A
        // non-numeric first element throws NumberFormatException.
        val index = getItems().indexOfFirst { item -> item.first.toInt() == value }
        findIndexListener(index)
        selectedIndex = index
        notifyDataSetChanged()
    }

}
