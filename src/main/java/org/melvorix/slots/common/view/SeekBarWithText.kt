/*
 * Seek bar that draws a number centered on its thumb and does not move under touch, so only code
 * changes its position. setTextProgress stores and measures the text; onDraw reads the stored
 * height to place it.
 */
package org.melvorix.slots.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar
import org.melvorix.games.R
import org.melvorix.slots.util.ContextColors
import org.melvorix.ui_common.utils.AndroidUtils

class SeekBarWithText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatSeekBar(context, attrs, defStyle) {

    private var text: String = "0"
    private var textHeight: Int = 0
    private var textBounds: Rect = Rect()


    var textPaint: TextPaint

    init {
        textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
            textSize = AndroidUtils.spToPx(context, 15f).toFloat()
            color = ContextColors.getColor(context, R.color.diff_text_color)
            typeface = Typeface.SANS_SERIF
            textAlign = Paint.Align.CENTER
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val x = this.thumb.bounds.exactCenterX()
        // Baseline at mid-height plus half the text height, e.g. height 48 and text height 15 give
        // 24 + 7 = 31, since the halving is integer.
        val y = this.height.toFloat() / 2 + textHeight / 2
        canvas?.drawText(
            text,
            x,
            y,
            textPaint
        )
    }

    /**
     * Returns true without calling super, so every touch is consumed and the thumb is never
     * dragged.
     */
    override fun onTouchEvent(event: MotionEvent?) = true

    /**
     * Until the first call the text is "0" with a stored height of 0.
     */
    fun setTextProgress(percent: Int) {
        text = percent.toString()
        textPaint.getTextBounds(text, 0, text.length, textBounds)
        textBounds.width()
        textHeight = textBounds.height()
    }
}
