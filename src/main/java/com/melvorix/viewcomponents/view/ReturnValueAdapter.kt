/*
 * Recycler adapter for ReturnValue items. It builds a ReturnValueHolder for each row and uses that
 * holder's layout for every view type, while the base class handles clicks.
 */
package com.melvorix.viewcomponents.view

import android.view.View
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder

class ReturnValueAdapter(items: List<ReturnValue>, itemClick: (ReturnValue) -> Unit) : BaseSingleItemRecyclerAdapter<ReturnValue>(items, itemClick) {

    override fun createItemViewHolder(view: View): BaseViewHolder<ReturnValue> = ReturnValueHolder(view)

    override fun getItemLayoutRes(viewType: Int): Int = ReturnValueHolder.layoutRes
}
