/*
 * Maps each crystal type to a color resource and an icon resource. Both use exhaustive when
 * expressions, so a new enum constant stops compilation until both maps cover it.
 */
package crystal.ui

import crystal2.CrystalType
import resources.CrystalDrawables
import resources.CrystalValues

fun CrystalType.getColorRes(): Int {
    return when (this) {
        // The wild coin has no color resource and returns 0, so callers must treat 0 as no color
        // rather than as a resource id.
        CrystalType.WILD_COIN -> 0
        CrystalType.RED -> CrystalValues.crystal_red
        CrystalType.PURPLE -> CrystalValues.crystal_purple
        CrystalType.GREEN -> CrystalValues.crystal_green
        CrystalType.ORANGE -> CrystalValues.crystal_orange
        CrystalType.DIAMOND -> CrystalValues.crystal_diamond
        CrystalType.BLUE -> CrystalValues.crystal_blue
    }
}

fun CrystalType.getIconRes(): Int {
    return when (this) {
        CrystalType.WILD_COIN -> CrystalDrawables.crystal_wild_coin
        CrystalType.RED -> CrystalDrawables.crystal_red
        CrystalType.PURPLE -> CrystalDrawables.crystal_purple
        CrystalType.GREEN -> CrystalDrawables.crystal_green
        CrystalType.ORANGE -> CrystalDrawables.crystal_orange
        CrystalType.DIAMOND -> CrystalDrawables.crystal_diamond
        CrystalType.BLUE -> CrystalDrawables.crystal_blue
    }
}
