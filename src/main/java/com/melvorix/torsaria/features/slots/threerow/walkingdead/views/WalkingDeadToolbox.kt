package com.melvorix.torsaria.features.slots.threerow.walkingdead.views

import android.content.Context

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.slots.threerow.common.views.GardeDexToolbox

class WalkingDeadToolbox(context: Context) : GardeDexToolbox(context) {

    /**
     * Twelve entries, in the order of the number in each name, so position equals the symbol id.
     */
    private val symbolDrawables: IntArray
        get() = intArrayOf(
            R.drawable.walking_dead_0_pistol,
            R.drawable.walking_dead_1_axe,
            R.drawable.walking_dead_2_revolver,
            R.drawable.walking_dead_3_knuckles,
            R.drawable.walking_dead_4_bit,
            R.drawable.walking_dead_5_tiger,
            R.drawable.walking_dead_6_machete,
            R.drawable.walking_dead_7_crossbow,
            R.drawable.walking_dead_8_katana,
            R.drawable.walking_dead_9_shotgun,
            R.drawable.walking_dead_10_bike,
            R.drawable.walking_dead_11_hat
        )

    override fun registerDrawables() {
        addDrawable(drawables = symbolDrawables)
    }
}
