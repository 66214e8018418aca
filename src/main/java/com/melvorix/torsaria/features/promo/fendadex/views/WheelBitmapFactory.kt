/*
 * Renders a prize wheel into a square bitmap: the wheel background drawable fills it, then each
 * sector from createSectors gets an icon and a label on the right half of the horizontal centre
 * line. After each sector the canvas turns one step about the centre, so list order becomes
 * clockwise order starting at the 3 o'clock position. Label size depends on the screen's density
 * and width.
 */
package com.melvorix.torsaria.features.promo.fendadex.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.text.TextPaint
import android.util.DisplayMetrics
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import org.melvorix.ui_common.utils.AndroidUtils
import res.AppResources
import res.ColorRes
import res.StringRes

object WheelBitmapFactory {

    fun createWheelBitmap(context: Context, size: Int): Bitmap {
        // Non-positive sizes become 1, so createBitmap always gets a valid dimension.
        val wheelSize = if (size > 0) size else 1
        val sectors: List<Pair<String, Drawable>> = createSectors(context)
        val sectorsCount = sectors.size
        // With the 18 listed sectors, each step is 20 degrees.
        val step = 360f / sectorsCount
        val centerXY = wheelSize / 2
        val textPaint = createTextPaint(context)

        val bitmap = Bitmap.createBitmap(wheelSize, wheelSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Icon and label placement scale from this. For a 1000 px wheel it is π·1000/16 = 196,
        // which gives a 58 px icon, paddingRight 1000 - 58 - 50 = 892, paddingLeft 834 and a 29 px
        // half height.
        val sectorSize = (Math.PI * wheelSize / (sectorsCount - 2)).toInt()
        AppCompatResources.getDrawable(context, AppResources.wheel_of_fortune)?.apply {
            setBounds(0, 0, wheelSize, wheelSize)
            draw(canvas)
        }

        val horizontalOffset: Int = (sectorSize * 0.3).toInt()
        val paddingRight: Int = centerXY * 2 - horizontalOffset - (0.1f * centerXY).toInt()
        val paddingLeft: Int = paddingRight - horizontalOffset
        val verticalOffset: Int = horizontalOffset / 2
        // Only left and top are read. They put the icon's top-left just inside the rim, with the
        // icon vertically centred on the centre line.
        val transform = Rect(paddingRight, centerXY - verticalOffset, paddingLeft, centerXY + verticalOffset)

        val biggestNumber = Rect()
        // Picks the longest label by character count, not by pixel width. Every label starts at
        // one shared x, chosen so that this label ends at paddingLeft.
        sectors.maxByOrNull { it.first.length }?.let { (numericString, _) ->
            textPaint.getTextBounds(numericString, 0, numericString.length, biggestNumber)
        }

        sectors.forEach { (numeric, drawable) ->
            val sectorBitmap = Bitmap.createBitmap(horizontalOffset.coerceAtLeast(1), horizontalOffset.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val sectorCanvas = Canvas(sectorBitmap)
            drawable.setBounds(0, 0, horizontalOffset, horizontalOffset)
            drawable.draw(sectorCanvas)
            canvas.drawBitmap(sectorBitmap, transform.left.toFloat(), transform.top.toFloat(), filterPaint)

            canvas.drawText(
                numeric,
                (paddingLeft - biggestNumber.width()).toFloat(),
                (centerXY - biggestNumber.top / 2).toFloat(),
                textPaint
            )

            // Rotations are never restored, so they accumulate: sector i is drawn i·step degrees
            // clockwise from the first.
            canvas.rotate(step, centerXY.toFloat(), centerXY.toFloat())
        }
        return bitmap
    }

    private val filterPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isFilterBitmap = true
        }
    }

    fun createSectors(context: Context): List<Pair<String, Drawable>> {
        val dummy = ShapeDrawable()
        // A missing drawable falls back to an empty ShapeDrawable. The single star instance is
        // shared and gets new bounds for each sector.
        val star: Drawable = AppCompatResources.getDrawable(context, AppResources.ic_wheel_of_fortune_star) ?: dummy

        // This order is the clockwise order on the wheel, and the list size sets step and
        // sectorSize. "0" and "100" each appear twice.
        return listOf(
            context.getString(StringRes.tablet) to (AppCompatResources.getDrawable(context, AppResources.ic_wheel_of_fortune_tablet) ?: dummy),
            "10000" to star,
            "5000" to star,
            "250000" to star,
            "3000" to star,
            context.getString(StringRes.phone) to (AppCompatResources.getDrawable(context, AppResources.ic_wheel_of_fortune_phone) ?: dummy),
            "1000" to star,
            "500" to star,
            "500000" to star,
            "0" to star,
            "100" to star,
            context.getString(StringRes.notebook) to (AppCompatResources.getDrawable(context, AppResources.ic_wheel_of_fortune_laptop) ?: dummy),
            "50" to star,
            "25" to star,
            "1000000" to star,
            "0" to star,
            "100" to star,
            "100000" to star
        )
    }

    private fun getTextSize(context: Context): Float = if (context.isSmallScreen()) 13f else 15f

    private fun createTextPaint(context: Context): TextPaint {
        return TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, ColorRes.white)
            textSize = AndroidUtils.dpToPx(context, getTextSize(context)).toFloat()
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }

    private fun Context.isSmallScreen(): Boolean {
        val displayMetrics = resources.displayMetrics
        // Both conditions must hold: density at most DENSITY_HIGH and width at most 480 pixels.
        return displayMetrics.densityDpi <= DisplayMetrics.DENSITY_HIGH && displayMetrics.widthPixels <= 480
    }
}
