package com.melvorix.torsaria.features.slots.threerow.starwars.views

import android.content.Context

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.slots.threerow.common.views.GardeDexToolbox

class StarWarsToolbox(context: Context) : GardeDexToolbox(context) {

    /**
     * Twelve entries, in the order of the number in each name, so position equals the symbol id.
     */
    private val symbolDrawables: IntArray
        get() = intArrayOf(
            R.drawable.starwars_0_pilesos,
            R.drawable.starwars_1_stormtrooper,
            R.drawable.starwars_2_worp,
            R.drawable.starwars_3_shatl,
            R.drawable.starwars_4_at_at,
            R.drawable.starwars_5_r2d2,
            R.drawable.starwars_6_stancia,
            R.drawable.starwars_7_kreiser,
            R.drawable.starwars_8_lightsaber,
            R.drawable.starwars_9_sokol,
            R.drawable.starwars_10_death_star,
            R.drawable.starwars_11_vader
        )

    override fun registerDrawables() {
        addDrawable(drawables = symbolDrawables)
    }
}
