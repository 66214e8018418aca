/*
 * Supplies the diamond slot reels with their symbol images by registering one ordered array of
 * drawable resource ids with the MiteToToolbox base.
 */
package com.melvorix.torsaria.features.slots.onerow.diamond.views

import android.content.Context
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.slots.onerow.common.views.MiteToToolbox

class DiamondSlotsToolbox(context: Context) : MiteToToolbox(context) {

    override fun registerDrawables() {
        addDrawable(drawables = getSymbolIds())
    }

    /**
     * The order sets each symbol's index: the question image is index 0, diamond_slots_0 is index
     * 1, and so on up to diamond_slots_9 at index 10.
     */
    private fun getSymbolIds() = intArrayOf(
        R.drawable.diamond_slots_question,
        R.drawable.diamond_slots_0,
        R.drawable.diamond_slots_1,
        R.drawable.diamond_slots_2,
        R.drawable.diamond_slots_3,
        R.drawable.diamond_slots_4,
        R.drawable.diamond_slots_5,
        R.drawable.diamond_slots_6,
        R.drawable.diamond_slots_7,
        R.drawable.diamond_slots_8,
        R.drawable.diamond_slots_9
    )

}
