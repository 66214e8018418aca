/*
 * Renders a lucky wheel into square ARGB bitmaps. drawWheel paints alternating sector drawables
 * and then each section's icon. Between draws it rotates one shared canvas about its centre.
 * drawWinSector paints one tinted sector with the winning icon. Both derive sector width, icon
 * size and icon position from the same formulas, and both return null for unusable input.
 */
package app.wheel.render

import com.melvorix.utils.ColorFilterMode
import com.melvorix.utils.setDrawableColorFilterByRes
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.appcompat.content.res.AppCompatResources
import app.R
import app.luckywheel.LuckyWheelResponse

internal object WheelRenderer {

    /**
     * A single Paint kept on the object and reused by every draw call.
     */
    private val sectorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { isFilterBitmap = true }

    fun drawWheel(context: Context, sizePx: Int, sections: List<LuckyWheelResponse.Section>?): Bitmap? {
        sections ?: return null
        // Null or empty sections, or a non-positive size, give null instead of a bitmap.
        if (sections.isEmpty() || sizePx <= 0) return null
        val wheelCount = sections.size
        // For example, 8 sections give 45 degrees each.
        val degreesPerPart = 360.0f / wheelCount
        val sizeCenterPx = sizePx / 2

        //Draw wheel
        val result = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
        val resultCanvas = Canvas(result)

        // Sector bitmap width is π·size/(count−2). For example, size 400 with 8 sections gives
        // π·400/6 ≈ 209 px.
        val wheelPartHeightPx = (Math.PI * sizePx.toDouble() / (wheelCount - 2)).toInt()
        // Horizontally centred, running from the top edge down to the centre, so each sector
        // bitmap points upward from the middle.
        val wheelPartRect = Rect(
            sizeCenterPx - (wheelPartHeightPx / 2),
            sizeCenterPx - sizeCenterPx,
            sizeCenterPx + (wheelPartHeightPx / 2),
            sizeCenterPx
        )
        (0 until wheelCount).forEach { index ->
            val wheelPart = Bitmap.createBitmap(wheelPartHeightPx, sizeCenterPx, Bitmap.Config.ARGB_8888)
            val wheelPartCanvas = Canvas(wheelPart)
            // Even indices get the white sector and odd ones the red, so neighbours alternate.
            val wheelPartId = when (index % 2) {
                0 -> R.drawable.wheel_white_sector
                else -> R.drawable.wheel_red_sector
            }
            AppCompatResources.getDrawable(context, wheelPartId)?.run {
                setBounds(0, 0, wheelPartHeightPx, sizeCenterPx)
                draw(wheelPartCanvas)
            }
            resultCanvas.drawBitmap(wheelPart, wheelPartRect.left.toFloat(), wheelPartRect.top.toFloat(), sectorPaint)
            // Rotations accumulate on the canvas. After all sectors the total is 360 degrees, so
            // the icon loop starts at the original orientation.
            resultCanvas.rotate(degreesPerPart, sizeCenterPx.toFloat(), sizeCenterPx.toFloat())
        }

        //Draw items on wheel
        val itemsOnWheelSizePx = (wheelPartHeightPx * 0.45).toInt()
        // Outer edge of each icon is centre + 37% of size. With size 400 that is 200+148 = 348, so
        // the icon spans x 254..348.
        val itemsOnWheelDistanceFromCenterPx =
            sizeCenterPx + (sizePx * 0.37).toInt()
        // Icons sit right of centre on the horizontal axis, vertically centred, while sectors are
        // drawn pointing up.
        val distanceToItem = Rect(
            itemsOnWheelDistanceFromCenterPx - itemsOnWheelSizePx,
            sizeCenterPx - (itemsOnWheelSizePx / 2),
            itemsOnWheelDistanceFromCenterPx,
            sizeCenterPx + (itemsOnWheelSizePx / 2)
        )
        (0 until wheelCount).forEach { index ->
            val item = Bitmap.createBitmap(itemsOnWheelSizePx, itemsOnWheelSizePx, Bitmap.Config.ARGB_8888)
            val itemCanvas = Canvas(item)
            // A section with no drawable leaves a transparent icon, but it is still drawn and the
            // canvas still rotates, so later icons keep their slots.
            sections[index].toDrawable(context)?.run {
                setBounds(0, 0, itemsOnWheelSizePx, itemsOnWheelSizePx)
                draw(itemCanvas)
            }
            resultCanvas.drawBitmap(item, distanceToItem.left.toFloat(), distanceToItem.top.toFloat(), sectorPaint)
            resultCanvas.rotate(degreesPerPart, sizeCenterPx.toFloat(), sizeCenterPx.toFloat())
        }

        return result
    }

