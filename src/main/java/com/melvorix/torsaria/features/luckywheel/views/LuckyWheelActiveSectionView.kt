/*
 * Draws a pre-rendered bitmap of the winning wheel sector inside a square as wide as the view and
 * centred vertically. setCoefs may arrive before or after measurement, and whichever comes last
 * builds the bitmap, which onDraw then only copies to the canvas.
 */
package com.melvorix.torsaria.features.luckywheel.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import app.luckywheel.LuckyWheelResponse.Section
import app.wheel.render.WheelRenderer

class LuckyWheelActiveSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var winSection: Section? = null
    private var coef = 0
    private var cachedBitmap: Bitmap? = null
    private var bounds: Rect = Rect()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        cachedBitmap?.run {
            canvas.drawBitmap(this, bounds.left.toFloat(), bounds.top.toFloat(), null)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The square's side is measuredWidth and it is centred on the vertical middle: width 300
        // and height 500 give top 100 and bottom 400.
        bounds.set(
            0,
            measuredHeight / 2 - measuredWidth / 2,
            measuredWidth,
            measuredHeight / 2 + measuredWidth / 2
        )

        // Renders the values stored by an earlier setCoefs; if no section has been set yet, the
        // cache becomes null and nothing is drawn.
        cachedBitmap = winSection?.run {
            WheelRenderer.drawWinSector(context, bounds.width(), coef, this)
        }
    }

    fun setCoefs(coef: Int, winSection: Section) {
        this.coef = coef
        this.winSection = winSection
        // Before the first measure, bounds is still empty, so rendering is left to onMeasure.
        if (measuredHeight == 0 || measuredWidth == 0) {
            return
        }

        cachedBitmap = WheelRenderer.drawWinSector(context, bounds.width(), coef, winSection)

        invalidate()
    }
}
