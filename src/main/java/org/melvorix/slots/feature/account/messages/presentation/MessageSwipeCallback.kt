/*
 * Draws swipe-to-delete feedback for message rows. Rows can be swiped left or right but never
 * dragged, because the drag directions are 0 and onMove returns false. While a swipe is in
 * progress, onChildDraw first lets the base class translate the row. It then paints a rounded
 * brand-coloured rectangle over the row's layout bounds and a scaled trash icon at the edge the
 * row is moving towards. Subclasses supply onSwiped to act on a completed swipe.
 */
package org.melvorix.slots.feature.account.messages.presentation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.games.R
import org.melvorix.ui_common.utils.AndroidUtils

abstract class MessageSwipeCallback(context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT) {

    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.brand_2)
    }
    private val cornerRadius = AndroidUtils.dpToPx(context, 12f).toFloat()

    /**
     * Construction throws if the drawable cannot be resolved.
     */
    private val trashIcon: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_trash_back)!!
    /**
     * The icon is drawn at 1.3 times its intrinsic size, so 24 px becomes 31.2 px; the bounds are
     * truncated to Int when they are set.
     */
    private val iconWidth = trashIcon.intrinsicWidth * 1.3
    private val iconHeight = trashIcon.intrinsicHeight * 1.3

    /**
     * Created on first use; CLEAR mode erases the pixels under the drawn rect instead of painting
     * over them.
     */
    private val clearPaint: Paint by lazy {
        Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    }

    // Draws a rounded background with a trash icon on the side the item is swiped towards
    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            val view = viewHolder.itemView
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            val right = view.right.toFloat()
            val bottom = view.bottom.toFloat()
            val height = bottom - top
            val rect = RectF(left, top, right, bottom)
            c.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
            // Centres the icon vertically: with top 0, height 120 and icon height 31.2, iconTop is
            // (0 + 44.4).toInt() = 44 and iconBottom is (44 + 31.2).toInt() = 75.
            val iconTop = (top + (height - iconHeight) / 2).toInt()
            val iconBottom = (iconTop + iconHeight).toInt()

            // The horizontal gap from the row edge scales with row height, so a 120 px row gives
            // 10 px.
            val iconPadding = (height / 12).toInt()

            // With no offset and no finger down, the icon is skipped; the background drawn above
            // stays, and super runs a second time before returning.
            if (dX == 0f && !isCurrentlyActive) {
                drawClearRect(c, view.right + dX, top, right, bottom)
                super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
                return
            }
            // A negative dX is a leftward swipe, so the icon is placed at the right edge, padded
            // in from right.
            if (dX < 0) {
                val iconEnd = right - iconPadding
                val iconStart = (right - iconPadding - iconWidth).toInt()
                trashIcon.setBounds(
                    iconStart,
                    iconTop,
                    iconEnd.toInt(),
                    iconBottom
                )
                trashIcon.draw(c)
            } else if (dX > 0) {
                val iconStart = left + iconPadding
                val iconEnd = (left + iconPadding + iconWidth).toInt()
                trashIcon.setBounds(
                    iconStart.toInt(),
                    iconTop,
                    iconEnd,
                    iconBottom
                )
                trashIcon.draw(c)
            }
        }
    }

    private fun drawClearRect(canvas: Canvas?, left: Float, top: Float, right: Float, bottom: Float) {
        canvas?.drawRect(left, top, right, bottom, clearPaint)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean = false
}
