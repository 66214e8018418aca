/*
 * An edit text that draws a prefix string just past the typed text, on the first line's baseline,
 * using the field's own paint. onDraw lets the normal text render first and then paints the prefix
 * on top. When the text is empty, the prefix is drawn only while the field has focus. The prefix
 * is empty by default, so nothing extra is drawn until setPrefix is called.
 */
package org.melvorix.ui_common.viewcomponents.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import org.melvorix.ui_common.DimenResources

class PrefixEditText(
    context: Context, attrs: AttributeSet
) : AppCompatEditText(context, attrs) {

    /**
     * The pixel gap between the end of the text and the prefix, read once on first use.
     */
    private val textPaddingLazy by lazy {
        resources.getDimensionPixelSize(DimenResources.space_8)
    }

    private var prefix: String = ""

    private fun drawPrefix(canvas: Canvas, text: String) {
        if (prefix.isEmpty()) return
        // The x position is the text's measured width plus the gap. For example, text bounds 40 px
        // wide and a 16 px gap put the prefix at x = 56.
        canvas.drawText(
            prefix,
            (measureTextWidth(text) + getTextPadding()).toFloat(),
            getLineBounds(0, null).toFloat(),
            paint
        )
    }

    /**
     * Measures the tight glyph bounds of the text, which can differ from its advance width.
     */
    private fun measureTextWidth(text: String) = Rect().let {
        paint.getTextBounds(text, 0, text.length, it)
        it.width()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = text.toString()
        if (text.isEmpty()) {
            if (hasFocus()) {
                drawPrefix(canvas, text)
            }
        } else {
            drawPrefix(canvas, text)
        }
    }

    private fun getTextPadding() = textPaddingLazy

    fun setPrefix(prefix: String) {
        // Does not request a redraw, so the new prefix appears on the field's next draw.
        this.prefix = prefix
    }
}
