package com.melvorix.torsaria.features.party.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.melvorix.torsaria.features.party.base.models.BrareRixState

/**
 * Stand-in (W11-T2): the cell field of the party game, written from its callers (PartyFragment /
 * PartyActivity: setOnMakeMove, setCellsEnabled, setBlocked). One row per step: the rows already
 * played show the value of the cell the user took (UV position, DV value); the next row offers
 * [CELL_COUNT] cells, a tap reports the cell index to the listener.
 */
class PartyFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var onMakeMove: (Int) -> Unit = {}
    private var cellsEnabled = true
    private var activeRow: List<TextView> = emptyList()

    init {
        orientation = VERTICAL
    }

    fun setOnMakeMove(listener: (Int) -> Unit) {
        onMakeMove = listener
    }

    fun setCellsEnabled(enabled: Boolean) {
        cellsEnabled = enabled
        activeRow.forEach { it.isEnabled = enabled }
    }

    fun setBlocked(blocked: Boolean) = setCellsEnabled(!blocked)

    /**
     * Rebuilds the field from [state]; with [playable] a new row of cells is offered on top.
     */
    fun setState(state: BrareRixState, playable: Boolean) {
        removeAllViews()
        activeRow = emptyList()
        val positions = state.userPositionOrEmpty
        val values = state.cellValuesOrEmpty
        if (playable) {
            activeRow = addRow { cell -> if (cellsEnabled) onMakeMove(cell) }
        }
        positions.forEachIndexed { step, position ->
            val row = addRow(null)
            row.getOrNull(position)?.text = values.getOrNull(step)?.toString().orEmpty()
        }
    }

    private fun addRow(onCell: ((Int) -> Unit)?): List<TextView> {
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
        val cells = (0 until CELL_COUNT).map { index ->
            TextView(context).apply {
                gravity = Gravity.CENTER
                layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                isEnabled = onCell != null && cellsEnabled
                if (onCell != null) setOnClickListener { onCell(index) }
                row.addView(this)
            }
        }
        addView(row, 0)
        return cells
    }

    companion object {
        /** The column count CellGameState defaults to (CC). */
        const val CELL_COUNT = 5
    }
}
