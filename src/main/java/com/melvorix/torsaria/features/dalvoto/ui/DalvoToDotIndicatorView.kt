/*
 * Draws a horizontal row of count dots, with the dot at index highlighted using a second drawable
 * and the row mirrored for right-to-left layouts. Setting count triggers a new layout because the
 * width depends on it. Setting highlighted only redraws. The dialog sets count to the number of
 * accounts and highlighted to the snapped account position.
 */
package com.melvorix.torsaria.features.dalvoto.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.withTranslation

import resources.Drawables
import resources.Dimens

import org.melvorix.ui_common.utils.AndroidUtils

class DalvoToDotIndicatorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The !! makes construction throw if either drawable cannot be loaded.
     */
    private val dotDrawable: Drawable = ContextCompat.getDrawable(context, Drawables.bet_game_shop_dot)!!
    private val highlightDrawable: Drawable = ContextCompat.getDrawable(context, Drawables.bet_game_shop_dot_highlight)!!
    private val dotSpacing = context.resources.getDimension(Dimens.padding).toInt()
    private val isRtl = AndroidUtils.isRtl(context)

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

    init {
        // Sizes and spacing below come only from dotDrawable's bounds, and the highlight is drawn
        // at its own intrinsic size at the same origin.
        dotDrawable.setBounds(0, 0, dotDrawable.intrinsicWidth, dotDrawable.intrinsicHeight)
        highlightDrawable.setBounds(0, 0, highlightDrawable.intrinsicWidth, highlightDrawable.intrinsicHeight)
    }

    override fun onDraw(canvas: Canvas) {
        // Dots are drawn left to right, so mirror the index for right-to-left layouts
        val highlighted = if(isRtl) count - highlighted - 1 else highlighted

        var offset = paddingLeft
        val top = paddingTop

        for (i in 0 until count) {
            canvas.withTranslation(offset.toFloat(), top.toFloat()) {
                (if(i == highlighted) highlightDrawable else dotDrawable).draw(this)
            }

            // With 8px dots and 4px spacing, dots start at paddingLeft, +12, +24 and so on.
            offset += (dotDrawable.bounds.width() + dotSpacing)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // For count 3, 8px dots and 4px spacing, width is 24+8 plus padding; count 0 gives padding
        // only because coerceAtLeast stops negative spacing. This overrides whatever size super
        // computed from the specs.
        val width = dotDrawable.bounds.width() * count +
                dotSpacing * (count - 1).coerceAtLeast(0) +
                paddingLeft +
                paddingRight

        val height = dotDrawable.bounds.height() + paddingTop + paddingBottom
        setMeasuredDimension(width, height)
    }

}
