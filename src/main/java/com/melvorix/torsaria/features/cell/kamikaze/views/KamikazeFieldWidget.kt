package com.melvorix.torsaria.features.cell.kamikaze.views

import android.content.Context
import android.util.AttributeSet
import com.melvorix.torsaria.features.cell.base.views.CellState
import com.melvorix.torsaria.features.cell.base.views.CellStatus
import games.pickgame.PickGameState

/** The Kamikaze field that the cell game layout shows: the plane's field, drawn from a game's state as the island's is. */
class KamikazeFieldWidget(context: Context, attrs: AttributeSet) : KamikazeFieldView(context, attrs) {

    /** The states must be stored before setupField reads gameStates. */
    override fun setGameState(result: PickGameState?, gameState: Array<CellState>) {
        result ?: return
        gameState.forEach { gameStates.put(it.code, it.value) }
        setupField(result.pickCount, result.coeffs.size, result.coeffs, result.playerPositions)
    }

    /** Status ordinal n maps to CellStatus ordinal n + 1. */
    override fun updateField(result: PickGameState?) {
        result ?: return
        setGameState(CellStatus.fromCode(result.status.ordinal + 1))
    }

    /** Position p means column p - 1. */
    override fun checkMove(column: Int, row: Int): Boolean = column == row - 1
}
