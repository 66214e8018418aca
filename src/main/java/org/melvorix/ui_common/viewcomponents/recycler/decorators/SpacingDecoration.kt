package org.melvorix.ui_common.viewcomponents.recycler.decorators

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the space given by spaceRes between neighbouring items of a list: after each item but the
 * last, to its right when horizontal and below it otherwise.
 */
class SpacingDecoration(
    @DimenRes private val spaceRes: Int,
    private val horizontal: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = state.itemCount
        if (position == RecyclerView.NO_POSITION || position >= count - 1) return
        val space = view.resources.getDimensionPixelSize(spaceRes)
        if (horizontal) outRect.right = space else outRect.bottom = space
    }
}
