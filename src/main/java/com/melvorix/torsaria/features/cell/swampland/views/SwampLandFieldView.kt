/*
 * Builds and animates a grid in which a frog piece climbs one row per pick. initField lays out a
 * start row plus one row of cells per coefficient, each row led by a text cell, and adds the frog
 * last. Clicks on cells go through cellClick to moveFrog, which tilts the frog, slides it one row
 * up to the picked column, and then reports the pick through onMakeMove. applyState is then called
 * with the pick's outcome, either opening the next row or ending the game. Grid state such as
 * boxes, activeRow and gameStates comes from the parent layout and is shared with subclasses.
 */
package com.melvorix.torsaria.features.cell.swampland.views

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.torsaria.features.cell.base.views.Cell
import com.melvorix.torsaria.features.cell.base.views.CellStatus
import com.melvorix.torsaria.features.cell.base.views.TextCell
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import org.melvorix.ui_common.utils.AndroidUtils
import resources.AppResources

abstract class SwampLandFieldView(context: Context, attrs: AttributeSet) : SwampLandFieldLayout(context, attrs) {
    /**
     * Frog piece, assigned only in initField, so moves and state changes before initField has run
     * would fail on this lateinit property.
     */
    protected lateinit var frogView: Cell
    /**
     * Column the frog was last sent to; it is where the next horizontal slide starts and sets the
     * tilt direction.
     */
    private var lastColumn: Int = 0
    /**
     * Rotation the last tilt ended at, so the next tilt animates from there.
     */
    private var lastAngle: Float = 0.toFloat()

    /**
     * Ignores clicks outside the active row, so only the next row up can be picked; the picked
     * cell is marked with gameStates entries 3 and 6 before the jump starts.
     */
    private val cellClick: (View) -> Unit = {
        if (activeRow == (it as Cell).row) {
            boxes[it.row]!![it.column].setBackground(gameStates[3])
            boxes[it.row]!![it.column].setDrawable(gameStates[6])
            moveFrog(it.column, it.row)
        }
    }

    /**
     * Lights every cell in all rows, including the start row, and dims the text of the row that
     * was just played.
     */
    private fun showLoseBoxes() {
        for (i in 0 until boxes.size()) {
            for (cell in boxes[i]) {
                cell.setDrawable(gameStates[1])
            }
        }

        (textBoxes[activeRow - 1] as TextCell).alpha = 0.5f
    }

    private fun moveFrog(column: Int, row: Int) {
        toMove = true
        init = false
        // activeRow moves to the row above the picked one at once, before any animation runs, so
        // another click on the same row no longer passes the check in cellClick.
        activeRow = row + 1
        currentColumn = column
        // Vertical offsets are negative because the frog moves up: picking row 1 slides it from -1
        // to -2 cell heights.
        val updatedRow = -activeRow * cellSize
        val startRow = -row * cellSize
        val animatorRow = ValueAnimator.ofFloat(startRow.toFloat(), updatedRow.toFloat()).apply {
            addUpdateListener {
                frogView.translationY = it.animatedValue as Float
            }
        }

        // Horizontal offset is measured from column 2, which maps to translation 0; going from
        // column 1 to 3 slides from -cellSize to +cellSize.
        val startColumn = (lastColumn - 2) * cellSize
        val updatedColumn = (currentColumn - 2) * cellSize
        val animatorColumn = ValueAnimator.ofFloat(startColumn.toFloat(), updatedColumn.toFloat()).apply {
            addUpdateListener {
                frogView.translationX = it.animatedValue as Float
            }
        }

        val deltaY = Math.abs(updatedRow.toFloat() - startRow.toFloat())
        val deltaX = Math.abs(updatedColumn.toFloat() - startColumn.toFloat())
        // Duration is 5 ms per dp of straight-line distance, shared by both axes so they finish
        // together: one 40 dp cell up and one across gives about 56.6 dp, so 282 ms.
        val duration: Long = (AndroidUtils.pxToDp(context, Math.sqrt(((deltaY * deltaY) + (deltaX * deltaX)).toDouble()).toFloat()) * 5).toLong()

        animatorRow.duration = duration
        animatorColumn.duration = duration

        val set = AnimatorSet()
        set.play(animatorColumn).with(animatorRow)
        // At the end the frog gets its resting icon back, the pick is reported, the last row and
        // the row below the picked one are dimmed, and in the picked row only the chosen cell
        // stays lit.
        set.addListener(AnimatorCallbacks(
                onStartAction = {
                    frogView.setDrawable(AppResources.ic_frog_jump)
                },
                onEndAction = {
                    frogView.setDrawable(AppResources.ic_frog)
                    onMakeMove(column)
                    boxes[row]!![column].setBackground(android.R.color.transparent)
                    boxes[rowsCount - 1]?.forEach { cell ->
                        cell.setDrawable(gameStates[2], 0.3f)
                    }
                    boxes[activeRow - 2]?.forEach { cell ->
                        cell.setDrawable(gameStates[2], 0.3f)
                    }

                    boxes[activeRow - 1].forEach {
                        if (it.column == column) {
                            it.setDrawable(gameStates[1])
                        } else {
                            it.setDrawable(gameStates[2], 0.3f)
                        }
                    }
                }
        ))

        // Tilts toward the direction of travel: +45 degrees when moving right, -45 when moving
        // left, upright for a straight jump.
        val to = when {
            currentColumn - lastColumn > 0 -> 45f
            currentColumn - lastColumn < 0 -> -45f
            else -> 0f
        }
        // The 300 ms tilt runs first, and only its end starts the slide, so onStartMove fires
        // before the frog leaves its cell.
        ValueAnimator.ofFloat(lastAngle, to).apply {
            addUpdateListener { frogView.rotation = it.animatedValue as Float }
            this.duration = 300
            addListener(AnimatorCallbacks(
                    onStartAction = { onStartMove() },
                    onEndAction = { set.start() }
            ))
            start()
        }
        // Stored now rather than when the animation ends, so the next move starts from the target
        // column and angle.
        lastColumn = column
        lastAngle = to
    }

