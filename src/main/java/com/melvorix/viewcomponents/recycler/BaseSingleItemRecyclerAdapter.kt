package com.melvorix.viewcomponents.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.melvorix.utils.debounceClick

abstract class BaseSingleItemRecyclerAdapter(
    items: List<Any> = emptyList(),
    private val itemClick: (Any) -> Unit = {},
    private val longItemClick: (Any) -> Boolean = { false }
) : RecyclerView.Adapter<BaseViewHolder<Any>>() {

    // Copies the given list, so later edits here never change the caller's list.
    private val items = items.toMutableList()

    open fun addItemFirst(item: Any) {
        items.add(0, item)
        notifyItemRangeInserted(0, 1)
    }

    fun addItems(newItems: List<Any>) {
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int) = items[position]

    // Returns the backing list itself; edits through it send no change notifications.
    fun getItems() = items

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        val item = items[position]

        // Listeners are set on every bind so a recycled view reports its current item, not an
        // earlier one.
        holder.itemView.debounceClick { itemClick(item) }
        holder.itemView.setOnLongClickListener { longItemClick(item) }
        holder.bindData(item)
        // Runs after bindData, so overrides see an already filled holder.
        onItemBound(holder, item, position)
    }

    open fun onItemBound(holder: BaseViewHolder<Any>, item: Any, position: Int) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        val view =
            LayoutInflater.from(parent.context).inflate(getItemLayoutRes(viewType), parent, false)
        return createItemViewHolder(view)
    }

    @LayoutRes
    protected abstract fun getItemLayoutRes(viewType: Int): Int

    protected abstract fun createItemViewHolder(itemView: View): BaseViewHolder<Any>

    fun removeItem(element: Any) {
        // Matches by equals and removes only the first match; an absent element gives -1 and
        // nothing changes.
        val index = items.indexOf(element)
        if (index >= 0 && index <= items.size - 1) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    open fun setItems(newItems: List<Any>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
