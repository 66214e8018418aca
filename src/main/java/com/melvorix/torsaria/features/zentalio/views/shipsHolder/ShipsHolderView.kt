package com.melvorix.torsaria.features.zentalio.views.shipsHolder

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.melvorix.torsaria.features.zentalio.views.ship.ShipType
import com.melvorix.torsaria.features.zentalio.views.ship.ShipsView

/**
 * Stand-in (W11-T2): the fleet waiting to be placed, written from its callers (ZentaLioActivity
 * shows it while ships are placed; ZentaLioGameView places [ships]). The fleet of a 10x10 field:
 * one battleship, two cruisers, three destroyers, four submarines (largest first, so random
 * placement finds room).
 */
class ShipsHolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val ships: List<ShipsView> = ShipType.values().reversed().flatMap { type ->
        List(ShipType.values().size - type.ordinal) { ShipsView(context, type) }
    }

    init {
        orientation = HORIZONTAL
        ships.forEach { ship ->
            addView(ship, LayoutParams(0, LayoutParams.WRAP_CONTENT, ship.shipPartCount.toFloat()).apply {
                setMargins(4, 4, 4, 4)
                height = 24
            })
        }
    }

    fun allPlaced(): Boolean = ships.all { it.isPlaced }

    fun clear() = ships.forEach { it.clearPlacement() }
}
