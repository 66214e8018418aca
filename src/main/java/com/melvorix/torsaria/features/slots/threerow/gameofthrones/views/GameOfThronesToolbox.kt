/*
 * Supplies this theme's twelve symbol images; GardeDexToolbox turns reel indices into these
 * pictures and scores the triples.
 */
package com.melvorix.torsaria.features.slots.threerow.gameofthrones.views

import android.content.Context

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.slots.threerow.common.views.GardeDexToolbox

class GameOfThronesToolbox(context: Context) : GardeDexToolbox(context) {

    override fun registerDrawables() {
        // The images are registered in array order, so the first resource is symbol 0 and the last
        // is symbol 11, which has the highest multiplier, 5.0f.
        addDrawable(drawables = drawableIds)
    }

    /**
     * This is a getter, so the array is rebuilt on every read.
     */
    private val drawableIds: IntArray
        get() = intArrayOf(
            R.drawable.game_of_thrones_0_zombie,
            R.drawable.game_of_thrones_1_blackwood,
            R.drawable.game_of_thrones_2_greyjoy,
            R.drawable.game_of_thrones_3_tully,
            R.drawable.game_of_thrones_4_arryn,
            R.drawable.game_of_thrones_5_martel,
            R.drawable.game_of_thrones_6_tyrell,
            R.drawable.game_of_thrones_7_lannister,
            R.drawable.game_of_thrones_8_stark,
            R.drawable.game_of_thrones_9_baratheon,
            R.drawable.game_of_thrones_10_targaryen,
            R.drawable.game_of_thrones_11_throne
        )
}
