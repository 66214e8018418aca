/*
 * Sets spacing around each RecyclerView item from a dimension resource. Every item gets left,
 * right and bottom offsets. Only the first item, or every item when includeEdge is set, also gets
 * a top offset.
 */
package com.drarorix.gamesui.features.common.views

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class SpacesRecyclerItemDecoration(
    @DimenRes
    private val spacing: Int,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * -1 means not yet resolved. The pixel size is looked up once, from the first view's context,
     * and reused for every later item.
     */
    private var cachedSpacing = -1

    private fun getSpacingPx(context: Context): Int {
        if (cachedSpacing == -1) {
            cachedSpacing = context.resources.getDimensionPixelSize(spacing)
        }
        return cachedSpacing
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val d = getSpacingPx(view.context)
        outRect.left = d
        outRect.right = d
        outRect.bottom = d
        // With 8px spacing, item 0 gets a top of 8 and item 1 a top of 0. The gap between them is
        // still 8, from item 0's bottom offset; includeEdge makes that gap 16.
        outRect.top = if (parent.getChildLayoutPosition(view) == 0 || includeEdge) {
            d
        } else {
            0
        }
    }
}
