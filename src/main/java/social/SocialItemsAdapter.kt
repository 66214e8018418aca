/*
 * Binds a list of social network codes to rows of choose_social_item_layout, each held by a
 * SocialViewHolder. The items and the click handler are passed unchanged to BaseListAdapter.
 */
package social

import android.view.View
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R

class SocialItemsAdapter(
    items: List<Int>,
    itemClick: (Int) -> Unit
) : BaseListAdapter<Int>(items, itemClick) {

    override fun createViewHolder(view: View): BaseViewHolder<Int> =
        SocialViewHolder(view)

    override fun getItemLayoutId(viewType: Int): Int =
        R.layout.choose_social_item_layout
}
