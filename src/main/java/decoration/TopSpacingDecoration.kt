package decoration

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.slots.presentation.application.ApplicationLoader

class TopSpacingDecoration(@DimenRes spacingId: Int) : RecyclerView.ItemDecoration() {

    private val spacingPx: Int = ApplicationLoader.instance.resources.getDimensionPixelSize(spacingId)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = spacingPx
        outRect.right = spacingPx
        outRect.bottom = spacingPx

        // Only the item for which parent.getChildAdapterPosition(view) is 0 gets top spacing. Other items rely on the
        // previous item's bottom spacing, so gaps are not doubled.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = spacingPx
        } else {
            outRect.top = 0
        }
    }
}
