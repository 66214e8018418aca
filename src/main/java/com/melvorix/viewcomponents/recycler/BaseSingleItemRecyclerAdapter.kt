/*
 * A RecyclerView adapter over one mutable list of items, all inflated through subclass-supplied
 * layout and holder factories. Each bind wires click and long-click callbacks for the bound item,
 * then calls the holder's bindData and the onItemBound hook. Most mutators notify a full data
 * change, while addItemFirst and removeItem notify only the affected position.
 */
package com.melvorix.viewcomponents.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.melvorix.utils.debounceClick

abstract class BaseSingleItemRecyclerAdapter<T>(
    items: List<T> = emptyList(),
    private val itemClick: (T) -> Unit = {},
    private val longItemClick: (T) -> Boolean = { false }
) : RecyclerView.Adapter<BaseViewHolder<T>>() {

    // A new list, so later changes never alter the caller's list.
    private val items = items.toMutableList()

    open fun addItemFirst(item: T) {
        items.add(0, item)
        notifyItemRangeInserted(0, 1)
    }

    fun addItems(newItems: List<T>) {
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int) = items[position]

    // Returns the backing list itself, so edits through it send no notification.
    fun getItems() = items

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        val item = items[position]

        // Listeners are set again on every bind because holders are reused for other items.
        holder.itemView.debounceClick { itemClick(item) }
        // The callback's result decides whether the long press is consumed; the default returns
        // false.
        holder.itemView.setOnLongClickListener { longItemClick(item) }
        holder.bindData(item)
        onItemBound(holder, item, position)
    }

    open fun onItemBound(holder: BaseViewHolder<T>, item: T, position: Int) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val view =
            LayoutInflater.from(parent.context).inflate(getItemLayoutRes(viewType), parent, false)
        return createItemViewHolder(view)
    }

    @LayoutRes
    protected abstract fun getItemLayoutRes(viewType: Int): Int

    protected abstract fun createItemViewHolder(itemView: View): BaseViewHolder<T>

    fun removeItem(element: T) {
        // indexOf compares with equals, so only the first equal item is removed; a miss gives -1
        // and nothing changes.
        val index = items.indexOf(element)
        if (index >= 0 && index <= items.size - 1) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    open fun setItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
