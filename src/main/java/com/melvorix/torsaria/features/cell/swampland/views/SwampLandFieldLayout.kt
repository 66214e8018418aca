package com.melvorix.torsaria.features.cell.swampland.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.melvorix.torsaria.features.cell.base.views.BaseCellFieldWidget
import com.melvorix.torsaria.features.cell.base.views.Cell
import com.melvorix.torsaria.features.cell.base.views.CellState
import com.melvorix.torsaria.features.cell.base.views.TextCell
import games.pickgame.PickGameState

/**
 * Lays out the swamp's square-cell grid from the bottom up, as the island field does. Child order
 * must be: for each row, a TextCell first, then the cells (the start row comes first); the frog
 * comes last and stands on column 2 of the start row, from where its translation is measured.
 */
abstract class SwampLandFieldLayout(context: Context, attrs: AttributeSet) : BaseCellFieldWidget(context, attrs) {

    /** Builds the field from a loaded game and the drawables of each cell state. */
    abstract fun initGame(result: PickGameState, states: Array<CellState>)

    /** Shows the outcome of the last move. */
    abstract fun showResult(result: PickGameState)

    /** Whether the cell in column (0-based) is the one picked at playerPosition (1-based). */
    abstract fun isWinningColumn(column: Int, playerPosition: Int): Boolean

    override fun setGameState(result: PickGameState?, gameState: Array<CellState>) {
        initGame(result ?: return, gameState)
    }

    override fun updateField(result: PickGameState?) {
        showResult(result ?: return)
    }

    override fun checkMove(column: Int, row: Int): Boolean = isWinningColumn(column, row)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (childCount == 0) return
        // Centres the grid horizontally; row 0 of the layout (the start row) sits at the bottom.
        val startWidth = (measuredWidth - cellSize * columnsCount) / 2
        var startHeight = measuredHeight
        var counter = 0

        var newFontSize = 0f
        for (i in 0 until rowsCount) {
            var cellLeft = startWidth
            for (j in 0 until columnsCount) {
                val view = getChildAt(counter++)
                if (j != 0) {
                    view.layout(cellLeft, startHeight - cellSize, cellLeft + cellSize, startHeight)
                } else {
                    val textView = view as TextCell
                    if (i == rowsCount - 1) {
                        textView.configureAutoSize()
                    }
                    // The label is half a cell high and centred vertically in its row.
                    textView.layout(
                        cellLeft,
                        startHeight - cellSize / 2 - cellSize / 2 / 2,
                        cellLeft + cellSize,
                        startHeight - cellSize / 2 + cellSize / 2 / 2
                    )
                    // The top row's label is auto-sized; every label then takes its size.
                    if (i == rowsCount - 1) {
                        newFontSize = textView.textSize
                    }
                }
                cellLeft += cellSize
            }
            startHeight -= cellSize
        }

        val frog = getChildAt(counter) ?: return
        val frogLeft = startWidth + (FROG_BASE_COLUMN + 1) * cellSize
        frog.layout(frogLeft, measuredHeight - cellSize, frogLeft + cellSize, measuredHeight)
        // While the field is being restored the frog is put on its row and column; after a move
        // the animators own its translation and a relayout must not reset it.
        if (init) {
            frog.translationY = (-activeRow * cellSize).toFloat()
            frog.translationX = ((currentColumn - FROG_BASE_COLUMN) * cellSize).toFloat()
        }
        for (i in 0 until textBoxes.size()) {
            textBoxes.valueAt(i).textSize = newFontSize
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (columnsCount == 0 || rowsCount == 0) return
        val widthCellSize = measuredWidth / columnsCount
        val heightCellSize = measuredHeight / rowsCount

        // Cells are square and take the smaller fit.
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

    /**
     * Cells get no taps during a move, after the game ends, or on multi-touch.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        toMove || gameEnd || ev.pointerCount > 1

    private companion object {
        /** The frog's column in the start row; its X translation is measured from here. */
        const val FROG_BASE_COLUMN = 2
    }
}
