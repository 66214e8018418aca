/*
 * Sets RecyclerView item offsets from three dimension resources, converted to pixels once at
 * construction. Every item gets the same top and bottom space. Only the first and last items use
 * the edge space, on their left and right side respectively, while all other horizontal gaps use
 * the inner space.
 */
package org.melvorix.slots.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.slots.presentation.application.ApplicationLoader

/**
 * The edge space defaults to the inner space, so omitting the third argument spaces every item
 * alike.
 */
class SpacesRecyclerItemDecorationSmart(
    private val verticalSpaceResId: Int,
    private val innerSpaceResId: Int,
    private val edgeSpaceResId: Int = innerSpaceResId
) : RecyclerView.ItemDecoration() {

    private val verticalSpace =
        ApplicationLoader.instance.resources.getDimensionPixelSize(
            verticalSpaceResId
        )
    private val innerSpace =
        ApplicationLoader.instance.resources.getDimensionPixelSize(
            innerSpaceResId
        )
    private val edgeSpace =
        ApplicationLoader.instance.resources.getDimensionPixelSize(
            edgeSpaceResId
        )

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.apply {
            // Position 0 is matched first, so in a one-item list that item gets edge space on the
            // left and inner space on the right.
            when (parent.getChildLayoutPosition(view)) {
                0 -> {
                    set(edgeSpace, verticalSpace, innerSpace, verticalSpace)
                }
                (parent.adapter?.itemCount ?: 0) - 1 -> {
                    set(innerSpace, verticalSpace, edgeSpace, verticalSpace)
                }
                else -> {
                    set(innerSpace, verticalSpace, innerSpace, verticalSpace)
                }
            }
        }
    }
}
