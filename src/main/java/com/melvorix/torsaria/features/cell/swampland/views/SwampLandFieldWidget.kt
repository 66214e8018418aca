/*
 * Connects pick-game state to the swamp field. initGame fills gameStates from the given cell
 * states and builds one row per coefficient. showResult applies each pick's status and, on a loss,
 * reveals the board after a delay.
 */
package com.melvorix.torsaria.features.cell.swampland.views

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import com.melvorix.torsaria.features.cell.base.views.CellState
import com.melvorix.torsaria.features.cell.base.views.CellStatus
import games.pickgame.PickGameState

class SwampLandFieldWidget(context: Context, attrs: AttributeSet) : SwampLandFieldView(context, attrs) {

    /**
     * Entries equal to 1 are lit. Every other cell plays the gameStates[4] animation: at once for
     * the cell at row - 1 and column, where the frog also starts its gameStates[5] animation, and
     * 1000 ms later for the rest.
     */
    private fun revealPositions(positions: List<List<Int>>, row: Int, column: Int) {
        for (i in 0 until boxes.size() - 1) {
            for (j in 0 until positions[i].size) {
                if (positions[i][j] == 1) {
                    boxes[i]!![j].setDrawable(gameStates[1])
                } else {
                    if (i == row - 1 && j == column) {
                        frogView.setDrawable(gameStates[5])
                        (frogView.drawable as AnimationDrawable).start()
                        boxes[i]!![j].setAnimation(gameStates[4])
                    } else {
                        postDelayed({ boxes[i]!![j].setAnimation(gameStates[4]) }, 1000)
                    }
                }
            }
        }
    }

    /**
     * Columns are 0-based while player positions are 1-based.
     */
    override fun isWinningColumn(column: Int, playerPosition: Int): Boolean {
        return column == playerPosition - 1
    }

    override fun initGame(result: PickGameState, states: Array<CellState>) {
        for (state in states) {
            gameStates.put(state.code, state.value)
        }

        val playerPositions = result.playerPositions
        val coeffs = result.coeffs
        initField(result.pickCount, coeffs.size, coeffs, playerPositions)
    }

    override fun showResult(result: PickGameState) {
        // The status code is the enum ordinal plus one.
        val cellStatus = CellStatus.fromCode(result.status.ordinal + 1)

        // Zero entries are dropped so the list size counts the picks made; for [3, 0, 0] the
        // frog's cell is row 0, column 2.
        val playerPositions =
                result.playerPositions.filter { it != 0 }

        super.applyState(cellStatus)

        if (cellStatus === CellStatus.LOSE) {
            val positions = result.positions
            // Waits 800 ms before revealing; on a loss playerPositions must hold at least one
            // pick, or reading its last element fails.
            postDelayed({ revealPositions(positions, playerPositions.size, playerPositions[playerPositions.size - 1] - 1) }, 800)
        }
    }
}