    fun drawWinSector(
        context: Context,
        sizePx: Int,
        partCount: Int,
        winSection: LuckyWheelResponse.Section
    ): Bitmap? {
        // Only the part count and size are checked here; the winning section is always drawn.
        if (partCount <= 0 || sizePx <= 0) return null
        val sizeCenterPx = sizePx / 2
        //Draw wheel
        val result = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
        val resultCanvas = Canvas(result)

        // Same width formula as drawWheel, so the highlighted sector matches a wheel drawn with
        // the same count.
        val wheelPartHeightPx = (Math.PI * sizePx.toDouble() / (partCount - 2)).toInt()
        val wheelPartRect = Rect(
            sizeCenterPx - (wheelPartHeightPx / 2),
            sizeCenterPx - sizeCenterPx,
            sizeCenterPx + (wheelPartHeightPx / 2),
            sizeCenterPx
        )
        val wheelPart = Bitmap.createBitmap(wheelPartHeightPx, sizeCenterPx, Bitmap.Config.ARGB_8888)
        val wheelPartCanvas = Canvas(wheelPart)
        AppCompatResources.getDrawable(context, R.drawable.wheel_yellow_sector)?.run {
            // Tinted with the lucky_wheel_yellow colour in SRC_ATOP mode before drawing.
            setDrawableColorFilterByRes(context, R.color.lucky_wheel_yellow, ColorFilterMode.SRC_ATOP)
            setBounds(0, 0, wheelPartHeightPx, sizeCenterPx)
            draw(wheelPartCanvas)
        }
        // Canvas rotation is clockwise, so the upward sector ends up pointing right.
        resultCanvas.rotate(
            90.0f,
            sizeCenterPx.toFloat(),
            sizeCenterPx.toFloat()
        )
        resultCanvas.drawBitmap(wheelPart, wheelPartRect.left.toFloat(), wheelPartRect.top.toFloat(), sectorPaint)

        //Draw items on wheel
        val itemsOnWheelSizePx = (wheelPartHeightPx * 0.45).toInt()
        val itemsOnWheelDistanceFromCenterPx =
            sizeCenterPx + (sizePx * 0.37).toInt()
        val distanceToItem = Rect(
            itemsOnWheelDistanceFromCenterPx - itemsOnWheelSizePx,
            sizeCenterPx - (itemsOnWheelSizePx / 2),
            itemsOnWheelDistanceFromCenterPx,
            sizeCenterPx + (itemsOnWheelSizePx / 2)
        )
        val item = Bitmap.createBitmap(itemsOnWheelSizePx, itemsOnWheelSizePx, Bitmap.Config.ARGB_8888)
        val itemCanvas = Canvas(item)
        winSection.toDrawable(context)?.run {
            setBounds(0, 0, itemsOnWheelSizePx, itemsOnWheelSizePx)
            draw(itemCanvas)
        }
        // Undoes the turn. The icon rect already lies right of centre, so it lands inside the
        // rotated sector.
        resultCanvas.rotate(
            -90.0f,
            sizeCenterPx.toFloat(),
            sizeCenterPx.toFloat()
        )
        resultCanvas.drawBitmap(item, distanceToItem.left.toFloat(), distanceToItem.top.toFloat(), sectorPaint)

        return result
    }
}
