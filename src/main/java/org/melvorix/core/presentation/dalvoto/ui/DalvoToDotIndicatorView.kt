/*
 * Draws a row of equal dots with one of them highlighted, and sizes itself to the dot count plus
 * padding. Changing count re-measures the view, while changing highlighted only redraws it.
 */
package org.melvorix.core.presentation.dalvoto.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import telvalio.Dimens
import telvalio.Drawables
import org.melvorix.ui_common.utils.AndroidUtils

class DalvoToDotIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val dotDrawable: Drawable =
        ContextCompat.getDrawable(context, Drawables.bet_game_shop_dot)!!
    private val highlightDrawable: Drawable =
        ContextCompat.getDrawable(context, Drawables.bet_game_shop_dot_highlight)!!
    /**
     * getDimension returns pixels as a float, and toInt drops the fraction.
     */
    private val dotSpacing: Int = context.resources.getDimension(Dimens.space_8)
        .toInt()

    /**
     * Read once at construction, so a later change of layout direction is not picked up.
     */
    private val isRtl: Boolean = AndroidUtils.isRtl(context)

    init {
        dotDrawable.setBounds(0, 0, dotDrawable.intrinsicWidth, dotDrawable.intrinsicHeight)
        highlightDrawable.setBounds(
            0,
            0,
            highlightDrawable.intrinsicWidth,
            highlightDrawable.intrinsicHeight
        )
    }

    var count: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    var highlighted: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Width depends only on the plain dot size. For example, 3 dots of 10px with 8px spacing
        // give 30 + 16 = 46px plus padding. With count 0, coerceAtLeast keeps the spacing term at
        // 0 instead of -8.
        val width = (dotDrawable.bounds.width() * count) + (dotSpacing * (count - 1).coerceAtLeast(0)) +
                paddingLeft + paddingRight
        val height = dotDrawable.bounds.height() + paddingTop + paddingBottom

        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        // For example, count 5 and highlighted 1 give drawing index 3, counted from the left.
        val highlighted = if (isRtl) {
            count - highlighted - 1 // Reverting indicator order in Rtl
        } else {
            highlighted
        }
        var x = paddingLeft
        val y = paddingTop

        // Each dot is drawn at its own translated origin, and the canvas is restored even if draw
        // throws.
        repeat(count) { index ->
            val wrapper = canvas.save()
            canvas.translate(x.toFloat(), y.toFloat())

            try {
                val drawable = if (index == highlighted) highlightDrawable else dotDrawable
                drawable.draw(canvas)
            } finally {
                canvas.restoreToCount(wrapper)
            }

            x += dotDrawable.bounds.width() + dotSpacing
        }
    }
}
