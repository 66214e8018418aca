/*
 * Maps each OdysseyCrystalType to Android resource ids used by the views: a progress tint color, a
 * normal crystal icon and a selected crystal icon.
 */
package com.melvorix.torsaria.features.odyssey.views

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.odyssey.models.OdysseyCrystalType

/**
 * Returns a color resource id. The expression-bodied when has no else branch, so a new crystal
 * type will not compile until it is mapped here.
 */
fun OdysseyCrystalType.getAppropriateProgressTintColor() = when (this) {
    OdysseyCrystalType.RED -> R.color.odyssey_progress_tint_red
    OdysseyCrystalType.BLUE -> R.color.odyssey_progress_tint_blue
    OdysseyCrystalType.YELLOW -> R.color.odyssey_progress_tint_yellow
    OdysseyCrystalType.PURPLE -> R.color.odyssey_progress_tint_purple
    OdysseyCrystalType.GREEN -> R.color.odyssey_progress_tint_green
    OdysseyCrystalType.PINK -> R.color.odyssey_progress_tint_pink
}

/**
 * Returns a drawable id whose name follows the pattern ic_odyssey_crystal_ plus the lowercase
 * color.
 */
fun OdysseyCrystalType.getIconResId() = when (this) {
    OdysseyCrystalType.RED -> R.drawable.ic_odyssey_crystal_red
    OdysseyCrystalType.BLUE -> R.drawable.ic_odyssey_crystal_blue
    OdysseyCrystalType.YELLOW -> R.drawable.ic_odyssey_crystal_yellow
    OdysseyCrystalType.PURPLE -> R.drawable.ic_odyssey_crystal_purple
    OdysseyCrystalType.GREEN -> R.drawable.ic_odyssey_crystal_green
    OdysseyCrystalType.PINK -> R.drawable.ic_odyssey_crystal_pink
}

/**
 * Matches getIconResId type for type, using the _selected variant of each drawable.
 */
fun OdysseyCrystalType.getSelectedIconResId() = when (this) {
    OdysseyCrystalType.RED -> R.drawable.ic_odyssey_crystal_red_selected
    OdysseyCrystalType.BLUE -> R.drawable.ic_odyssey_crystal_blue_selected
    OdysseyCrystalType.YELLOW -> R.drawable.ic_odyssey_crystal_yellow_selected
    OdysseyCrystalType.PURPLE -> R.drawable.ic_odyssey_crystal_purple_selected
    OdysseyCrystalType.GREEN -> R.drawable.ic_odyssey_crystal_green_selected
    OdysseyCrystalType.PINK -> R.drawable.ic_odyssey_crystal_pink_selected
}
