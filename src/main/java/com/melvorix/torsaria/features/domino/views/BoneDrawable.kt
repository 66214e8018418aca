/*
 * Draws one domino bone by painting a back drawable and two pip drawables, one per half, into an
 * offscreen bitmap inside setBounds. draw then copies that bitmap to the bounds origin, using an
 * alpha taken from alphaFraction. draw paints nothing until setBounds has produced a bitmap.
 */
package com.melvorix.torsaria.features.domino.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import res.AppResources

class BoneDrawable(
    context: Context,
    private val back: Drawable,
    topValue: Int,
    bottomValue: Int
) : Drawable() {

    /**
     * Values outside 1..6, such as 0, give a null half, and that half is never painted.
     */
    private val topHalf = loadPipDrawable(context, topValue)
    private val bottomHalf = loadPipDrawable(context, bottomValue)
    private val paint = Paint()

    private var cachedBitmap: Bitmap? = null
    private var cachedWidth = 0
    private var cachedHeight = 0
    private var alphaFraction = 1.0f

    override fun draw(canvas: Canvas) {
        cachedBitmap?.let { bitmap ->
            paint.alpha = (255 * alphaFraction).toInt()
            canvas.drawBitmap(bitmap, bounds.left.toFloat(), bounds.top.toFloat(), paint)
        }
    }

    override fun setBounds(bounds: Rect) {
        super.setBounds(bounds)
        if (cachedHeight != bounds.height() || cachedWidth != bounds.width()) {
            back.setBounds(0, 0, bounds.width(), bounds.height())
            // On odd heights the top half takes the extra pixel: a height of 201 gives half = 100,
            // so the top covers 0..101 and the bottom covers 101..201.
            val half: Int = bounds.height() shr 1
            topHalf?.setBounds(0, 0, bounds.width(), bounds.height() - half)
            bottomHalf?.setBounds(0, bounds.height() - half, bounds.width(), bounds.height())
            // The previous bitmap is recycled before it is replaced, so its pixel memory is
            // released.
            cachedBitmap?.recycle()
            cachedBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(cachedBitmap!!)
            // The back is drawn first so that the pips land on top of it.
            back.draw(canvas)
            topHalf?.draw(canvas)
            bottomHalf?.draw(canvas)
        }
    }

    /**
     * The platform alpha is ignored; opacity is controlled only through setAlphaFraction.
     */
    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    override fun getOpacity() = PixelFormat.UNKNOWN

    /**
     * The fraction is multiplied by 255 at draw time, so 1.0 is fully opaque.
     */
    fun setAlphaFraction(alpha: Float) {
        this.alphaFraction = alpha
    }

    private fun loadPipDrawable(context: Context, value: Int): Drawable? {
        val resId = when (value) {
            1 -> AppResources.domino_value_1
            2 -> AppResources.domino_value_2
            3 -> AppResources.domino_value_3
            4 -> AppResources.domino_value_4
            5 -> AppResources.domino_value_5
            6 -> AppResources.domino_value_6
            else -> -1
        }
        return if (resId != -1) AppCompatResources.getDrawable(context, resId) else null
    }
}
