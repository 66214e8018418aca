/*
 * Measures and places the children of the game field as a grid of square cells, filled from the
 * bottom row upwards. onLayout reads the children back in the order they were added, taking
 * columnsCount per row with a half-height label first. The next child is placed as the boat.
 * Touches are kept from the cells while a move runs or the game is over.
 */
package com.melvorix.torsaria.features.cell.island.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.melvorix.torsaria.features.cell.base.views.BaseCellFieldWidget
import com.melvorix.torsaria.features.cell.base.views.Cell
import com.melvorix.torsaria.features.cell.base.views.TextCell

abstract class IslandFieldLayout(context: Context, attrs: AttributeSet) : BaseCellFieldWidget(context, attrs) {

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Centres the grid horizontally: a width of 1000, cellSize 150 and 6 columns give a start
        // of (1000 - 900) / 2 = 50.
        val startWidth = (measuredWidth - cellSize * columnsCount) / 2
        var startHeight = measuredHeight
        var counter = 0

        var newFontSize = 0f
        for (i in 0 until rowsCount) {
            // every row starts again from the left edge of the field
            var cellLeft = startWidth
            for (j in 0 until columnsCount) {
                val view = getChildAt(counter++)
                if (j != 0) {
                    view.layout(
                        cellLeft,
                        startHeight - cellSize,
                        cellLeft + cellSize,
                        startHeight
                    )

                    // Once a move has been made, cells in the bottom layout rows up to activeRow
                    // are hidden each time layout runs.
                    if (activeRow != 0 && i <= activeRow) {
                        view.alpha = 0f
                    }
                } else {
                    val textView = (view as TextCell)
                    // Only the topmost row's label sizes its text automatically, and that size is
                    // copied to every label after the loops so all labels match.
                    if (i == rowsCount - 1) {
                        textView.configureAutoSize()
                    }
                    val left = cellLeft
                    // The label is half a cell tall and centred in its row: with cellSize 100 it
                    // spans startHeight - 75 to startHeight - 25.
                    val top = startHeight - cellSize / 2 - cellSize / 2 / 2
                    val right = cellLeft + cellSize
                    val bottom = startHeight - cellSize / 2 + cellSize / 2 / 2
                    textView.layout(left, top, right, bottom)
                    if (i == rowsCount - 1) {
                        newFontSize = textView.textSize
                    }
                }
                cellLeft += cellSize
            }

            startHeight -= cellSize
        }

        val boat = getChildAt(counter)
        boat.layout(
            startWidth - cellSize + (rowsCount - 1) * cellSize,
            measuredHeight - cellSize,
            startWidth - cellSize + (rowsCount - 1) * cellSize + cellSize,
            measuredHeight
        )
        // init is true only from setupBoard until the first move; after that the move animations
        // own the boat's translation, so layout must not reset it.
        if (init) {
            boat.translationY = (-activeRow * cellSize).toFloat()
            boat.translationX = ((currentColumn - 2) * cellSize).toFloat()
        }
        for (i in 0 until textBoxes.size()) {
            (textBoxes[i] as TextCell).textSize = newFontSize
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthCellSize = measuredWidth / columnsCount
        val heightCellSize = measuredHeight / rowsCount

        // The smaller per-cell size is taken so the square grid fits both ways: 1080 by 1500 px
        // with 6 columns and 8 rows gives min(180, 187) = 180.
        cellSize = if (heightCellSize <= widthCellSize) heightCellSize else widthCellSize
        val textCellSize = cellSize / 2

        val cellSpecs = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY)
        val textCellSpecs = MeasureSpec.makeMeasureSpec(textCellSize, MeasureSpec.EXACTLY)

        (0 until childCount).map(::getChildAt).forEach { child ->
            if (child is Cell) {
                child.setCellSize(cellSize)
                child.measure(cellSpecs, cellSpecs)
            } else if (child is TextCell) {
                child.measure(cellSpecs, textCellSpecs)
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning true takes the touch stream from the cells, so no cell click fires during a
        // move, after the game ends or with more than one finger.
        return toMove || gameEnd || ev.pointerCount > 1
    }
}
