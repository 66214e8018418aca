package com.melvorix.torsaria.features.zentalio.views.square

import android.content.Context
import android.graphics.Color
import android.view.View
import com.melvorix.torsaria.features.zentalio.views.cross.CrossType

/**
 * Stand-in (W11-T2): one cell of a sea battle field ([row], [column]). [squareStatus] is what the
 * placement checks read (utils isPlacementFree); [cross] marks a shot (CHECK a miss, KILL a hit).
 */
class SquareView(context: Context, val row: Int, val column: Int) : View(context) {

    var squareStatus: SquareBlockStatus = SquareBlockStatus.FREE
        set(value) {
            field = value
            refresh()
        }

    var holdStatus: SquareHoldStatus = SquareHoldStatus.STANDARD

    var cross: CrossType? = null
        set(value) {
            field = value
            refresh()
        }

    init {
        refresh()
    }

    fun reset() {
        squareStatus = SquareBlockStatus.FREE
        holdStatus = SquareHoldStatus.STANDARD
        cross = null
    }

    private fun refresh() {
        setBackgroundColor(
            when {
                cross == CrossType.KILL -> Color.RED
                cross == CrossType.CHECK -> Color.LTGRAY
                squareStatus == SquareBlockStatus.SHIP_BLOCKED -> Color.DKGRAY
                else -> Color.WHITE
            }
        )
    }
}
