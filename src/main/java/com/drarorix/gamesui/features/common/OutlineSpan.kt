/*
 * Draws a run of text twice at one baseline, first as a stroked outline and then filled over it.
 * It reports the plain text's width and font metrics, so the line is laid out as if the text were
 * unstyled.
 */
package com.drarorix.gamesui.features.common

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class OutlineSpan(
    private val strokeColor: Int,
    private val fillColor: Int,
    private val strokeWidth: Float,
) : ReplacementSpan() {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        // The stroke pass runs first so that the fill drawn after it covers the stroke's inner
        // half, leaving only an outer rim of strokeColor visible.
        paint.color = strokeColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        canvas.drawText(text, start, end, x, y.toFloat(), paint)

        // The paint passed in is changed here and is left in FILL style with fillColor.
        paint.color = fillColor
        paint.style = Paint.Style.FILL
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        // Copies the paint's own metrics so the line height stays that of plain text. Ascent is
        // copied as well.
        if (fm != null && paint.fontMetricsInt != null) {
            fm.ascent = paint.fontMetricsInt.ascent
            fm.bottom = paint.fontMetricsInt.bottom
            fm.top = paint.fontMetricsInt.top
            fm.descent = paint.fontMetricsInt.descent
            fm.leading = paint.fontMetricsInt.leading
        }

        // The width leaves out the stroke, so with strokeWidth 4 the outline reaches about 2 px
        // past each side of the measured span.
        return paint.measureText(text.toString().slice(start until end)).toInt()
    }
}
