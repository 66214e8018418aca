/*
 * Supplies the twelve symbol images for another theme, leaving all scoring and win masks to
 * GardeDexToolbox.
 */
package com.melvorix.torsaria.features.slots.threerow.talvovan.views

import android.content.Context

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.slots.threerow.common.views.GardeDexToolbox

class TalvoVanToolbox(context: Context) : GardeDexToolbox(context) {

    override fun registerDrawables() {
        // Array order fixes the symbol index, so the resource at position 6 shows as symbol 6 and
        // pays the 3.6f triple.
        addDrawable(drawables = drawableIds)
    }

    /**
     * Read only by registerDrawables; as a getter, it creates a fresh array on each access.
     */
    private val drawableIds: IntArray
        get() = intArrayOf(
            R.drawable.merry_christmas_0_wand,
            R.drawable.merry_christmas_1_human,
            R.drawable.merry_christmas_2_christmas_tree,
            R.drawable.merry_christmas_3_house,
            R.drawable.merry_christmas_4_candle,
            R.drawable.merry_christmas_5_milk,
            R.drawable.merry_christmas_6_lollipop,
            R.drawable.merry_christmas_7_boot,
            R.drawable.merry_christmas_8_bell,
            R.drawable.merry_christmas_9_santa_claus,
            R.drawable.merry_christmas_10_candy,
            R.drawable.merry_christmas_11_star
        )
}
