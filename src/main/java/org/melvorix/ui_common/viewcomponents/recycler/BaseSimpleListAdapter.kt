/*
 * A simpler form of the same adapter pattern. The item list is private, every edit triggers a full
 * notifyDataSetChanged, and holders are SimpleViewHolder. Binding matches BaseListAdapter except
 * that clicks use setThrottledClick instead of the global variant.
 */
package org.melvorix.ui_common.viewcomponents.recycler

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.ui_common.utils.setThrottledClick

@SuppressLint("NotifyDataSetChanged")
@Suppress("MemberVisibilityCanBePrivate", "NotifyDataSetChanged")
abstract class BaseSimpleListAdapter<T : Any>(
    items: List<T> = listOf(),
    private val itemClick: (item: T) -> Unit = {},
    private val longItemClick: (item: T) -> Boolean = { false },
) : RecyclerView.Adapter<SimpleViewHolder<T>>() {

    // A private copy; only setItems, addItem and clearItems change it, and each one redraws
    // everything.
    private val items = items.toMutableList()

    open fun setItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun addItem(item: T) {
        // Appends at the end and still refreshes the whole list, not just the new row.
        items.add(item)
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    protected abstract fun getItemLayoutId(viewType: Int): Int

    protected abstract fun createViewHolder(view: View): SimpleViewHolder<T>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LayoutInflater.from(parent.context)
        .inflate(getItemLayoutId(viewType), parent, false)
        .let { createViewHolder(it) }

    override fun onBindViewHolder(holder: SimpleViewHolder<T>, position: Int) {
        val item = items[position]
        if (shouldBindClick(holder)) {
            // Subclasses returning false from shouldBindClick keep any click listener they set
            // themselves, since it is not overwritten here.
            holder.itemView.setThrottledClick { itemClick(item) }
        }
        holder.itemView.setOnLongClickListener {
            longItemClick(item)
        }
        holder.bind(item)
        onBindItem(holder, item, position)
    }

    open fun shouldBindClick(holder: SimpleViewHolder<T>) = true

    @Suppress("UNUSED_PARAMETER")
    open fun onBindItem(
        holder: SimpleViewHolder<T>,
        item: T,
        position: Int,
    ) {
    }

    override fun getItemCount(): Int = items.size

}
