/*
 * Generic holder that exposes its root view as a LayoutContainer; bindData does nothing until a
 * subclass overrides it.
 */
package com.melvorix.viewcomponents.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

abstract class BaseViewHolder<T>(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    open fun bindData(data: T) {

    }
}
