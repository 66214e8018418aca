/*
 * Sets RecyclerView item offsets: every item gets the same top and bottom space and inner side
 * gaps, while the first item's left and the last item's right use a separate edge size.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.slots.presentation.application.ApplicationLoader

class GridSpacingDecoration(
    @DimenRes private val startSpaceId: Int,
    @DimenRes private val verticalSpaceId: Int,
    @DimenRes private val lastSpaceId: Int = verticalSpaceId
) : RecyclerView.ItemDecoration() {

    /**
     * Read from startSpaceId and used as both the top and the bottom offset of every item.
     */
    private val verticalSpacing =
        ApplicationLoader.instance.resources.getDimensionPixelSize(startSpaceId)

    private val innerSpacing =
        ApplicationLoader.instance.resources.getDimensionPixelSize(verticalSpaceId)

    /**
     * When lastSpaceId is omitted this equals innerSpacing, so the outer edges match the inner
     * gaps.
     */
    private val edgeSpacing =
        ApplicationLoader.instance.resources.getDimensionPixelSize(lastSpaceId)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        when (parent.getChildAdapterPosition(view)) {
            // A sole item (itemCount 1) lands here, so only its left side gets edgeSpacing.
            0 -> {
                outRect.set(edgeSpacing, verticalSpacing, innerSpacing, verticalSpacing)
            }
            (parent.adapter?.itemCount ?: 0) - 1 -> {
                outRect.set(innerSpacing, verticalSpacing, edgeSpacing, verticalSpacing)
            }
            else -> {
                outRect.set(innerSpacing, verticalSpacing, innerSpacing, verticalSpacing)
            }
        }
    }
}