    /**
     * Brings the new active row's text to full opacity, dims the row just passed and lights every
     * cell of the active row for picking; this needs activeRow of at least 1, which holds after a
     * move.
     */
    private fun resetActiveRow() {
        (textBoxes[activeRow] as TextCell).alpha = 1f
        (textBoxes[activeRow - 1] as TextCell).alpha = 0.5f
        for (cell in boxes[activeRow]!!) {
            cell.setDrawable(gameStates[1])
        }
    }

    /**
     * Rebuilds the whole field. rowsCount is the start row plus multiplayerCount coefficient rows,
     * and each row has pickCount cells. activeRow equals the number of picks made so far.
     * Positions are 1-based, hence the - 1 for the resume column. With no picks the frog starts in
     * the middle: column 2 for pickCount 5.
     */
    fun initField(pickCount: Int, multiplayerCount: Int, coeffs: List<Double>, playerPositions: List<Int>) {
        init = true
        rowsCount = multiplayerCount + 1
        columnsCount = pickCount + 1
        activeRow = playerPositions.size
        val initialCurrentColumn = if (playerPositions.isEmpty()) (columnsCount - 1) / 2 else playerPositions[playerPositions.size - 1] - 1
        lastColumn = initialCurrentColumn
        currentColumn = initialCurrentColumn
        removeAllViews()

        // Children are added row by row, each row preceded by its text cell; the start row, stored
        // under key multiplayerCount, gets an invisible placeholder instead.
        addView(TextCell(context).apply { visibility = View.INVISIBLE })
        boxes.put(multiplayerCount, ArrayList())

        for (cellId in 0 until columnsCount - 1) {
            addView(Cell(context).apply {
                setMargin(AndroidUtils.dpToPx(context, 6f))
                // Only the middle start cell is shown: lit before the first pick, dimmed when an
                // earlier game is resumed.
                if (cellId == (columnsCount - 1) / 2) {
                    if (playerPositions.isEmpty()) {
                        setDrawable(gameStates[1])
                    } else {
                        setDrawable(gameStates[2], 0.3f)
                    }
                } else {
                    visibility = View.INVISIBLE
                }
                row = multiplayerCount
                column = cellId
                boxes[multiplayerCount]!!.add(this)
            })
        }

        for (textCellId in 0 until rowsCount - 1) {
            addView(TextCell(context).apply {
                text = "x " + MoneyFormatter.formatAmount(coeffs[textCellId])
                textBoxes.put(textCellId, this)
                // Only the active row's coefficient text is shown at full opacity.
                if (textCellId == activeRow) {
                    alpha = 1f
                } else {
                    alpha = 0.5f
                }
            })

            boxes.put(textCellId, ArrayList())
            for (cellId in 0 until columnsCount - 1) {
                addView(Cell(context).apply {
                    setMargin(AndroidUtils.dpToPx(context, 6f))
                    // A cell is lit if it is in the active row or is the picked cell of the last
                    // played row; playerPositions is indexed only when textCellId is its last
                    // index, so the read stays in bounds.
                    if (textCellId == activeRow || (textCellId == playerPositions.size - 1 && isWinningColumn(cellId, playerPositions[textCellId]))) {
                        setDrawable(gameStates[1])
                    } else {
                        setDrawable(gameStates[2], 0.3f)
                    }

                    row = textCellId
                    column = cellId
                    setOnClickListener { view -> cellClick.invoke(view) }
                    boxes[textCellId]!!.add(this)
                })
            }
        }

        // The frog is added last so it is drawn above the cells.
        frogView = Cell(context).apply {
            setMargin(AndroidUtils.dpToPx(context, 6f))
            setDrawable(AppResources.ic_frog)
        }
        addView(frogView)
    }

    /**
     * toMove is cleared first; ACTIVE opens the next row, any other status ends the game, and LOSE
     * also lights all cells.
     */
    fun applyState(state: CellStatus) {
        toMove = false

        if (state === CellStatus.ACTIVE) {
            resetActiveRow()
        } else {
            gameEnd = true
            if (state === CellStatus.LOSE) showLoseBoxes()
        }
    }
}
