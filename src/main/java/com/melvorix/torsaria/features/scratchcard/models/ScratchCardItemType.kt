/*
 * Lists the nine scratch card symbols, each with a numeric code and a drawable. fromValue finds a
 * symbol by its code through a map that is built once from all values.
 */
package com.melvorix.torsaria.features.scratchcard.models

import com.melvorix.torsaria.R

enum class ScratchCardItemType(private val value: Int, val imageResource: Int) {
    ANCHOR(0, R.drawable.sc_anchor),
    BOTTLE(1, R.drawable.sc_bottle),
    CHEST(2, R.drawable.sc_chest),
    COIN(3, R.drawable.sc_coin),
    CANNON(4, R.drawable.sc_cannon),
    PIRATE_TRAY(5, R.drawable.sc_pirate_tray),
    GUN_KNIFE(6, R.drawable.sc_gun_knife),
    PIRATE_SHIP(7, R.drawable.sc_pirate_ship),
    SPY_GLASS(8, R.drawable.sc_spy_glass);

    companion object {
        private val map = values().associateBy(ScratchCardItemType::value)

        /**
         * Returns null for a code that has no symbol, such as 9 or -1.
         */
        fun fromValue(value: Int) = ScratchCardItemType.map[value]
    }
}
