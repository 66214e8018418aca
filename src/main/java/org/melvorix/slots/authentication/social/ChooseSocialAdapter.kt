/*
 * Recycler adapter over social ids that hands itemClick to its base adapter. Every row uses
 * choose_social_item_layout and is bound by ChooseSocialHolder.
 */
package org.melvorix.slots.authentication.social

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder
import org.melvorix.games.R

class ChooseSocialAdapter(
    items: List<Int>,
    itemClick: (Int) -> Unit
) : BaseSingleItemRecyclerAdapter<Int>(items, itemClick) {
    override fun createItemViewHolder(view: View): BaseViewHolder<Int> = ChooseSocialHolder(view)
    override fun getItemLayoutRes(position: Int) = R.layout.choose_social_item_layout
}
