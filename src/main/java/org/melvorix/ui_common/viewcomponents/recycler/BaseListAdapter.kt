/*
 * Generic RecyclerView adapter holding a mutable copy of its items. Each edit method changes that
 * list and then sends the matching notify call. Subclasses supply a layout per view type and a
 * holder factory. Binding wires a throttled click and a long click to the item, calls the holder's
 * bind, then calls onBindItem for extra work.
 */
package org.melvorix.ui_common.viewcomponents.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.ui_common.utils.setGlobalThrottledClick

abstract class BaseListAdapter<T : Any> @Suppress("MemberVisibilityCanBePrivate") constructor(
    items: List<T> = listOf(),
    private val itemClick: (T) -> Unit = {},
    private val longItemClick: (T) -> Boolean = { false },
) : RecyclerView.Adapter<BaseViewHolder<T>>() {

    // Copied so later edits here do not change the caller's list. Subclasses and screens read
    // and update it directly (adapter.items).
    val items: MutableList<T> = items.toMutableList()

    // Replaces everything and redraws the whole list. It is open so subclasses can change how new
    // data is applied.
    open fun setItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    open fun addItemToTop(item: T) {
        items.add(0, item)
        notifyItemRangeInserted(0, 1)
    }

    fun addItems(newItems: List<T>) {
        val itemCount = items.size
        items.addAll(newItems)
        // Uses the size before adding as the start position. For example, 5 items plus 3 new ones
        // notifies positions 5 to 7.
        notifyItemRangeInserted(itemCount, newItems.size)
    }

    fun removeItem(element: T) {
        // indexOf gives -1 when the element is absent, so nothing happens. With duplicates, only
        // the first equal element is removed.
        items.indexOf(element).takeIf { it >= 0 && it <= items.size - 1 }?.let {
            items.removeAt(it)
            notifyItemRemoved(it)
        }
    }

    fun replaceItem(old: T, new: T) {
        // Uses the same lookup as removeItem: the first match by equals is replaced, and nothing
        // happens when there is no match.
        items.indexOf(old).takeIf { it >= 0 && it <= items.size - 1 }?.let {
            items[it] = new
            notifyItemChanged(it)
        }
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = items[position]

    // Renamed on the JVM because the items property already generates a getItems() getter with the
    // same signature.
    @JvmName("getItemsList")
    fun getItems(): List<T> = items

    protected abstract fun getItemLayoutId(viewType: Int): Int

    protected abstract fun createViewHolder(view: View): BaseViewHolder<T>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> =
        LayoutInflater.from(parent.context).inflate(
            getItemLayoutId(viewType),
            parent,
            false
        ).let {
            createViewHolder(it)
        }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        val item = items[position]
        if (shouldBindClick(holder)) {
            // Set again on every bind because holders are reused. The lambda captures this item,
            // so a recycled view reports its current item.
            holder.itemView.setGlobalThrottledClick { itemClick(item) }
        }
        holder.itemView.setOnLongClickListener {
            longItemClick(item)
        }
        holder.bind(item)
        onBindItem(holder, item, position)
    }

    open fun shouldBindClick(holder: BaseViewHolder<T>): Boolean = true

    @Suppress("UNUSED_PARAMETER")
    open fun onBindItem(holder: BaseViewHolder<T>, item: T, position: Int) = Unit

    override fun getItemCount(): Int = items.size

}
