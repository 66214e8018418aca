package app.games.adapters

import android.view.View
import app.viewholder.ChipViewHolder
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter

class SelectableAdapter(
    private val clickListener: (String) -> Unit
) : BaseListAdapter<Pair<String, String>>() {

    // Position of the currently selected item
    private var selectedPosition = 0

    override fun getItemLayoutId(viewType: Int) = ChipViewHolder.layoutRes
    /**
     * The selection is stored before notifyDataSetChanged() so that rebound holders read the new
     * position through checkedIndexProvider. The first item starts selected.
     */
    override fun createViewHolder(view: View) = ChipViewHolder(
        itemView = view,
        checkedIndexProvider = { selectedPosition },
        clickListener = { item, position ->
            selectedPosition = position
            notifyDataSetChanged()
            clickListener(item)
        }
    )
}
