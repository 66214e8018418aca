/*
 * Builds the island board from the column count, row coefficients and past positions, and animates
 * the boat when a cell in the active row is clicked. setupBoard adds children in the order
 * IslandFieldLayout reads them back: a hidden label and the start row, then a label and a cell row
 * per coefficient, then the boat. A click tilts the boat, slides it to the cell and reports the
 * column through onMakeMove. applyGameState then lights the next row or ends the game, depending
 * on the status.
 */
package com.melvorix.torsaria.features.cell.island.views

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.torsaria.features.cell.base.views.Cell
import com.melvorix.torsaria.features.cell.base.views.CellStatus
import com.melvorix.torsaria.features.cell.base.views.TextCell
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import org.melvorix.ui_common.utils.AndroidUtils
import kotlin.math.abs
import kotlin.math.sqrt

abstract class IslandFieldView(context: Context, attrs: AttributeSet) :
    IslandFieldLayout(context, attrs) {

    protected lateinit var boatView: Cell
    /**
     * Column the boat currently stands in; it is the origin of the next horizontal slide.
     */
    private var startColumn = 0
    /**
     * Set by every click, even on a row that is not active; the widget later reads it to find the
     * losing cell.
     */
    protected lateinit var lastClickedCell: Cell
    private var boatRotation = 0f

    /**
     * Clicks on rows other than activeRow are ignored, so only the current row can be chosen.
     */
    private val cellClickListener: (View) -> Unit = { child ->
        lastClickedCell = child as Cell
        if (activeRow == lastClickedCell.row) {
            boxes[lastClickedCell.row][lastClickedCell.column].setDrawable(gameStates[5])
            moveBoat(lastClickedCell.column, lastClickedCell.row)
        }
    }

    /**
     * Sets every cell, including the start row, to the gameStates[1] drawable and dims the last
     * label; activeRow must be at least 1 here.
     */
    private fun revealBoard() {
        for (i in 0 until boxes.size()) {
            boxes[i].forEach { cell ->
                cell.setDrawable(gameStates[1])
            }
        }
        (textBoxes[activeRow - 1] as TextCell).alpha = 0.5f
    }

    private fun moveBoat(j: Int, i: Int) {
        toMove = true
        init = false
        // The row above the clicked one becomes active, so a click on row 2 makes row 3 the next
        // playable row.
        activeRow = i + 1
        currentColumn = j
        val row = activeRow
        // Vertical offsets are measured from the bottom start row: moving from row index 1 slides
        // from -cellSize to -2 * cellSize.
        val translationY = (-i * cellSize).toFloat()
        val translationY2 = (-row * cellSize).toFloat()
        val animationY = ValueAnimator.ofFloat(translationY, translationY2)
        animationY.addUpdateListener {
            boatView.translationY = it.animatedValue as Float
        }
        // Horizontal offsets are relative to column 2, the column the boat is laid out over, so
        // column 4 means +2 cells.
        val translationX = ((startColumn - 2) * cellSize).toFloat()
        val translationX2 = ((currentColumn - 2) * cellSize).toFloat()
        val animationX = ValueAnimator.ofFloat(translationX, translationX2)
        animationX.addUpdateListener {
            boatView.translationX = it.animatedValue as Float
        }
        val yDistance = abs(translationY2 - translationY)
        val xDistance = abs(translationX2 - translationX)
        val hypot = sqrt(xDistance * xDistance + (yDistance * yDistance))
        // Duration grows with the straight-line path length: 8 ms per dp, so a 50 dp path takes
        // 400 ms.
        val animDuration: Long = (AndroidUtils.pxToDp(context, hypot) * 8).toLong()
        animationY.duration = animDuration
        animationX.duration = animDuration
        // The two slides run together, but only after the tilt animation below ends; at their end
        // the move is reported and the boat turns back upright.
        val as2 = AnimatorSet().apply {
            play(animationX).with(animationY)
            addListener(AnimatorCallbacks(
                onEndAction = {
                    onMakeMove(j)
                    val animationDrawable = boatView.drawable as AnimationDrawable
                    animationDrawable.stop()
                    boxes[i][j].setBackground(android.R.color.transparent)
                    boatView.animate().apply {
                        duration = SWITCH_ANIMATION_DURATION
                        rotation(0f)
                    }.start()
                }
            ))
        }

        // the boat leans towards the column it is moving to
        val columnShift = currentColumn - startColumn
        val rotate = when {
            columnShift > 0 -> 45f
            columnShift < 0 -> -45f
            else -> 0f
        }

        // The tilt runs first, from the stored rotation to the lean angle, and its start notifies
        // onStartMove and starts the boat's frame animation.
        ValueAnimator.ofFloat(boatRotation, rotate).apply {
            duration = SWITCH_ANIMATION_DURATION
            addUpdateListener {
                boatView.rotation = it.animatedValue as Float
            }
            addListener(AnimatorCallbacks(
                onStartAction = {
                    onStartMove()
                    val anim = boatView.drawable as AnimationDrawable
                    anim.start()
                },
                onEndAction = {
                    as2.start()
                }
            ))
            start()
        }

        // These update at once, before the animations run; translationX above has already captured
        // the old column.
        startColumn = j
        boatRotation = 0f
    }

    /**
     * Uses boxes row indices: after a move into row 1, label 2 is lit, label 1 is dimmed and row
     * 2's cells get the playable drawable.
     */
    private fun highlightActiveRow() {
        (textBoxes[activeRow] as TextCell).alpha = 1f
        (textBoxes[activeRow - 1] as TextCell).alpha = 0.5f
        boxes[activeRow].forEach {
            it.setDrawable(gameStates[1])
        }
    }

    fun setupBoard(
        columnCount: Int,
        rowCount: Int,
        coeffs: List<Double>,
        playerPositions: List<Int>
    ) {
        init = true
        // One extra row holds the start position and one extra column holds the coefficient
        // labels.
        rowsCount = rowCount + 1
        columnsCount = columnCount + 1
        // Each past position is one completed row, so the count of positions is the next row to
        // play.
        activeRow = playerPositions.size
        // Positions are one-based: positions [3, 2] give startColumn 1, and no positions give the
        // middle column.
        startColumn =
            if (playerPositions.isEmpty()) columnCount / 2 else playerPositions[playerPositions.size - 1] - 1
        currentColumn = startColumn
        removeAllViews()

        // This invisible label fills the label slot of the start row, so the child counter in
        // onLayout stays aligned.
        TextCell(context)
            .apply {
                visibility = View.INVISIBLE
                this@IslandFieldView.addView(this)
            }

        // The start row is stored under key rowCount, after the playable rows 0 until rowCount.
        boxes.put(rowCount, mutableListOf())

        for (j in 0 until columnCount) {
            Cell(context)
                .apply {
                    setMargin(AndroidUtils.dpToPx(context, 4f))
                    // Only the middle cell of the start row is shown: with 5 columns that is
                    // column 2.
                    if (j == columnCount / 2) {
                        if (playerPositions.isEmpty()) {
                            setDrawable(gameStates[1])
                        } else {
                            setDrawable(gameStates[2], 0.3f)
                        }
                    } else {
                        visibility = View.INVISIBLE
                    }

                    row = rowCount
                    column = j

                    this@IslandFieldView.addView(this)

                    boxes[rowCount].add(this)
                }
        }

        for (i in 0 until rowCount) {
            TextCell(context)
                .apply {
                    text = "x " + MoneyFormatter.formatAmount(coeffs[i])
                    this@IslandFieldView.addView(this)
                    textBoxes.put(i, this)
                    if (i == activeRow) {
                        alpha = 1f
                    } else {
                        alpha = 0.5f
                    }
                }
            boxes.put(i, mutableListOf())

            for (j in 0 until columnCount) {
                Cell(context)
                    .apply {
                        setMargin(AndroidUtils.dpToPx(context, 4f))
                        // && binds tighter than ||, so a cell is lit if it is in the active row,
                        // or in the last played row at the played position; playerPositions[i] is
                        // read only when i is that last index.
                        if (i == activeRow || i == playerPositions.size - 1 && checkMove(
                                j,
                                playerPositions[i]
                            )
                        ) {
                            setDrawable(gameStates[1])
                        } else {
                            setDrawable(gameStates[2], 0.3f)
                        }

                        row = i
                        column = j
                        // Only playable rows get the click listener; the start row cannot be
                        // clicked.
                        setOnClickListener(cellClickListener)
                        this@IslandFieldView.addView(this)

                        boxes[i].add(this)
                    }
            }
        }

        // The boat is added last because onLayout takes the child after the grid as the boat.
        boatView = Cell(context)
            .apply {
                setMargin(AndroidUtils.dpToPx(context, 4f))
                setDrawable(gameStates[3])
                this@IslandFieldView.addView(this)
            }
    }

    fun applyGameState(state: CellStatus) {
        // Clearing toMove lets touches reach the cells again; every non-ACTIVE status sets
        // gameEnd, and only LOSE also reveals the board.
        toMove = false
        when (state) {
            CellStatus.ACTIVE -> {
                highlightActiveRow()
            }
            CellStatus.LOSE -> {
                gameEnd = true
                revealBoard()
            }
            else -> {
                gameEnd = true
            }
        }
    }

    companion object {
        private const val SWITCH_ANIMATION_DURATION = 600L
    }
}
