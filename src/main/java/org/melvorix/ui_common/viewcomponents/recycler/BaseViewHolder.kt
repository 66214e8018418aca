/*
 * View holder base that also serves as a LayoutContainer over its item view, with a no-op bind for
 * subclasses to override.
 */
package org.melvorix.ui_common.viewcomponents.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

abstract class BaseViewHolder<T>(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    open fun bind(item: T) {}

}
