/*
 * Plain view holder base whose no-op bind is called by BaseSimpleListAdapter for each item.
 */
package org.melvorix.ui_common.viewcomponents.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SimpleViewHolder<T>(containerView: View) :
    RecyclerView.ViewHolder(containerView) {

    open fun bind(item: T) {}

}
