/*
 * Supplies twelve reel symbol images to the shared GardeDexToolbox and registers them when the
 * base class asks; unlike TelvaFenToolbox, it has no highlighted set.
 */
package com.melvorix.torsaria.features.slots.threerow.worldcup.views

import android.content.Context

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.slots.threerow.common.views.GardeDexToolbox

class WorldCupToolbox(context: Context) : GardeDexToolbox(context) {

    /**
     * The getter builds a new array on each read; array position fixes which image stands for each
     * symbol.
     */
    private val symbolDrawables: IntArray
        get() = intArrayOf(R.drawable.world_cup_0_tshirt, R.drawable.world_cup_1_flagi, R.drawable.world_cup_2_chervi,
                R.drawable.world_cup_3_greentshirt, R.drawable.world_cup_4_piki, R.drawable.world_cup_5_kresti,
                R.drawable.world_cup_6_svistok, R.drawable.world_cup_7_seci, R.drawable.world_cup_8_boolls,
                R.drawable.world_cup_9_bubi, R.drawable.world_cup_10_boots, R.drawable.world_cup_11_schet)

    override fun registerDrawables() {
        addDrawable(drawables = symbolDrawables)
    }
}
