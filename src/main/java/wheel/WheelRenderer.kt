/*
 * Renders a square bitmap of a prize wheel: a dark disc with light wedges on alternate sectors and
 * an "x"-prefixed label for each value. Transparent separators are cut between the sectors, and an
 * outer ring and a black hub are added. Sectors are placed by rotating the canvas rather than by
 * computing coordinates.
 */
package wheel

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
import org.melvorix.ui_common.utils.AndroidUtils
import res.AttrRes
import res.ColorRes
import com.melvorix.utils.ColorAssistant

object WheelRenderer {

    fun createWheelBitmap(context: Context, size: Int, list: List<Int>?): Bitmap? {
        // Null or empty input yields null, so 360 is never divided by zero.
        if (list.isNullOrEmpty()) return null
        val numberOfFields = list.size
        val angle = 360f / numberOfFields

        val bmpWheel = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(bmpWheel)
        val half = (size shr 1).toFloat()

        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        val darkBrush = Paint(Paint.ANTI_ALIAS_FLAG)
        val lightBrush = Paint(Paint.ANTI_ALIAS_FLAG)
        // The CLEAR xfermode erases whatever lies under each separator, leaving transparent gaps
        // whatever the colour or alpha.
        val separatorPen = Paint()
        separatorPen.alpha = 0
        separatorPen.strokeWidth = 3.5f
        separatorPen.color = ColorAssistant.getColorCompat(context, android.R.color.transparent)
        separatorPen.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        val blackBrush = Paint(Paint.ANTI_ALIAS_FLAG)
        val pouterWheel = Paint(Paint.ANTI_ALIAS_FLAG)

        textPaint.textSize = size.toFloat() / 18
        textPaint.color = ContextCompat.getColor(context, ColorRes.white)
        textPaint.textAlign = Paint.Align.RIGHT
        textPaint.typeface = Typeface.createFromAsset(context.assets, "Roboto-Medium.ttf")
        darkBrush.color = ContextCompat.getColor(context, ColorRes.wheel_dark)
        lightBrush.color = ContextCompat.getColor(context, ColorRes.wheel_light)
        blackBrush.color = ContextCompat.getColor(context, ColorRes.black)
        pouterWheel.color = ColorAssistant.resolveColor(context, AttrRes.divider)
        pouterWheel.style = Paint.Style.STROKE
        pouterWheel.strokeWidth = AndroidUtils.dpToPx(context, 1f).toFloat()

        // Right alignment plus half the text width centres each label at xText from the centre;
        // size 600 gives xText 186.
        val xText = (size * 0.31f).toInt()

        canvas.save()
        canvas.drawCircle(half, half, size.toFloat() / 2, darkBrush)
        val rectangle = RectF(0f, 0f, size.toFloat(), size.toFloat())

        for (i in 0 until numberOfFields) {
            if (i % 2 == 0) {
                // Each wedge spans -angle/2 to angle/2 around the current x axis, where that
                // sector's label is also drawn.
                canvas.drawArc(rectangle, -angle / 2, angle, true, lightBrush)
            }
            val boundsText = Rect()
            textPaint.getTextBounds("x" + list[i], 0, ("x" + list[i]).length, boundsText)
            canvas.drawText(
                "x" + list[i],
                half + xText + boundsText.width() / 2,
                half + (boundsText.height() / 2),
                textPaint
            )
            // After all sectors the canvas has turned a full 360 degrees, back to its starting
            // orientation.
            canvas.rotate(angle, half, half)
        }

        // A half-sector offset puts the separators on wedge boundaries rather than through the
        // labels.
        canvas.rotate(angle / 2, half, half)
        for (i in 0 until numberOfFields) {
            canvas.rotate(angle, half, half)
            // Lines run past the rim by 4% of size; with size 600 they reach x 624.
            canvas.drawLine(half, half, (half + (size / 2) + (size * 0.04f)), half, separatorPen)
        }

        // Drawn last so that the ring and the hub sit above the wedges and labels.
        canvas.drawCircle(half, half, size.toFloat() / 2, pouterWheel)
        canvas.drawCircle(half, half, size * 0.07f, blackBrush)

        return bmpWheel
    }
}
