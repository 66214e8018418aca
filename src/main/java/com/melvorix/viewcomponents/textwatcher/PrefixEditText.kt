/*
 * Paints a prefix string right after the typed text with the view's own paint. onDraw draws the
 * normal content first and then adds the prefix when the field has text, or when it is empty but
 * focused, so an empty unfocused field shows no prefix. setPrefix only stores the value, so the
 * prefix appears on the next redraw.
 */
package com.melvorix.viewcomponents.textwatcher

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.melvorix.viewcomponents.R

/**
 * Custom edit text, that draw text prefix
 */


class PrefixEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    private val textPadding by lazy { resources.getDimensionPixelSize(R.dimen.padding) }
    private var prefix: String = ""

    private fun drawPrefix(canvas: Canvas, textString: String) {
        if (prefix.isEmpty()) return
        // x is the measured width of the text plus padding, and y is the baseline of the first
        // line as returned by getLineBounds.
        canvas.drawText(
            prefix,
            (measureTextWidth(textString) + textPadding).toFloat(),
            getLineBounds(0, null).toFloat(),
            paint
        )
    }

    private fun measureTextWidth(textString: String): Int {
        val bounds = Rect()
        paint.getTextBounds(textString, 0, textString.length, bounds)
        return bounds.width()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val textString = text.toString()
        if (textString.isEmpty() && hasFocus()) {
            drawPrefix(canvas, textString)
        } else if (textString.isNotEmpty()) {
            drawPrefix(canvas, textString)
        }
    }

    fun setPrefix(prefix: String) {
        this.prefix = prefix
    }
}
