/*
 * Draws a swipe-to-delete background for RecyclerView rows and leaves onSwiped to subclasses,
 * which get left and right swipes with no drag directions. The fill paint, corner radius and trash
 * icon are resolved once from the context at construction. In onChildDraw the default call first
 * applies the swipe translation to the item view. The rounded rectangle and icon drawn afterwards
 * then show in the space the row uncovers, with the icon on the side the row moves away from.
 */
package org.melvorix.slots.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.games.R
import org.melvorix.slots.util.ColorUtils

abstract class ItemTouchHelperCallback(
    context: Context
) : ItemTouchHelper.SimpleCallback(
    0,
    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
) {

    private val backgroundPaint: Paint = Paint().apply {
        color = ColorUtils.getAppColor(R.color.brand_2)
    }
    private val cornerRadius = AndroidUtils.dpToPx(context, 12f).toFloat()
    /**
     * The `!!` makes construction throw if the drawable cannot be loaded, so every later draw can
     * rely on the icon.
     */
    private val trashIcon = AppCompatResources.getDrawable(context, R.drawable.ic_trash_back)!!
    /**
     * Both icon sizes stay Doubles scaled by 1.3; for example, a 24 px intrinsic width becomes
     * 31.2 and is only truncated when bounds are set.
     */
    private val iconWidth = trashIcon.intrinsicWidth * 1.3
    private val iconHeight = trashIcon.intrinsicHeight * 1.3
    /**
     * Must be declared before clearPaint, because the `by` delegate is read while properties
     * initialize in declaration order.
     */
    private val clearPaintLazy = lazy {
        Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    }

    private fun Canvas?.drawClearRect(
        left: Float, top: Float,
        right: Float, bottom: Float
    ) = this?.drawRect(left, top, right, bottom, clearPaint)

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        // Only swipes get the custom background; any other action state keeps just the default
        // drawing from the first super call.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            val itemView: View = viewHolder.itemView
            val left: Float = itemView.left.toFloat()
            val top: Float = itemView.top.toFloat()
            val right: Float = itemView.right.toFloat()
            val bottom: Float = itemView.bottom.toFloat()
            val height: Float = bottom - top
            c.drawRoundRect(
                RectF(left, top, right, bottom),
                cornerRadius, cornerRadius,
                backgroundPaint
            )
            // Centres the icon vertically in the row: a 100 px row with a 31.2 px icon gives
            // iconTop = top + 34.4, truncated to an Int.
            val iconTop = (top + (height - iconHeight) / 2).toInt()
            val iconBottom = (iconTop + iconHeight).toInt()
            // The horizontal inset scales with row height, so a 120 px row keeps the icon 10 px
            // from the edge.
            val padding = (height / 12).toInt()

            if (dX == 0f && !isCurrentlyActive) {
                // Swipe released without offset: clear the background and redraw the item
                c.drawClearRect(right + dX, top, right, bottom)
                // Calls the default drawing again with isCurrentlyActive false and returns before
                // any icon code runs.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, false)
                return
            } else if (dX < 0) {
                // A leftward swipe uncovers the right side, so the icon is right-aligned: right =
                // 1080 and padding = 10 give bounds 1038 to 1070.
                val endXDelete = right - padding
                val startXDelete = (endXDelete - iconWidth).toInt()
                trashIcon.setBounds(
                    startXDelete,
                    iconTop,
                    endXDelete.toInt(),
                    iconBottom
                )
                trashIcon.draw(c)
            } else if (dX > 0) {

                // A rightward swipe mirrors the left case, placing the icon padding pixels in from
                // the row's left edge.
                val startXDelete = left + padding
                val endXDelete = (startXDelete + iconWidth).toInt()
                trashIcon.setBounds(
                    startXDelete.toInt(),
                    iconTop,
                    endXDelete,
                    iconBottom
                )
                trashIcon.draw(c)
            }
        }
    }

    private val clearPaint: Paint by clearPaintLazy

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // No drag directions are enabled and false reports that nothing moved, so items are never
        // reordered through this callback.
        return false
    }
}
