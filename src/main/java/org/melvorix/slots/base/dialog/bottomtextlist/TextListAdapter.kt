/*
 * Adapts MessageValue items for the bottom text list: every position gets the same row layout and
 * a TextListHolder, and itemClick goes to the base adapter.
 */
package org.melvorix.slots.base.dialog.bottomtextlist

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder

class TextListAdapter<T : MessageValue>(
    items: List<T>,
    itemClick: (T) -> Unit
) : BaseSingleItemRecyclerAdapter<T>(items, itemClick) {
    override fun createItemViewHolder(view: View): BaseViewHolder<T> {
        return TextListHolder(view)
    }

    override fun getItemLayoutRes(position: Int): Int {
        return TextListHolder.layoutRes
    }
}
