/*
 * Renders a prize wheel into a square bitmap. A background drawable is painted first. Each segment
 * from createWheelSegments then gets an icon and a label drawn at one fixed spot right of the
 * centre, and the canvas is rotated one sector's angle about the centre. Icon and text geometry is
 * worked out once before the loop.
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

import com.melvorix.torsaria.R
import org.melvorix.ui_common.utils.AndroidUtils

import kotlin.math.PI

object FendaDexBitmapFactory {

    /**
     * Built on first use and shared by every call; bitmap filtering smooths the icon bitmaps as
     * they are drawn.
     */
    private val antiAliasPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isFilterBitmap = true
        }
    }

    private fun pickTextSize(context: Context): Float {
        return if (isSmallScreen(context)) {
            13f
        } else {
            15f
        }
    }

    /**
     * Both must hold: density at most DENSITY_HIGH (240 dpi) and width at most 480 pixels. Such
     * screens get 13sp labels instead of 15sp.
     */
    private fun isSmallScreen(context: Context): Boolean {
        return run {
            val metrics = context.resources.displayMetrics
            metrics.densityDpi <= DisplayMetrics.DENSITY_HIGH && metrics.widthPixels <= 480
        }
    }

    private fun createTextPaint(context: Context): TextPaint {
        return TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.white)
            textSize = AndroidUtils.spToPx(context, pickTextSize(context)).toFloat()
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }

    fun createWheelBitmap(context: Context, size: Int): Bitmap {
        // Bitmap.createBitmap rejects zero or negative sizes, so such sizes become a 1-pixel
        // bitmap.
        val targetSize = if (size <= 0) 1 else size
        val content = createWheelSegments(context)
        val countSectors = content.size
        val angle = 360f / countSectors
        val centerPoint = targetSize / 2
        val textPaint = createTextPaint(context)

        val bitmap = Bitmap.createBitmap(
            targetSize,
            targetSize,
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(bitmap)

        // Example for size 360 and 18 segments: sectorSize = π·360/16 ≈ 70, iconSize = 21, padding
        // = 18, iconBoundsRight = 321, iconBoundsLeft = 300, halfSize = 10.
        val sectorSize = (PI * targetSize / (countSectors - 2)).toInt()

        val background = AppCompatResources.getDrawable(context, R.drawable.wheel_of_fortune)
        background?.let {
            it.setBounds(0, 0, targetSize, targetSize)
            it.draw(canvas)
        }
        val iconSize = (sectorSize * .3).toInt()
        val padding = (0.1f * centerPoint).toInt()

        val iconBoundsRight = centerPoint * 2 - iconSize - padding
        val iconBoundsLeft = iconBoundsRight - iconSize
        val halfSize = iconSize / 2

        val iconBounds = Rect(
            iconBoundsRight,
            centerPoint - halfSize,
            iconBoundsLeft,
            centerPoint + halfSize,
        )
        val textBounds = Rect()
        // Only the longest label by character count is measured, so every label starts at the same
        // x, iconBoundsLeft minus that width.
        val maxString = content.maxByOrNull { it.first.length }?.first
        maxString?.let { textPaint.getTextBounds(it, 0, it.length, textBounds) }
        // A fresh icon bitmap is made per segment. setBounds is repeated each time because one
        // star drawable instance is shared by many entries.
        content.forEach { pair ->
            val iconBitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888)
            val iconCanvas = Canvas(iconBitmap)
            pair.second.setBounds(0, 0, iconSize, iconSize)
            pair.second.draw(iconCanvas)
            canvas.drawBitmap(iconBitmap, iconBounds.left.toFloat(), iconBounds.top.toFloat(), antiAliasPaint)
            // textBounds.top is negative, so subtracting half of it lowers the baseline by half
            // the text height and centres the label on the radius.
            canvas.drawText(
                pair.first,
                (iconBoundsLeft).toFloat() - textBounds.width(),
                (centerPoint - textBounds.top / 2).toFloat(),
                textPaint
            )
            // Rotations accumulate, so the next segment is drawn at the same coordinates but one
            // sector further clockwise.
            canvas.rotate(angle, centerPoint.toFloat(), centerPoint.toFloat())
        }
        return bitmap
    }

    /**
     * List order sets placement: the first entry sits right of the centre and the rest follow
     * clockwise. A drawable that fails to load falls back to an empty ShapeDrawable, so the list
     * never holds null.
     */
    fun createWheelSegments(context: Context): List<Pair<String, Drawable>> {
        val emptyDrawable = ShapeDrawable()
        val starIcon = AppCompatResources.getDrawable(context, R.drawable.ic_wheel_of_fortune_star) ?: emptyDrawable
        val tabletText = context.getString(R.string.tablet)
        val tabletDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_wheel_of_fortune_tablet) ?: emptyDrawable
        val phoneText = context.getString(R.string.phone)
        val phoneDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_wheel_of_fortune_phone) ?: emptyDrawable
        val notebookText = context.getString(R.string.notebook)
        val notebookDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_wheel_of_fortune_laptop) ?: emptyDrawable
        return listOf(
            Pair(tabletText, tabletDrawable),
            Pair("10000", starIcon),
            Pair("5000", starIcon),
            Pair("250000", starIcon),
            Pair("3000", starIcon),
            Pair(phoneText, phoneDrawable),
            Pair("1000", starIcon),
            Pair("500", starIcon),
            Pair("500000", starIcon),
            Pair("0", starIcon),
            Pair("100", starIcon),
            Pair(notebookText, notebookDrawable),
            Pair("50", starIcon),
            Pair("25", starIcon),
            Pair("1000000", starIcon),
            Pair("0", starIcon),
            Pair("100", starIcon),
            Pair("100000", starIcon)
        )
    }
}
