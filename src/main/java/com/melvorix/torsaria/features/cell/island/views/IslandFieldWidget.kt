/*
 * Connects game state objects to the island board: setGameState stores the drawables by code and
 * builds the board, and updateField applies each new status after a move. On a losing status it
 * waits 800 ms, then grows the lost cell's drawable from zero and fades the boat out. Past
 * positions are treated as one-based columns.
 */
package com.melvorix.torsaria.features.cell.island.views

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.animation.ScaleAnimation
import com.melvorix.torsaria.features.cell.base.views.CellState
import com.melvorix.torsaria.features.cell.base.views.CellStatus
import games.pickgame.PickGameState

class IslandFieldWidget(context: Context, attrs: AttributeSet) : IslandFieldView(context, attrs) {

    override fun setGameState(result: PickGameState?, gameStates: Array<CellState>) {
        result ?: return
        gameStates.forEach {
            this.gameStates.put(it.code, it.value)
        }
        val currentRolList = result.playerPositions
        val coeffs = result.coeffs
        // pickCount becomes the column count and each coefficient becomes one row.
        setupBoard(result.pickCount, coeffs.size, coeffs, currentRolList)
    }

    override fun updateField(result: PickGameState?) {
        result ?: return
        // The status ordinal is shifted by one to form the CellStatus code, so the first status
        // maps to code 1.
        val newStatus = CellStatus.fromCode(result.status.ordinal + 1)

        applyGameState(newStatus)

        val anim = boatView.drawable as AnimationDrawable
        anim.stop()
        if (newStatus == CellStatus.LOSE) {
            val sharkCell = boxes[lastClickedCell.row][lastClickedCell.column]
            postDelayed({
                sharkCell.setDrawable(gameStates[4])
                sharkCell.alpha = 1f
                // Scales from zero about the cell's bottom-left corner, since the pivot is x 0 and
                // y equal to the measured height.
                val scaleAnimation = ScaleAnimation(
                    0f, 1f, 0f, 1f, 0f, sharkCell.measuredHeight.toFloat()
                ).apply {
                    duration = 300
                }

                sharkCell.startAnimation(scaleAnimation)
                boatView.animate().alpha(0f).start()
            }, 800)
        }
    }

    override fun checkMove(column: Int, playerPosition: Int): Boolean {
        // Converts the one-based position to a column index: position 3 matches column 2.
        return column == playerPosition - 1
    }
}
