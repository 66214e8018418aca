/*
 * Renders the lucky wheel face, and a highlight for a winning section, as square ARGB bitmaps.
 * createWheelBitmap draws one sector strip per section, alternating the white and red drawables by
 * index. It then draws each section's bonus icon, turning one shared canvas about the centre by
 * 360 divided by the section count after every draw. createWinSectionBitmap reuses the same size
 * formulas for a single yellow-tinted strip and icon, so its output matches one slot of the full
 * wheel. Both methods return null when size is not positive or there are no sections.
 */
package com.melvorix.torsaria.features.luckywheel.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import androidx.appcompat.content.res.AppCompatResources

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.luckywheel.models.LuckyWheelResponse
import com.melvorix.utils.ColorFilterMode
import com.melvorix.utils.setDrawableColorFilterByRes
import kotlin.math.PI

object LuckyWheelBitmapFactory {

    /**
     * This Paint is shared by both methods. Bitmap filtering smooths the strip and icon bitmaps as
     * they are drawn onto the wheel canvas.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isFilterBitmap = true
    }

    fun createWheelBitmap(context: Context, size: Int, sections: List<LuckyWheelResponse.Section>?): Bitmap? {
        if (sections.isNullOrEmpty() || size <= 0) return null

        val wheelSectionsCount = sections.size
        val wheelSectorAngle = 360f / wheelSectionsCount
        val wheelCenter = size / 2
        val wheelBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val wheelCanvas = Canvas(wheelBitmap)

        // Worked example: with size 800 and 8 sections, 800 * PI / 6 is about 418.9, which
        // truncates to 418. targetRect then spans x 191 to 609 and y 0 to 400, an upright strip
        // above the centre.
        val sectorWidth = (size * PI / (wheelSectionsCount - 2)).toInt()
        val sectorWidthHalf = sectorWidth / 2
        val targetRect = Rect(
            wheelCenter - sectorWidthHalf,
            wheelCenter - wheelCenter,
            wheelCenter + sectorWidthHalf,
            wheelCenter
        )

        for (i in 0 until wheelSectionsCount) {
            val sectionBitmap = Bitmap.createBitmap(sectorWidth, wheelCenter, Bitmap.Config.ARGB_8888)
            val sectionCanvas = Canvas(sectionBitmap)

            val sectorRes = if (i % 2 == 0) R.drawable.wheel_white_sector else R.drawable.wheel_red_sector
            val sectorDrawable = AppCompatResources.getDrawable(context, sectorRes)
            sectorDrawable?.apply {
                setBounds(0, 0, sectorWidth, wheelCenter)
                draw(sectionCanvas)
            }

            wheelCanvas.drawBitmap(sectionBitmap, targetRect.left.toFloat(), targetRect.top.toFloat(), paint)
            // Rotating after each draw puts section i at i times the sector angle. The turns add
            // up to 360 degrees, so the icon pass starts from the original orientation.
            wheelCanvas.rotate(wheelSectorAngle, wheelCenter.toFloat(), wheelCenter.toFloat())
        }

        // Continuing the example, itemSize is 188 and wheelOffset is 296, so itemRect runs x 508
        // to 696 and y 306 to 494. That places it right of the centre on the horizontal axis, a
        // quarter turn clockwise from the strip drawn at the same rotation.
        val itemSize = (sectorWidth * 0.45).toInt()
        val wheelOffset = (size * 0.37).toInt()
        val itemCenter = wheelCenter + wheelOffset
        val itemHalf = itemSize / 2
        val itemRect = Rect(
            itemCenter - itemSize,
            wheelCenter - itemHalf,
            itemCenter,
            wheelCenter + itemHalf
        )

        for (i in 0 until wheelSectionsCount) {
            val itemBitmap = Bitmap.createBitmap(itemSize, itemSize, Bitmap.Config.ARGB_8888)
            val itemCanvas = Canvas(itemBitmap)

            // A null drawable leaves the icon bitmap transparent, but the canvas still rotates, so
            // later icons keep their slots.
            val bonusIcon = sections[i].getBonusDrawable(context)
            bonusIcon?.apply {
                setBounds(0, 0, itemSize, itemSize)
                draw(itemCanvas)
            }

            wheelCanvas.drawBitmap(itemBitmap, itemRect.left.toFloat(), itemRect.top.toFloat(), paint)
            wheelCanvas.rotate(wheelSectorAngle, wheelCenter.toFloat(), wheelCenter.toFloat())
        }

        return wheelBitmap
    }

    fun createWinSectionBitmap(context: Context, size: Int, wheelSectionsCount: Int, winSection: LuckyWheelResponse.Section): Bitmap? {
        if (wheelSectionsCount <= 0 || size <= 0) return null

        val wheelCenter = size / 2
        val wheelSectionBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val wheelSectionCanvas = Canvas(wheelSectionBitmap)

        val sectorWidth = (size * PI / (wheelSectionsCount - 2)).toInt()
        val sectorWidthHalf = sectorWidth / 2
        val targetRect = Rect(
            wheelCenter - sectorWidthHalf,
            wheelCenter - wheelCenter,
            wheelCenter + sectorWidthHalf,
            wheelCenter
        )

        val sectionBitmap = Bitmap.createBitmap(sectorWidth, wheelCenter, Bitmap.Config.ARGB_8888)
        val sectionCanvas = Canvas(sectionBitmap)

        val sectorDrawable = AppCompatResources.getDrawable(context, R.drawable.wheel_yellow_sector)
        sectorDrawable?.apply {
            setDrawableColorFilterByRes(context, R.color.lucky_wheel_yellow, ColorFilterMode.SRC_ATOP)
            setBounds(0, 0, sectorWidth, wheelCenter)
            draw(sectionCanvas)
        }

        // The strip is drawn under a 90 degree turn so that it lands right of the centre. The icon
        // is drawn there too after the turn is undone.
        wheelSectionCanvas.rotate(90f, wheelCenter.toFloat(), wheelCenter.toFloat())
        wheelSectionCanvas.drawBitmap(sectionBitmap, targetRect.left.toFloat(), targetRect.top.toFloat(), paint)

        val itemSize = (sectorWidth * 0.45).toInt()
        val wheelOffset = (size * 0.37).toInt()
        val itemCenter = wheelCenter + wheelOffset
        val itemHalf = itemSize / 2
        val itemRect = Rect(
            itemCenter - itemSize,
            wheelCenter - itemHalf,
            itemCenter,
            wheelCenter + itemHalf
        )

        val itemBitmap = Bitmap.createBitmap(itemSize, itemSize, Bitmap.Config.ARGB_8888)
        val itemCanvas = Canvas(itemBitmap)

        val bonusIcon = winSection.getBonusDrawable(context)
        bonusIcon?.apply {
            setBounds(0, 0, itemSize, itemSize)
            draw(itemCanvas)
        }

        wheelSectionCanvas.rotate(-90f, wheelCenter.toFloat(), wheelCenter.toFloat())
        wheelSectionCanvas.drawBitmap(itemBitmap, itemRect.left.toFloat(), itemRect.top.toFloat(), paint)

        return wheelSectionBitmap
    }


}
