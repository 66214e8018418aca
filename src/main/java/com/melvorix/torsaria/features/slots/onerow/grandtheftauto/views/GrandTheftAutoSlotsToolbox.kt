/*
 * Registers eleven symbol images for a one-row slot with the shared MiteToToolbox base, in the
 * order getSymbolIds returns them. It overrides no coefficient method, so any coefficient table
 * comes from the base.
 */
package com.melvorix.torsaria.features.slots.onerow.grandtheftauto.views

import android.content.Context
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.slots.onerow.common.views.MiteToToolbox

class GrandTheftAutoSlotsToolbox(context: Context) : MiteToToolbox(context) {

    /**
     * A symbol's position here is its index, so reordering the array changes which image each
     * index shows.
     */
    private fun getSymbolIds(): IntArray = intArrayOf(
            R.drawable.gta_vopros,
            R.drawable.gta_kanistra,
            R.drawable.gta_gun,
            R.drawable.gta_buldog,
            R.drawable.gta_kastet,
            R.drawable.gta_kulak,
            R.drawable.gta_molotov,
            R.drawable.gta_pistol,
            R.drawable.gta_raketnica,
            R.drawable.gta_revolver,
            R.drawable.gta_yellow_gun
    )

    override fun registerDrawables() {
        addDrawable(drawables = getSymbolIds())
    }
}
