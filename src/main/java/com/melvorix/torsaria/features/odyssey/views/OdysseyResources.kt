/*
 * Maps each crystal color to the resource ids used to draw it: a progress tint color, a normal
 * icon and a selected icon. Each mapping is an exhaustive `when` with no `else`, so adding a
 * crystal type stops compilation until all three functions handle it.
 */
package com.melvorix.torsaria.features.odyssey.views

import com.melvorix.torsaria.features.odyssey.models.OdysseyCrystalType as CrystalColor
import res.AppResources
import res.ColorRes

/**
 * Tint color id for the progress indicator of this crystal color.
 */
fun CrystalColor.getProgressTintColor(): Int = when (this) {
    CrystalColor.RED -> ColorRes.odyssey_progress_tint_red
    CrystalColor.BLUE -> ColorRes.odyssey_progress_tint_blue
    CrystalColor.YELLOW -> ColorRes.odyssey_progress_tint_yellow
    CrystalColor.PURPLE -> ColorRes.odyssey_progress_tint_purple
    CrystalColor.GREEN -> ColorRes.odyssey_progress_tint_green
    CrystalColor.PINK -> ColorRes.odyssey_progress_tint_pink
}

/**
 * Icon id for the crystal in its unselected state; the matching selected icon comes from
 * getSelectedCrystalIcon.
 */
fun CrystalColor.getCrystalIcon(): Int = when (this) {
    CrystalColor.RED -> AppResources.ic_odyssey_crystal_red
    CrystalColor.YELLOW -> AppResources.ic_odyssey_crystal_yellow
    CrystalColor.BLUE -> AppResources.ic_odyssey_crystal_blue
    CrystalColor.PURPLE -> AppResources.ic_odyssey_crystal_purple
    CrystalColor.GREEN -> AppResources.ic_odyssey_crystal_green
    CrystalColor.PINK -> AppResources.ic_odyssey_crystal_pink
}

fun CrystalColor.getSelectedCrystalIcon(): Int = when (this) {
    CrystalColor.RED -> AppResources.ic_odyssey_crystal_red_selected
    CrystalColor.YELLOW -> AppResources.ic_odyssey_crystal_yellow_selected
    CrystalColor.BLUE -> AppResources.ic_odyssey_crystal_blue_selected
    CrystalColor.PURPLE -> AppResources.ic_odyssey_crystal_purple_selected
    CrystalColor.GREEN -> AppResources.ic_odyssey_crystal_green_selected
    CrystalColor.PINK -> AppResources.ic_odyssey_crystal_pink_selected
}
