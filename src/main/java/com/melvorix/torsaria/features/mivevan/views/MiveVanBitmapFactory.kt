/*
 * Draws a prize wheel as a square bitmap with alternating sectors, one "x<value>" label per item,
 * transparent gaps between sectors, an outline ring and a centre disc. It rotates a single canvas
 * about the centre, so every sector and divider is drawn at the same local position, and each
 * later step depends on the rotation left by the earlier ones.
 */
package com.melvorix.torsaria.features.mivevan.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.melvorix.torsaria.R
import org.melvorix.ui_common.utils.AndroidUtils
import com.melvorix.utils.ColorAssistant

object MiveVanBitmapFactory {

    /**
     * Returns null for a null or empty list. Otherwise it makes one sector per item, in list
     * order, going clockwise from the 3 o'clock direction.
     */
    fun createWheelBitmap(context: Context, bitmapSize: Int, items: List<Int>?): Bitmap? {
        if (items.isNullOrEmpty()) {
            return null
        }

        val angle = 360f / items.size

        val bitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(bitmap)
        // The shift halves the size with integer division, so a size of 301 gives a centre of 150.
        val pivotXY = (bitmapSize shr 1).toFloat()

        //Paint for numbers
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        //Paint for draw dark sector
        val sectorPaintDark = Paint(Paint.ANTI_ALIAS_FLAG)

        //Paint for draw light sector
        val sectorPaintLight = Paint(Paint.ANTI_ALIAS_FLAG)

        //Paint for clearing divider lines between sectors
        val paint = Paint()
        paint.alpha = 0
        paint.strokeWidth = 3.5f
        paint.color = ColorAssistant.getColorCompat(context, android.R.color.transparent)
        // CLEAR mode erases pixels along each line, which cuts transparent gaps instead of
        // painting over the sectors.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        val pivotPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        val strokeWheelPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        textPaint.textSize = bitmapSize / 18f
        textPaint.color = ContextCompat.getColor(context, R.color.white)
        textPaint.textAlign = Paint.Align.RIGHT
        textPaint.typeface = Typeface.createFromAsset(context.assets, "Roboto-Medium.ttf")

        sectorPaintDark.color = ContextCompat.getColor(context, R.color.wheel_dark)
        sectorPaintLight.color = ContextCompat.getColor(context, R.color.wheel_light)
        pivotPaint.color = ContextCompat.getColor(context, R.color.black)
        strokeWheelPaint.color = ColorAssistant.resolveColor(context, R.attr.divider)

        strokeWheelPaint.style = Paint.Style.STROKE
        strokeWheelPaint.strokeWidth = AndroidUtils.dpToPx(context, 1f).toFloat()

        val delta = (bitmapSize * 0.31f).toInt()
        canvas.save()
        // The whole disc is filled dark first, and even-indexed sectors are painted light on top,
        // so the colours alternate (for example, 8 items give 45° sectors).
        canvas.drawCircle(pivotXY, pivotXY, bitmapSize / 2f, sectorPaintDark)

        val ovalRect = RectF(0f, 0f, bitmapSize.toFloat(), bitmapSize.toFloat())

        // Each pass draws at local 0°, spanning -angle/2 to +angle/2, then rotates by one sector,
        // so after n passes the canvas is back at its starting rotation.
        for (i in items.indices) {
            //Draw sector
            if (i % 2 == 0) canvas.drawArc(ovalRect, -angle / 2, angle, true, sectorPaintLight)

            //Draw multiplier label for current sector
            val bounds = Rect()
            textPaint.getTextBounds("x${items[i]}", 0, "x${items[i]}".length, bounds)
            // With right alignment, x is the label's right edge, so adding half its width centres
            // the label at pivot+delta. Adding half the height to the baseline roughly centres it
            // vertically.
            canvas.drawText(
                "x${items[i]}",
                pivotXY + delta + bounds.width() / 2,
                pivotXY + bounds.height() / 2,
                textPaint
            )

            //rotate canvas for drawing next sector
            canvas.rotate(angle, pivotXY, pivotXY)
        }

        //shift for drawing lines
        canvas.rotate(angle / 2, pivotXY, pivotXY)

        // After the half-sector shift, each rotation lands on a sector boundary. The line runs
        // past the rim by 4% of the size so the cut reaches the edge, and the ring and disc drawn
        // afterwards are not cut.
        for (i in items.indices) {
            canvas.rotate(angle, pivotXY, pivotXY)
            canvas.drawLine(
                pivotXY,
                pivotXY,
                pivotXY + bitmapSize / 2 + bitmapSize * 0.04f,
                pivotXY,
                paint
            )
        }

        //draw strokes
        canvas.drawCircle(
            pivotXY,
            pivotXY,
            bitmapSize / 2f,
            strokeWheelPaint
        )

        //draw pivot
        canvas.drawCircle(
            pivotXY,
            pivotXY,
            bitmapSize * 0.07f,
            pivotPaint
        )

        return bitmap
    }

}
