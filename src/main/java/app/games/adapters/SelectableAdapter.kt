package app.games.adapters

import android.view.View
import app.viewholder.ChipViewHolder
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter

class SelectableAdapter(
    private val clickListener: (String) -> Unit
) : BaseListAdapter<Pair<String, String>>() {

    // Position of the currently selected item
    private var selectedPosition = 0

    override fun getItemLayoutId(viewType: Int) = ChipViewHolder.getLayoutRes()
    /**
     * The selection is stored before refreshItems() so that rebound holders read the new position
     * through selectedPosGetter. The first item starts selected.
     */
    override fun createViewHolder(view: View) = ChipViewHolder(
        view = view,
        selectedPosGetter = { selectedPosition },
        clickListener = { item, position ->
            selectedPosition = position
            refreshItems()
            clickListener(item)
        }
    )
}
