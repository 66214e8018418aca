/*
 * Adapter for the bottom sheet list: every row, whatever its view type, uses the same layout and a
 * TextItemViewHolder, and the click callback is passed unchanged to BaseListAdapter.
 */
package org.melvorix.slots.feature.base.presentation.dialog.bottomtextlist

import android.view.View
import org.melvorix.ui_common.viewcomponents.recycler.BaseListAdapter
import org.melvorix.ui_common.viewcomponents.recycler.BaseViewHolder

class BottomTextListAdapter<T : BottomTextItem>(items: List<T>, itemClick: (T) -> Unit) :
    BaseListAdapter<T>(items, itemClick) {

    override fun createViewHolder(view: View): BaseViewHolder<T> = TextItemViewHolder(view)

    override fun getItemLayoutId(viewType: Int) = TextItemViewHolder.layoutRes
}
