package com.melvorix.torsaria.features.scratchcard.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.GridLayout
import android.widget.ImageView
import com.melvorix.torsaria.features.scratchcard.models.ScratchCardLine
import com.melvorix.torsaria.features.scratchcard.models.results.ScratchCardResult

/**
 * The 3x3 field under the protective layer: one image a cell, filled row by row from the result's
 * item grid. Winning lines are drawn over the cells they cross.
 */
class ScratchCardFieldWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GridLayout(context, attrs) {

    private val cells = List(FIELD_SIZE * FIELD_SIZE) { ImageView(context) }
    private var winLines: List<ScratchCardLine> = emptyList()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.YELLOW
        strokeWidth = 8f
    }

    init {
        columnCount = FIELD_SIZE
        rowCount = FIELD_SIZE
        cells.forEach { cell ->
            addView(cell, LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f)).apply {
                width = 0
                height = 0
            })
        }
    }

    fun bindResult(result: ScratchCardResult) {
        winLines = emptyList()
        result.items.flatten().zip(cells).forEach { (item, cell) -> cell.setImageResource(item.imageResource) }
        invalidate()
    }

    fun showWinLines(lines: List<ScratchCardLine>) {
        winLines = lines
        invalidate()
    }

    // Drawn after the cells, so the lines stay on top of the images.
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        winLines.forEach { line ->
            val first = cells[line.cells.first()]
            val last = cells[line.cells.last()]
            canvas.drawLine(
                (first.left + first.right) / 2f, (first.top + first.bottom) / 2f,
                (last.left + last.right) / 2f, (last.top + last.bottom) / 2f,
                linePaint
            )
        }
    }

    private companion object {
        const val FIELD_SIZE = 3
    }
}
