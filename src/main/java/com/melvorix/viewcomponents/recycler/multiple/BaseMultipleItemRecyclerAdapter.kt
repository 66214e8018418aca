/*
 * Lets one recycler adapter show rows with different layouts: each item's viewType is returned
 * from getItemViewType, comes back to onCreateViewHolder, is inflated as a layout resource there,
 * and then goes to the subclass's createViewHolder.
 */
package com.melvorix.viewcomponents.recycler.multiple

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvorix.viewcomponents.recycler.BaseSingleItemRecyclerAdapter
import com.melvorix.viewcomponents.recycler.BaseViewHolder

abstract class BaseMultipleItemRecyclerAdapter<T : MultipleType>(
    value: List<T> = emptyList(),
    itemClick: (T) -> Unit = {},
    longItemClick: (T) -> Boolean = { false }
) : BaseSingleItemRecyclerAdapter<T>(value, itemClick, longItemClick) {

    // The view type is the layout resource; 0 means the holder is built on an empty view
    override fun onCreateViewHolder(parent: ViewGroup, layoutRes: Int): BaseViewHolder<T> {
        val view = if (layoutRes != 0) LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) else View(parent.context)
        return createViewHolder(view, layoutRes)
    }

    // Holders are built through createViewHolder here, so these two base hooks throw if anything
    // still calls them.
    override fun createItemViewHolder(view: View): BaseViewHolder<T> =
            throw RuntimeException("Недостижимый метод")

    override fun getItemLayoutRes(viewType: Int): Int =
            throw RuntimeException("Недостижимый метод")

    override fun getItemViewType(position: Int): Int =
            getItem(position).viewType

    // Receives the inflated view and the same viewType, so a subclass can pick the holder class
    // for each layout.
    abstract fun createViewHolder(view: View, viewType: Int): BaseViewHolder<T>
}
