/*
 * Supplies the hi-lo symbol images to the shared toolbox base. It overrides the registerDrawables
 * hook and passes one array of thirteen numbered drawable ids.
 */
package com.melvorix.torsaria.features.slots.onerow.lanrevia.toolboxes

import android.content.Context
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.slots.onerow.common.views.MiteToToolbox

class HiLoToolbox(context: Context) : MiteToToolbox(context) {

    override fun registerDrawables() {
        // The first parameter keeps its default value
        addDrawable(drawables = getSymbolIds())
    }

    /**
     * A new array is built on each call. The entries stay in the listed order, numbers 1 through
     * 13, and that is the order addDrawable receives them.
     */
    private fun getSymbolIds() =
        intArrayOf(
            R.drawable.ic_hi_lo_triple_number_1,
            R.drawable.ic_hi_lo_triple_number_2,
            R.drawable.ic_hi_lo_triple_number_3,
            R.drawable.ic_hi_lo_triple_number_4,
            R.drawable.ic_hi_lo_triple_number_5,
            R.drawable.ic_hi_lo_triple_number_6,
            R.drawable.ic_hi_lo_triple_number_7,
            R.drawable.ic_hi_lo_triple_number_8,
            R.drawable.ic_hi_lo_triple_number_9,
            R.drawable.ic_hi_lo_triple_number_10,
            R.drawable.ic_hi_lo_triple_number_11,
            R.drawable.ic_hi_lo_triple_number_12,
            R.drawable.ic_hi_lo_triple_number_13
        )
}
