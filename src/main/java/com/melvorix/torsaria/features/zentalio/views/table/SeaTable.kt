package com.melvorix.torsaria.features.zentalio.views.table

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import com.melvorix.torsaria.features.zentalio.models.ZentaLioShipPosition
import com.melvorix.torsaria.features.zentalio.models.ZentaLioShips
import com.melvorix.torsaria.features.zentalio.models.ZentaLioShots
import com.melvorix.torsaria.features.zentalio.views.cross.CrossType
import com.melvorix.torsaria.features.zentalio.views.square.SquareBlockStatus
import com.melvorix.torsaria.features.zentalio.views.square.SquareView

/**
 * Stand-in (W11-T2): a 10x10 sea battle field, written from its callers (ZentaLioActivity /
 * ZentaLioGameView). Squares are stored 10 per row, index row * 10 + column, as the placement
 * checks of utils read them. An [activate]d, enabled field reports a tap on a cell not shot yet
 * to [onShot].
 */
class SeaTable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val squares: List<SquareView>

    var onShot: (ZentaLioShipPosition) -> Unit = {}

    private var active = false

    init {
        orientation = VERTICAL
        background = ColorDrawable(Color.WHITE)
        val cells = mutableListOf<SquareView>()
        for (row in 0 until FIELD_SIZE) {
            val line = LinearLayout(context)
            for (column in 0 until FIELD_SIZE) {
                val square = SquareView(context, row, column)
                square.setOnClickListener { onSquareClick(square) }
                line.addView(square, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply { setMargins(1, 1, 1, 1) })
                cells.add(square)
            }
            addView(line, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        }
        squares = cells
    }

    fun activate() {
        active = true
        isEnabled = true
    }

    fun square(position: ZentaLioShipPosition): SquareView? =
        squares.getOrNull(position.width * FIELD_SIZE + position.long)

    fun clear() {
        active = false
        squares.forEach { it.reset() }
    }

    /** Marks the decks of [ships] (the user's fleet, or the bot's sunk ships). */
    fun showShips(ships: List<ZentaLioShips>) {
        ships.forEach { ship ->
            ship.deck.orEmpty().forEach { square(it)?.squareStatus = SquareBlockStatus.SHIP_BLOCKED }
        }
    }

    /** Marks [shots]: a hit as KILL, a miss as CHECK. */
    fun showShots(shots: List<ZentaLioShots>) {
        shots.forEach { shot -> square(shot)?.cross = if (shot.hasHit) CrossType.KILL else CrossType.CHECK }
    }

    private fun onSquareClick(square: SquareView) {
        if (!active || !isEnabled || square.cross != null) return
        onShot(ZentaLioShipPosition(square.row, square.column))
    }

    companion object {
        const val FIELD_SIZE = 10
    }
}
