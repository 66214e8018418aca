/*
 * Builds the board from server data and drives one move at a time. setupField must run first: it
 * adds children in the order KamikazeFieldLayout reads them and creates planeView. A tap on the
 * active row starts animatePlaneTo, which blocks further taps through toMove, advances activeRow
 * and reports the column through onMakeMove when the flight ends. The outcome then goes to
 * setGameState, which either moves the highlight to the next row or ends the game.
 */
package com.melvorix.torsaria.features.cell.kamikaze.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.cell.base.views.Cell
import com.melvorix.torsaria.features.cell.base.views.CellStatus
import com.melvorix.torsaria.features.cell.base.views.TextCell
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import org.melvorix.ui_common.utils.AndroidUtils
import kotlin.math.PI
import kotlin.math.acos

abstract class KamikazeFieldView(context: Context, attrs: AttributeSet) : KamikazeFieldLayout(context, attrs) {

    protected lateinit var planeView: Cell

    private var currentColumn2 = 0

    /**
     * Every row gets the gameStates[1] drawable, and the label of the row just played is dimmed.
     * Requires activeRow of at least 1.
     */
    private fun revealBoard() {
        for (i in 0 until boxes.size()) {
            boxes[i].forEach {
                it.setDrawable(gameStates[1])
            }
        }
        textBoxes[(activeRow - 1)].alpha = 0.5f
    }

    private fun animatePlaneTo(column: Int, row: Int) {
        toMove = true
        init = false
        // The tapped row now counts as passed, so the click listener ignores further taps on it.
        // Setting init to false stops onLayout from repositioning the plane.
        activeRow = row + 1
        currentColumn = column
        val cell = boxes[row][column]
        val initY = planeView.y
        val startX = planeView.x
        val startY = planeView.y
        val endX = cell.x
        val endY = cell.y
        val path = Path().apply {
            moveTo(startX, startY)
            // The first control point lifts the curve one plane height above the start. The second
            // sits level with the start, under the target. The flight therefore rises first and
            // then bends toward the cell.
            cubicTo(startX,
                    startY - planeView.height,
                    endX,
                    startY,
                    endX,
                    endY
            )
        }
        val pathMeasure = PathMeasure(path, false)
        val pos = FloatArray(2)
        val tan = FloatArray(2)
        val animator = ValueAnimator.ofFloat(0f, 1f)
                .apply {
                    // A 300 px curve lasts 300 * 5 = 1500 ms.
                    duration = (pathMeasure.length * ANIMATION_COEF).toLong()
                    addUpdateListener {
                        // Move the plane along the curve and turn it along the tangent
                        pathMeasure.getPosTan(pathMeasure.length * it.animatedFraction, pos, tan)
                        // tan is a unit tangent. Moving right (tan[0] = 1) gives 90 degrees, and
                        // moving vertically (tan[0] = 0) gives 0. acos ignores tan[1], so up and
                        // down turn alike.
                        planeView.rotation = (90 - acos(tan[0]) * 180 / PI).toFloat()
                        planeView.x = pos[0]
                        planeView.y = pos[1]
                    }
                }
        // At the end, y returns to its start value while x stays at the target. rowsCount - 1 is
        // the start row and activeRow - 2 the row below the played one; the safe calls skip a row
        // that is missing.
        animator.addListener(AnimatorCallbacks(onEndAction = {
            planeView.y = initY
            onMakeMove(column)
            val currentCell = boxes[row][column]
            currentCell.setBackground(android.R.color.transparent)
            boxes[rowsCount - 1]?.forEach {
                it.setDrawable(gameStates[2], 0.3f)
            }
            boxes[activeRow - 2]?.forEach {
                it.setDrawable(gameStates[2], 0.3f)
            }
            boxes[activeRow - 1].forEach {
                if (it.column == column) it.setDrawable(gameStates[1])
                else it.setDrawable(gameStates[2], 0.3f)
            }
        }, onStartAction = {
            onStartMove.invoke()
        }))
        animator.start()
        currentColumn2 = column
    }

    private fun clearActiveRow() {
        boxes[activeRow - 1].forEach {
            it.setDrawable(0)
        }
    }

