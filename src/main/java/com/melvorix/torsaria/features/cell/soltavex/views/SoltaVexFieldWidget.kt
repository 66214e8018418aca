/*
 * Turns a server PickGameState into field updates. setGameState loads the drawable keys first,
 * then builds the field. updateField applies a move's status and, on a loss, reveals every row's
 * positions after 800 ms.
 */
package com.melvorix.torsaria.features.cell.soltavex.views

import android.content.Context
import android.util.AttributeSet
import com.melvorix.torsaria.features.cell.base.views.CellState
import com.melvorix.torsaria.features.cell.base.views.CellStatus
import games.pickgame.PickGameState

class SoltaVexFieldWidget(
    context: Context,
    attrs: AttributeSet
) : SoltaVexFieldView(context, attrs) {

    /**
     * Rows reveal bottom-up, 100 ms apart, so row 3 starts at 300 ms.
     */
    private fun animateBoxes(positions: List<List<Int>>) {
        (0 until boxes.size()).forEach { index ->
            postDelayed({ highlightRow(positions, index) }, index.times(100L))
        }
    }

    private fun highlightRow(positions: List<List<Int>>, index: Int) {
        (0 until positions[index].size).forEach { col ->
            val res =
                if (positions[index][col] == 1) gameStates[4] else gameStates[5]
            boxes[index].get(col).setDrawable(res, withAnimation = true)
        }
    }

    override fun setGameState(result: PickGameState?, gameState: Array<CellState>) {
        gameState.forEach {
            this.gameStates.put(it.code, it.value)
        }

        with(result ?: return) {
            setupField(pickCount, coeffs.size, coeffs, playerPositions)
        }
    }

    override fun updateField(result: PickGameState?) {
        result ?: return
        // Status codes are the enum ordinal plus one, so ordinal 0 maps to code 1.
        val status = CellStatus.fromCode(result.status.ordinal.plus(1))
        super.setState(status)

        if (status == CellStatus.LOSE) {
            postDelayed({ animateLoseResult(result) }, 800L)
        }
    }

    private fun animateLoseResult(result: PickGameState) {
        animateBoxes(result.positions)
    }

    // player positions are 1-based
    override fun checkMove(column: Int, position: Int): Boolean = column == position - 1
}
