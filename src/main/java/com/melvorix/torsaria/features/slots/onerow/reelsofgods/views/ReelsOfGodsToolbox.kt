/*
 * Registers this game's eleven symbol images with the shared toolbox base. It overrides
 * registerDrawables and passes one array of drawable ids.
 */
package com.melvorix.torsaria.features.slots.onerow.reelsofgods.views

import android.content.Context
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.slots.onerow.common.views.MiteToToolbox

class ReelsOfGodsToolbox(context: Context) : MiteToToolbox(context) {

    override fun registerDrawables() {
        // The first parameter keeps its default value
        addDrawable(drawables = getSymbolIds())
    }

    /**
     * The question image comes first, followed by digits 0 to 9. Each digit image therefore sits
     * one position after its digit value: digit 0 is at index 1 and digit 9 at index 10.
     */
    private fun getSymbolIds(): IntArray {
        return intArrayOf(
            R.drawable.reels_of_gods_question,
            R.drawable.reels_of_gods_0,
            R.drawable.reels_of_gods_1,
            R.drawable.reels_of_gods_2,
            R.drawable.reels_of_gods_3,
            R.drawable.reels_of_gods_4,
            R.drawable.reels_of_gods_5,
            R.drawable.reels_of_gods_6,
            R.drawable.reels_of_gods_7,
            R.drawable.reels_of_gods_8,
            R.drawable.reels_of_gods_9
        )
    }
}
