package org.melvorix.slots.common

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** Space above the first item of a list only. */
class TopSpaceDecoration(@DimenRes private val spaceRes: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = view.resources.getDimensionPixelSize(spaceRes)
        }
    }
}

/** Side space (horizontalRes) on each item and space below it (verticalRes). */
class ItemSpaceDecoration(
    @DimenRes private val horizontalRes: Int,
    @DimenRes private val verticalRes: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val horizontal = view.resources.getDimensionPixelSize(horizontalRes)
        outRect.left = horizontal
        outRect.right = horizontal
        outRect.bottom = view.resources.getDimensionPixelSize(verticalRes)
    }
}
