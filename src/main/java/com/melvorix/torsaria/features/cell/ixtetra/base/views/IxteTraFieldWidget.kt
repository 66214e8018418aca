package com.melvorix.torsaria.features.cell.ixtetra.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.torsaria.features.cell.base.views.BaseCellFieldWidget
import com.melvorix.torsaria.features.cell.base.views.Cell
import com.melvorix.torsaria.features.cell.base.views.CellState
import com.melvorix.torsaria.features.cell.base.views.TextCell
import bet.status.BetStatus
import games.pickgame.PickGameState

/**
 * The field of the IxteTra cell games (Apple Fortune, Dragon Gold, Witch, Minesweeper, Eastern Night): one row a
 * coefficient, played from the bottom up, each row a label and pickCount cells; a tap on a cell of the active row
 * makes the move. Cell states by code: 1 closed, 2 passed, 3 opened, 5 the bad item. The result's positions give
 * each row's cells, 1 good and 0 bad, and are shown once the round is lost.
 */
class IxteTraFieldWidget(context: Context, attrs: AttributeSet) : BaseCellFieldWidget(context, attrs) {

    private val cellClick: (View) -> Unit = { view ->
        val cell = view as Cell
        if (!toMove && !gameEnd && cell.row == activeRow) {
            toMove = true
            onStartMove()
            cell.setDrawable(gameStates[3])
            onMakeMove(cell.column)
        }
    }

    override fun setGameState(result: PickGameState?, gameState: Array<CellState>) {
        result ?: return
        gameState.forEach { gameStates.put(it.code, it.value) }
        init = true
        gameEnd = false
        toMove = false
        rowsCount = result.coeffs.size
        columnsCount = result.pickCount + 1
        removeAllViews()
        boxes.clear()
        textBoxes.clear()
        for (i in 0 until rowsCount) {
            textBoxes.put(i, TextCell(context).apply {
                text = "x " + MoneyFormatter.formatAmount(result.coeffs[i])
                this@IxteTraFieldWidget.addView(this)
            })
            boxes.put(i, MutableList(result.pickCount) { j ->
                Cell(context).apply {
                    row = i
                    column = j
                    setOnClickListener(cellClick)
                    this@IxteTraFieldWidget.addView(this)
                }
            })
        }
        showRows(result.playerPositions)
    }

    override fun updateField(result: PickGameState?) {
        result ?: return
        showRows(result.playerPositions)
        when (result.status) {
            BetStatus.ACTIVE -> toMove = false
            BetStatus.LOSE -> {
                gameEnd = true
                result.positions.forEachIndexed { i, row ->
                    row.forEachIndexed { j, value -> boxes[i]?.getOrNull(j)?.setDrawable(gameStates[if (value == 1) 3 else 5]) }
                }
            }
            else -> gameEnd = true
        }
    }

    /** Played rows show the chosen cell, the active row is closed, the rows above are dimmed. */
    private fun showRows(positions: List<Int>) {
        activeRow = positions.size
        for (i in 0 until rowsCount) {
            textBoxes[i].alpha = if (i == activeRow) 1f else 0.5f
            boxes[i].forEach { cell ->
                when {
                    i < activeRow && checkMove(cell.column, positions[i]) -> cell.setDrawable(gameStates[3])
                    i == activeRow -> cell.setDrawable(gameStates[1])
                    else -> cell.setDrawable(gameStates[2], 0.3f)
                }
            }
        }
    }

    /** Whether the cell in column (0-based) is the one picked at playerPosition (1-based). */
    override fun checkMove(column: Int, row: Int): Boolean = column == row - 1

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (columnsCount == 0 || rowsCount == 0) {
            setMeasuredDimension(width, 0)
            return
        }
        cellSize = width / columnsCount
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED && height > 0) {
            cellSize = minOf(cellSize, height / rowsCount)
        }
        val cellSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY)
        val textSpec = MeasureSpec.makeMeasureSpec(cellSize / 2, MeasureSpec.EXACTLY)
        (0 until childCount).map(::getChildAt).forEach { child ->
            if (child is Cell) {
                child.setCellSize(cellSize)
                child.measure(cellSpec, cellSpec)
            } else {
                child.measure(cellSpec, textSpec)
            }
        }
        setMeasuredDimension(width, cellSize * rowsCount)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val startLeft = (measuredWidth - cellSize * columnsCount) / 2
        for (i in 0 until rowsCount) {
            val rowBottom = measuredHeight - i * cellSize
            textBoxes[i]?.layout(startLeft, rowBottom - cellSize * 3 / 4, startLeft + cellSize, rowBottom - cellSize / 4)
            boxes[i]?.forEachIndexed { j, cell ->
                val cellLeft = startLeft + (j + 1) * cellSize
                cell.layout(cellLeft, rowBottom - cellSize, cellLeft + cellSize, rowBottom)
            }
        }
    }

    /** Cells get no taps during a move, after the game ends, or on multi-touch. */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = toMove || gameEnd || ev.pointerCount > 1
}