    private fun scrollRows() {
        textBoxes[activeRow].alpha = 1f
        textBoxes[activeRow - 1].alpha = 0.5f
        boxes[activeRow].forEach {
            it.setDrawable(gameStates[1])
        }
        // Scrolling happens only once the top playable row's last cell has moved above the view.
        // Rows, labels and plane then slide one cell, for example 360 to 540 px with activeRow 3
        // and 180 px cells, while toMove blocks taps.
        val lastTextView = boxes[rowsCount - 2].last()
        if (lastTextView.y < 0) {
            val animator = ValueAnimator.ofFloat(
                    (activeRow - 1).toFloat() * cellSize,
                    activeRow.toFloat() * cellSize
            )
            animator.addListener(
                    AnimatorCallbacks(
                            onStartAction = {
                                toMove = true
                            },
                            onEndAction = {
                                toMove = false
                            }
                    )
            )
            animator.addUpdateListener {
                for (i in 0 until rowsCount) {
                    boxes[i].forEach { cell ->
                        cell.translationY = it.animatedValue as Float
                    }
                    textBoxes[i]?.translationY = it.animatedValue as Float
                }
                planeView.translationY = it.animatedValue as Float
            }
            animator.duration = 800
            animator.start()
        }
    }

    fun setupField(maxHorizontalIndex: Int,
                   maxVerticalIndex: Int,
                   coeffs: List<Double>,
                   playerPositions: List<Int>) {
        init = true
        rowsCount = maxVerticalIndex + 1
        columnsCount = maxHorizontalIndex + 1
        activeRow = playerPositions.size
        // The last entry minus one becomes the column. With no moves the middle column is used,
        // for example 5 / 2 = 2.
        currentColumn2 = if (playerPositions.isEmpty()) maxHorizontalIndex / 2 else playerPositions[playerPositions.size - 1] - 1
        currentColumn = currentColumn2
        removeAllViews()
        // Invisible placeholder in the coefficient column of the start row
        TextCell(context).apply {
            visibility = View.INVISIBLE
            this@KamikazeFieldView.addView(this)
        }
        // The start row is keyed at maxVerticalIndex but added first, so onLayout puts it at the
        // bottom. Its cells other than the middle one stay invisible but are still added, so child
        // positions line up.
        boxes.put(maxVerticalIndex, ArrayList())
        for (j in 0 until maxHorizontalIndex) {
            Cell(context).apply {
                setMargin(AndroidUtils.dpToPx(context, 6f))
                if (j == maxHorizontalIndex / 2) {
                    if (playerPositions.isEmpty()) {
                        setDrawable(gameStates[1])
                    } else {
                        setDrawable(gameStates[2], 0.3f)
                    }
                } else {
                    visibility = View.INVISIBLE
                }
                row = maxVerticalIndex
                column = j
                this@KamikazeFieldView.addView(this)
                boxes[maxVerticalIndex].add(this)
            }
        }

        for (i in 0 until maxVerticalIndex) {
            TextCell(context).apply {
                text = "x ${MoneyFormatter.formatAmount(coeffs[i])}"
                this@KamikazeFieldView.addView(this)
                textBoxes.put(i, this)
                alpha = if (i == activeRow) 1f else 0.5f
            }

            boxes.put(i, ArrayList())
            for (j in 0 until maxHorizontalIndex) {
                Cell(context).apply {
                    setMargin(AndroidUtils.dpToPx(context, 6f))
                    // Cells of the active row, and cells of the last played row for which
                    // checkMove holds, get gameStates[1]. The rest are dimmed to 0.3.
                    if (i == activeRow || (i == playerPositions.size - 1 && checkMove(j, playerPositions[i]))) {
                        setDrawable(gameStates[1])
                    } else {
                        setDrawable(gameStates[2], 0.3f)
                    }
                    row = i
                    column = j
                    setOnClickListener(cellClickListener)
                    this@KamikazeFieldView.addView(this)
                    boxes[i].add(this)
                }
            }
        }

        planeView = Cell(context).apply {
            setMargin(AndroidUtils.dpToPx(context, 6f))
            setDrawable(R.drawable.kamikaze_plane)
            this@KamikazeFieldView.addView(this)
        }
    }

    fun setGameState(status: CellStatus) {
        toMove = false
        clearActiveRow()
        // Any status other than ACTIVE sets gameEnd, which stops touch delivery and the row fading
        // in onLayout. Only LOSE also reveals the board.
        if (status == CellStatus.ACTIVE) scrollRows() else {
            gameEnd = true
            if (status == CellStatus.LOSE) revealBoard()
        }
    }

    private val cellClickListener: (View) -> Unit = {
        val cell = it as Cell
        val row = cell.row
        val column = cell.column
        if (activeRow == row && !toMove) {
            boxes[row][column].setDrawable(gameStates[5])
            animatePlaneTo(column, row)
        }
    }

    companion object {
        private const val ANIMATION_COEF = 5
    }

}
