/*
 * Draws a centered grid in which each drawable cell is followed by its label from the factors
 * array at the same index, wrapping after `columns` items. onMeasure derives factorWidth and
 * cellSize from the available size, and onDraw reuses both. drawables, factors and a non-zero
 * columns must therefore be set before measuring.
 */
package com.melvorix.torsaria.features.common.views.cell

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import org.melvorix.ui_common.utils.AndroidUtils

class FactorGameView : View {
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val padding = AndroidUtils.dpToPx(context, 8f)
    private var cellSize = 0
    private val maxWidth = AndroidUtils.dpToPx(context, 350f)
    private lateinit var drawables: Array<Drawable>
    private lateinit var factors: Array<String>
    private var columns = 0
    private var factorWidth = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    public override fun onDraw(canvas: Canvas) {
        // Each row is assumed to span (cellSize + factorWidth) * columns, so this offset centers
        // it; e.g. width 400, cell 94, factorWidth 40 and 2 columns give (400 - 268) / 2 = 66.
        var left = (measuredWidth - (cellSize + factorWidth) * columns) / 2
        var top = paddingTop
        var column = 0
        for (i in drawables.indices) {
            drawables[i].setBounds(left, top, left + cellSize, top + cellSize)
            left += cellSize
            drawables[i].draw(canvas)
            // The label starts right after its cell, with its baseline at the cell's vertical
            // middle.
            canvas.drawText(
                factors[i],
                left.toFloat(),
                (top + cellSize / 2).toFloat(),
                textPaint
            )
            // Advances by this label's own width, not by factorWidth.
            left += textPaint.measureText(factors[i]).toInt()
            column++
            // Row is full: move down and start again from the left edge
            if (column == columns) {
                top += cellSize + AndroidUtils.dpToPx(context, 6f)
                left = (measuredWidth - (cellSize + factorWidth) * columns) / 2
                column = 0
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val heightSize: Int = measuredHeight
        var widthSize: Int = measuredWidth
        if (measuredWidth >= maxWidth) {
            widthSize = maxWidth
        }
        // Label space per column is sized from the last factor's text width only.
        factorWidth = textPaint.measureText(factors.get(factors.size - 1)).toInt()
        // E.g. width 300, factorWidth 40, padding 16 px and 2 columns give (300 - 112) / 2 = 94.
        cellSize = (widthSize - (factorWidth + padding) * columns) / columns
        // Shrink the cells when all rows would not fit into the available height
        if (cellSize * ((drawables.size + columns - 1) / columns) + padding * 2 > heightSize) {
            val minCellSize: Int =
                heightSize / ((drawables.size + columns - 1) / columns) - padding * 2
            cellSize = Math.round(minCellSize.toFloat())
        }
        if (widthSize < maxWidth) {
            widthSize = (cellSize + factorWidth + padding * 2) * columns
        }
        setMeasuredDimension(
            widthSize,
            cellSize * ((drawables.size + columns - 1) / columns) + padding * 2
        )
    }

    var viewCache = mutableMapOf<Int, View>()
}
