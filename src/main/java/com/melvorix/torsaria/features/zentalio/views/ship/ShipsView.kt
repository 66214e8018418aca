package com.melvorix.torsaria.features.zentalio.views.ship

import android.content.Context
import android.graphics.Color
import android.view.View
import com.melvorix.torsaria.features.zentalio.models.ZentaLioShipPosition

/**
 * Stand-in (W11-T2): one ship of the sea battle fleet, written from its callers (utils
 * setRandomShips / isPlacementFree / getShipBorders): its [type] gives [shipPartCount] decks, its
 * [orientation] and [direction], the cells it covers on the user field once placed (empty while not
 * placed).
 */
class ShipsView(context: Context, val type: ShipType) : View(context) {

    var orientation: ShipOrientation = ShipOrientation.HORIZONTAL_SHIP

    /** Submarine 1, destroyer 2, cruiser 3, battleship 4 decks (the order of [ShipType]). */
    val shipPartCount: Int = type.ordinal + 1

    val direction: MutableList<ZentaLioShipPosition> = mutableListOf()

    val isPlaced: Boolean
        get() = direction.size == shipPartCount

    init {
        setBackgroundColor(Color.GRAY)
    }

    fun clearPlacement() {
        direction.clear()
    }
}
