/*
 * Draws a grid of tappable cells, one row per coefficient with a label at its left, plus tank,
 * bullet and bang overlay views, and animates a pick made in the active row. setGameState stores
 * drawables by code and builds the grid through setupField. A tap in the active row calls
 * moveToCell, which chains turn, drive, turn-back and bullet animations and then calls onMakeMove.
 * The result comes back through updateField, which plays the bang and then either advances the
 * tank one row or runs the lose sequence and repaints the whole board. activeRow, currentColumn,
 * previousColumn, toMove, gameEnd and init are shared by these paths; toMove and gameEnd block
 * taps through onInterceptTouchEvent, and the cellSize found in onMeasure drives every layout and
 * animation offset.
 */
package com.melvorix.torsaria.features.cell.ixtetra.zalmetia.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.torsaria.features.cell.base.views.BaseCellFieldWidget
import com.melvorix.torsaria.features.cell.base.views.Cell
import com.melvorix.torsaria.features.cell.base.views.CellState
import com.melvorix.torsaria.features.cell.base.views.CellStatus
import com.melvorix.torsaria.features.cell.base.views.TextCell
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import androidx.core.util.size
import games.pickgame.PickGameState
import org.melvorix.ui_common.utils.AndroidUtils

class ZalmeTiaFieldWidget(context: Context, attrs: AttributeSet) :
    BaseCellFieldWidget(context, attrs) {

    /**
     * These overlay views are created only in setupField, so setupField must run before onMeasure
     * or onLayout touch them.
     */
    private lateinit var tankView: Tank
    private lateinit var bulletView: Bullet
    private lateinit var bangView: Bang
    /**
     * Set in onMeasure to cellSize / 9.
     */
    private var bulletSize = 0

    /**
     * Column the tank stood in before the current move; moveToCell compares it with the new column
     * to pick the turn direction.
     */
    private var previousColumn = 0

    /**
     * Sets toMove, which blocks further taps until playWinAnimation clears it. Clearing init keeps
     * onLayout from snapping the tank back over the animated translations.
     */
    private fun moveToCell(column: Int, row: Int) {
        init = false
        toMove = true
        onStartMove()
        // After a tap in row r, activeRow becomes r + 1, so later code reaches the tapped row as
        // activeRow - 1.
        activeRow = row + 1
        currentColumn = column

        // Offsets are negative upward from the bottom layout slot. With cellSize 100 and a tap in
        // row 0, the bullet flies from -50 to -100.
        val bulletCoord = (-(activeRow - 1) * cellSize - cellSize / 2).toFloat()
        val targetBulletCoord = (-(activeRow) * cellSize).toFloat()
        // The animator overwrites this value once it starts.
        bulletView.translationY = targetBulletCoord
        val bulletAnim = ValueAnimator.ofFloat(bulletCoord, targetBulletCoord)
        bulletAnim.addUpdateListener(::updateBulletY)
        bulletAnim.setDuration(300)
        bulletAnim.addListener(AnimatorCallbacks(onStartAction = {
            bulletView.prepare()
        }, onEndAction = {
            bulletView.finish()
            onMakeMove(column)
        }))

        // The tank and bullet are laid out with their left edge at the widget's horizontal middle,
        // so the x offset is (column - 2) * cellSize; column 2 gives 0 and column 0 gives -2 *
        // cellSize.
        val fromTank = ((previousColumn - 2) * cellSize).toFloat()
        val toTank = ((currentColumn - 2) * cellSize).toFloat()

        // A positive bias turns the tank to +90 degrees before driving and a negative one to -90.
        val bias = currentColumn - previousColumn
        val preMoveAngle = when {
            bias > 0 -> 90f
            bias < 0 -> -90f
            else -> 0f
        }
        val tankRotationAnim = ValueAnimator.ofFloat(preMoveAngle, 0f)
        tankRotationAnim.addUpdateListener(::updateTankRotation)
        tankRotationAnim.setDuration(500)
        tankRotationAnim.addListener(AnimatorCallbacks(onEndAction = {
            bulletAnim.start()
        }))

        val tankAnimation = ValueAnimator.ofFloat(fromTank, toTank)
        tankAnimation.addUpdateListener(::updateTankX)
        // Duration is 10 ms per dp driven. For example, 300 px at a density of 3 is 100 dp, which
        // gives 1000 ms.
        val widthDp = AndroidUtils.pxToDp(context, Math.abs(toTank - fromTank))
        tankAnimation.setDuration((10 * widthDp).toLong())
        tankAnimation.addListener(AnimatorCallbacks(
            onStartAction = { tankView.startMoving() },
            onEndAction = {
                tankView.stopMoving()
                bulletView.translationX = toTank
                tankRotationAnim.start()
            }
        ))

        val tankPostRotationAnim = ValueAnimator.ofFloat(0f, preMoveAngle)
        tankPostRotationAnim.addUpdateListener(::updateTankRotationAfter)
        tankPostRotationAnim.setDuration(500)
        tankPostRotationAnim.addListener(AnimatorCallbacks(onEndAction = {
            tankAnimation.start()
        }))

        // With no column change the tank neither turns nor drives and only the bullet flies.
        // Otherwise the order is turn, drive, turn back, bullet, with each step started from the
        // previous step's end callback.
        if (bias == 0) {
            bulletAnim.start()
        } else {
            tankPostRotationAnim.start()
        }

        // Updated at once, before the animations finish.
        previousColumn = currentColumn
    }

    /**
     * Clears the drawables of the row just played, activeRow - 1, and places the bang at the
     * chosen column a quarter cell above that row's top. After the bang, ACTIVE and WIN advance
     * the tank, LOSE ends the game and runs the lose sequence, and any other status only sets
     * gameEnd, which blocks further taps.
     */
    private fun showBang(c: CellStatus) {
        boxes[activeRow - 1]?.forEach {
            it.setDrawable(android.R.color.transparent)
        }

        bangView.translationX = ((currentColumn - 2) * cellSize).toFloat()
        bangView.translationY = (-(activeRow) * cellSize - cellSize / 4).toFloat()

        bangView.prepare()
        bangView.play {
            bangView.finish()
            bulletView.finish()

            when (c) {
                CellStatus.ACTIVE -> playWinAnimation()
                CellStatus.WIN -> playWinAnimation()
                CellStatus.LOSE -> {
                    gameEnd = true
                    playLoseAnimation()
                }
                else -> gameEnd = true
            }
        }
    }

    // Invoked when the bang of a lost move has finished
    private var pendingAction: () -> Unit = {}

    /**
     * Lights the label of the new active row, dims the played row's label and marks the chosen
     * cell with the drawable stored under code 4. It fills the new row with code 1 and drives the
     * tank up one cell over 500 ms. When the drive ends, the chosen cell is cleared and toMove is
     * reset, so taps are accepted again.
     */
    private fun playWinAnimation() {
        textBoxes[activeRow]?.alpha = 1f
        textBoxes[activeRow - 1]?.alpha = 0.5f

        boxes[activeRow - 1][currentColumn].setDrawable(
            gameStates[4],
            withAnimation = true
        )

        boxes[activeRow]?.forEach {
            it.setDrawable(gameStates[1])
        }

        val fromY = (-(activeRow - 1) * cellSize).toFloat()
        val toY = (-(activeRow) * cellSize).toFloat()
        val tankAnimation = ValueAnimator.ofFloat(fromY, toY)
        tankAnimation.addUpdateListener(::updateTankY)
        tankAnimation.setDuration(500)
        tankAnimation.addListener(AnimatorCallbacks(
            onStartAction = { tankView.startMoving() },
            onEndAction = {
                tankView.stopMoving()
                bulletView.translationY = toY
                boxes[activeRow - 1][currentColumn].setDrawable(android.R.color.transparent)

                toMove = false
            }
        ))

        tankAnimation.start()
    }

    /**
     * Marks the chosen cell with code 5, then flips the bullet and flies it down toward the tank.
     * With cellSize 100 and activeRow 2, it flies from -175 to -100. A second bang follows, and
     * then pendingAction runs.
     */
    private fun playLoseAnimation() {
        val anim = boxes[activeRow - 1]

        anim[currentColumn].setDrawable(gameStates[5], withAnimation = true)
        textBoxes[activeRow - 1].alpha = 0.5f

        val fromY = (-(activeRow) * cellSize + cellSize / 4).toFloat()
        val toY = (-(activeRow - 1) * cellSize).toFloat()

        bulletView.translationY = fromY
        bulletView.rotation = 180f

        val bulletAnim = ValueAnimator.ofFloat(fromY, toY)
        bulletAnim.addUpdateListener(::updateBulletYLose)
        bulletAnim.setDuration(300)
        bulletAnim.addListener(AnimatorCallbacks(onStartAction = {
            bulletView.prepare()
        }, onEndAction = {
            bulletView.finish()

            bangView.translationY = toY

            bangView.prepare()
            bangView.play {
                bangView.finish()
                // pendingAction was assigned in updateField right after showBang, so it is already
                // set by the time this nested callback runs.
                tankView.finish()

                pendingAction()
            }
        }))

        bulletAnim.start()
    }

    /**
     * Each CellState value is stored under its code before setupField, because setupField reads
     * gameStates for the initial drawables. pickCount becomes the column count and the number of
     * coeffs becomes the row count.
     */
    override fun setGameState(result: PickGameState?, states: Array<CellState>) {
        result ?: return
        states.forEach {
            val id = it.code
            gameStates.put(id, it.value)
        }

        result.coeffs.let { list ->
            setupField(result.pickCount, list.size, list, result.playerPositions)
        }
    }

    override fun updateField(result: PickGameState?) {
        result ?: return
        // The status ordinal is shifted by one before lookup, so ordinal 0 maps to code 1.
        val c = CellStatus.fromCode((result.status.ordinal + 1))

        showBang(c)

        // Only a lost move sets pendingAction. The board repaint is posted 800 ms after the lose
        // bang ends.
        if (c == CellStatus.LOSE) {
            pendingAction = {
                postDelayed({
                    applyBoardState(result.positions)
                }, 800)
            }
        }
    }

    /**
     * Positions hold 1-based columns: a stored position of 3 matches column index 2, the same
     * shift setupField applies with positions.last() - 1.
     */
    override fun checkMove(index: Int, count: Int): Boolean {
        return (index == (count - 1))
    }

    /**
     * Returning true keeps the cell click listeners from getting the touch while an animation
     * runs, after the game ends, or during multi-touch.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return toMove || gameEnd || ev.pointerCount > 1
    }

    /**
     * Paints every cell from a 0/1 matrix: 1 takes the code 4 drawable and anything else takes
     * code 5. list needs at least boxes.size rows, and each row no longer than that row of cells.
     */
    private fun applyBoardState(list: List<List<Int>>) {
        (0).until(boxes.size).forEach { i ->
            (0).until(list[i].size).forEach { j ->
                if (list[i][j] == 1) {
                    boxes[i][j].setDrawable(gameStates[4], withAnimation = true)
                } else {
                    boxes[i][j].setDrawable(gameStates[5], withAnimation = true)
                }
            }
        }
    }

    private fun setupField(
        columns: Int,
        rows: Int,
        coeffs: List<Double>,
        positions: List<Int>
    ) {
        init = true
        rowsCount = rows
        // The extra column holds each row's coefficient label, which onLayout places at j == 0.
        columnsCount = columns + 1
        // The number of picks so far is also the index of the row to play next.
        activeRow = positions.size

        // With no picks yet, the tank starts in the middle column, for example 5 columns / 2 =
        // column 2.
        currentColumn = if (positions.isEmpty()) {
            columns / 2
        } else {
            positions.last() - 1
        }
        previousColumn = currentColumn

        // Children are added per row as the label followed by the row's cells, and then the tank,
        // bullet and bang. onLayout walks getChildAt in exactly this order, and the overlays come
        // last so they draw above the grid.
        removeAllViews()

        for (row in 0 until rows) {
            val coeffView = TextCell(context)
            val dpToPx: (Float) -> Int = { AndroidUtils.dpToPx(context, it) }
            coeffView.setMargins(dpToPx(0f), dpToPx(4f), dpToPx(8f), dpToPx(4f))
            coeffView.text = "x ${MoneyFormatter.formatAmount(coeffs[row])}"

            addView(coeffView)
            textBoxes.put(row, coeffView)

            if (row == activeRow) coeffView.alpha = 1f else coeffView.alpha = 0.5f

            boxes.put(row, mutableListOf())
            for (col in 0 until columns) {
                val box = Cell(context)
                box.setMargin(AndroidUtils.dpToPx(context, 3f))

                if (row < positions.size && checkMove(col, positions[row])) {
                    box.setDrawable(gameStates[4])
                }

                // Rows at, above and below activeRow take codes 1, 2 and transparent respectively.
                if (row == activeRow) {
                    box.setDrawable(gameStates[1])
                } else if (row > activeRow) {
                    box.setDrawable(gameStates[2])
                } else {
                    box.setDrawable(android.R.color.transparent)
                }

                box.column = col
                box.row = row
                box.setOnClickListener { view ->
                    val cell = view as Cell
                    // Taps outside the active row are ignored.
                    if (activeRow == cell.row) {
                        boxes[cell.row][cell.column].setDrawable(gameStates[3])
                        moveToCell(cell.column, cell.row)
                    }
                }
                addView(box)
                boxes[row].add(box)
            }
        }

        tankView = Tank(context)
        addView(tankView)
        bulletView = Bullet(context)
        addView(bulletView)
        bulletView.finish()
        bangView = Bang(context)
        addView(bangView)
        bangView.finish()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Centres the grid horizontally. y starts 11/8 of a cell above the bottom so the tank's
        // slot, from 9/8 to 1/8 of a cell above the bottom, stays free beneath row 0.
        val startX = (measuredWidth - cellSize * columnsCount) / 2

        var y = measuredHeight - 11 * cellSize / 8
        var minTextSize = 0f

        var pos = 0
        // Rows are laid out bottom-up, with row 0 lowest, so y drops by one cell per row.
        for (i in 0 until rowsCount) {
            var x = startX
            for (j in 0 until columnsCount) {
                if (j == 0) {
                    val view = getChildAt(pos++) as TextCell
                    if (i == rowsCount - 1) {
                        view.configureAutoSize()
                    }

                    // Each label is half a cell tall and centred vertically in its row.
                    view.layout(
                        x, y - cellSize / 2 - cellSize / 2 / 2,
                        x + cellSize, y - cellSize / 2 + cellSize / 2 / 2
                    )

                    // The last row's auto-sized text size is then applied to every label, so all
                    // labels share one size.
                    if (i == rowsCount - 1) {
                        minTextSize = view.textSize
                    }
                } else {
                    getChildAt(pos++).layout(
                        x, y - cellSize,
                        x + cellSize, y
                    )
                }
                x += cellSize
            }
            y -= cellSize
        }

        (0 until textBoxes.size).forEach { index ->
            (textBoxes[index] as TextCell).textSize = minTextSize
        }

        tankView.layout(
            measuredWidth / 2, measuredHeight - 9 * cellSize / 8,
            measuredWidth / 2 + cellSize, measuredHeight - cellSize / 8
        )

        bulletView.layout(
            measuredWidth / 2 + cellSize / 2 - bulletSize / 2, measuredHeight - 5 * cellSize / 8 - bulletSize / 2,
            measuredWidth / 2 + cellSize / 2 + bulletSize / 2, measuredHeight - 5 * cellSize / 8 + bulletSize / 2
        )

        // Only the first layout after setupField places the tank and bullet at the saved column
        // and row. For example, activeRow 0 gives translationY 0.
        if (init) {
            val fromTank = ((currentColumn - 2) * cellSize).toFloat()
            val toBullet = ((-activeRow) * cellSize).toFloat()
            tankView.translationY = toBullet
            tankView.translationX = fromTank
            bulletView.translationY = toBullet
            bulletView.translationX = fromTank
        }

        bangView.layout(
            measuredWidth / 2, measuredHeight - 9 * cellSize / 8,
            measuredWidth / 2 + cellSize, measuredHeight - cellSize / 8
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Cells must fit both the width per column and the height left after reserving 11/8 of a
        // cell per row, so the smaller value wins. At 600x1000 with 6 columns and 8 rows, maxWidth
        // is 100 and calcWidth is (1000 - 137) / 8 = 107, so cellSize is 100.
        val maxWidth: Int = measuredWidth / columnsCount
        val calcWidth: Int = (measuredHeight - (maxWidth * 11) / 8) / rowsCount

        cellSize = if (calcWidth > maxWidth) {
            maxWidth
        } else {
            calcWidth
        }

        val textHeight = cellSize / 2
        bulletSize = cellSize / 9

        val fullSize: Int = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY)
        val textSize: Int = MeasureSpec.makeMeasureSpec(textHeight, MeasureSpec.EXACTLY)
        val smallSize: Int = MeasureSpec.makeMeasureSpec(bulletSize, MeasureSpec.EXACTLY)

        (0 until boxes.size).forEach { i ->
            (0 until boxes[i].size).forEach { j ->
                boxes[i][j].measure(fullSize, fullSize)
            }
        }

        (0 until textBoxes.size).forEach { i ->
            (textBoxes[i] as TextCell).measure(fullSize, textSize)
        }

        tankView.measure(fullSize, fullSize)
        bulletView.measure(smallSize, smallSize)

        bangView.measure(fullSize, fullSize)
    }

    /**
     * Update listeners: each copies the animated Float into one translation or rotation property
     * of an overlay view.
     */
    private fun updateBulletY(animation: ValueAnimator) {
        bulletView.translationY = animation.animatedValue as Float
    }

    private fun updateTankRotation(animation: ValueAnimator) {
        tankView.rotation = animation.animatedValue as Float
    }

    private fun updateTankX(animation: ValueAnimator) {
        tankView.translationX = animation.animatedValue as Float
    }

    private fun updateTankRotationAfter(animation: ValueAnimator) {
        tankView.rotation = animation.animatedValue as Float
    }

    private fun updateTankY(animation: ValueAnimator) {
        tankView.translationY = animation.animatedValue as Float
    }

    private fun updateBulletYLose(animation: ValueAnimator) {
        bulletView.translationY = animation.animatedValue as Float
    }

    companion object {
    }
}
