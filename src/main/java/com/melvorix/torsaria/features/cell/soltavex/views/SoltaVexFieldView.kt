/*
 * Builds the field's rows and runs a move. A click on a cell in the active row records it and
 * advances activeRow before the result arrives. setState then clears that played row and either
 * moves play up a row or ends the game. Because activeRow already points at the next row after a
 * click, the played row is activeRow − 1 in the methods that follow. gameStates maps integer keys
 * to the drawable resources these methods choose from.
 */
package com.melvorix.torsaria.features.cell.soltavex.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.torsaria.features.cell.base.views.Cell
import com.melvorix.torsaria.features.cell.base.views.CellStatus
import com.melvorix.torsaria.features.cell.base.views.TextCell
import org.melvorix.ui_common.utils.AndroidUtils

abstract class SoltaVexFieldView(
    context: Context,
    attrs: AttributeSet
) : SoltaVexFieldLayout(context, attrs) {

    /**
     * Only cells of the active row respond, and they show key 3 at once, before the result comes
     * back.
     */
    private val cellClickListener: (View) -> Unit = {
        val cell = it as Cell

        if (activeRow == cell.row) {
            boxes[cell.row]
                .get(cell.column)
                .setDrawable(gameStates[3])
            selectCell(cell.column, cell.row)
        }
    }

    private fun highlightLoseCell() {
        boxes[activeRow - 1]
            .get(currentColumn)
            .setDrawable(gameStates[5], withAnimation = true)
        textBoxes[activeRow - 1].alpha = 0.5f
    }

    private fun selectCell(column: Int, row: Int) {
        // Clearing init stops onLayout from reapplying the initial scroll. Setting toMove makes
        // the layout intercept touches until setState.
        init = false
        toMove = true
        onStartMove()
        activeRow = row + 1
        currentColumn = column
        onMakeMove(column)
    }

    /**
     * Clears the overlay of the row just played, which animateRowsUp or highlightLoseCell then
     * redraws.
     */
    private fun resetActiveRow() {
        boxes[activeRow - 1].forEach {
            it.setDrawable(
                res = 0
            )
        }
    }

    private fun animateRowsUp() {
        textBoxes[activeRow].alpha = 1.0f
        textBoxes[activeRow - 1].alpha = 0.5f
        boxes[activeRow - 1]
            .get(currentColumn)
            .setDrawable(
                res = gameStates[4],
                withAnimation = true
            )

        boxes[activeRow].forEach {
            it.setDrawable(
                res = gameStates[1]
            )
        }

        // the top row is off screen: shift the whole field down by one row
        if (boxes[rowsCount - 1].last().y < 0) {
            // Animates from the previous step's offset to one row further; with activeRow 3 and
            // cellHeight 66 that is 132 to 198. One listener per row applies the value.
            with(
                ValueAnimator.ofFloat(
                    *floatArrayOf(
                        cellHeight.toFloat() * (activeRow - 1), cellHeight.toFloat() * activeRow
                    )
                )
            ) {
                for (index: Int in 0 until rowsCount) {
                    addUpdateListener {
                        boxes[index].forEach { box ->
                            box.translationY = (it.animatedValue as Float)
                        }
                        textBoxes[index].translationY = (it.animatedValue as Float)
                    }
                }
                duration = 800
                start()
            }
        }
    }

    fun setupField(
        pickCount: Int,
        rows: Int,
        coeffs: List<Double>,
        playerPositions: List<Int>
    ) {
        this.init = true
        this.rowsCount = rows
        // One extra column holds the coefficient label that leads each row.
        this.columnsCount = pickCount.plus(1)
        // There is one past pick per row, so the number of positions is the index of the row to
        // play.
        this.activeRow = playerPositions.size

        if (playerPositions.isNotEmpty()) {
            // Positions are 1-based, so the last pick maps to column position − 1.
            this.currentColumn = playerPositions.last() - 1
        }

        this.removeAllViews()

        (0 until rows).forEach { row ->
            val textBox = TextCell(context)
            val dpToPx: (Float) -> Int = { AndroidUtils.dpToPx(context, it) }
            textBox.setMargins(dpToPx(0f), dpToPx(4f), dpToPx(8f), dpToPx(4f))
            textBox.text = "x ${MoneyFormatter.formatAmount(coeffs[row])}"

            // The label is added before the row's cells because onLayout depends on this child
            // order.
            this.addView(textBox)
            textBoxes.put(row, textBox)

            if (isPreview || row == activeRow) {
                textBox.alpha = 1.0f
            } else {
                textBox.alpha = 0.5f
            }

            this.boxes.put(row, mutableListOf())
            (0 until pickCount).forEach { col ->
                val box = Cell(context)
                box.setMargins(dpToPx(4f), dpToPx(2f), dpToPx(4f), dpToPx(2f))
                box.setBackground(gameStates[2])

                if (row < playerPositions.size) {
                    if (checkMove(col, playerPositions[row])) {
                        box.setDrawable(res = gameStates[4])
                    }
                }

                if (row == activeRow) {
                    box.setDrawable(res = gameStates[1])
                }

                box.row = row
                box.column = col

                box.setOnClickListener(cellClickListener)

                this.addView(box)
                this.boxes[row].add(box)
            }
        }
    }

    fun setState(state: CellStatus) {
        toMove = false
        resetActiveRow()
        // Any status other than ACTIVE ends the game, which makes the layout stop fading rows and
        // start intercepting touches.
        if (state == CellStatus.ACTIVE) {
            animateRowsUp()
        } else {
            gameEnd = true
            if (state == CellStatus.LOSE) {
                highlightLoseCell()
            }
        }
    }
}
