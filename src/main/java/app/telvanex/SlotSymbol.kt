/*
 * Symbols of this slot, each with its server number and image resource.
 */
package app.telvanex

import res.AppResources

enum class SlotSymbol(
    private val value: Int,
    val imageResource: Int
) {
    ANCHOR(0, AppResources.sc_anchor),
    BOTTLE(1, AppResources.sc_bottle),
    CHEST(2, AppResources.sc_chest),
    COIN(3, AppResources.sc_coin),
    CANNON(4, AppResources.sc_cannon),
    PIRATE_TRAY(5, AppResources.sc_pirate_tray),
    GUN_KNIFE(6, AppResources.sc_gun_knife),
    PIRATE_SHIP(7, AppResources.sc_pirate_ship),
    SPY_GLASS(8, AppResources.sc_spy_glass);

    companion object {
        
        /**
         * fromValue looks up by server number, so fromValue(3) is COIN and any number outside 0 to
         * 8 gives null.
         */
        private val map = values().associateBy { it.value }
        fun fromValue(value: Int) = map[value]
    }
}
