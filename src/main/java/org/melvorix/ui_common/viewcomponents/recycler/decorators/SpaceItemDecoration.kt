package org.melvorix.ui_common.viewcomponents.recycler.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between the items of a list, in dp: spaceDp between neighbours and edgeDp before the first
 * and after the last item, along orientation (RecyclerView.VERTICAL or HORIZONTAL).
 */
class SpaceItemDecoration(
    private val spaceDp: Int,
    private val edgeDp: Int = 0,
    private val orientation: Int = RecyclerView.VERTICAL
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val density = view.resources.displayMetrics.density
        val space = (spaceDp * density).toInt()
        val edge = (edgeDp * density).toInt()
        val start = if (position == 0) edge else space
        val end = if (position == state.itemCount - 1) edge else 0
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.left = start
            outRect.right = end
        } else {
            outRect.top = start
            outRect.bottom = end
        }
    }
}
