/*
 * Gives a one-row fruit slot its eight symbol images and a fixed payout table, built on the shared
 * MiteToToolbox base. registerDrawables passes the images to the base in index order.
 * createCoefficients pairs each single symbol index with a multiplier. calculateCoefficients
 * returns null, so the game uses only that fixed table.
 */
package com.melvorix.torsaria.features.slots.onerow.galrolor.views

import android.content.Context
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.slots.common.views.CoefficientItem
import com.melvorix.torsaria.features.slots.onerow.common.views.MiteToToolbox

class GalroLorSlotsToolbox(context: Context) : MiteToToolbox(context) {

    /**
     * A symbol's position in this array is its index, so the order must match createCoefficients;
     * for example, index 7 is the last image and has coefficient 100.
     */
    private fun getSymbolIds(): IntArray = intArrayOf(
            R.drawable.fruit_cocktail_0_banana,
            R.drawable.fruit_cocktail_1_cherry,
            R.drawable.fruit_cocktail_2_apple,
            R.drawable.fruit_cocktail_3_orange,
            R.drawable.fruit_cocktail_4_kiwi,
            R.drawable.fruit_cocktail_5_lemon,
            R.drawable.fruit_cocktail_6_watermelon,
            R.drawable.fruit_cocktail_7_cocktail
    )

    /**
     * Index 0 has coefficient 0, so that symbol carries no multiplier.
     */
    override fun createCoefficients(): Array<CoefficientItem> = arrayOf(
            CoefficientItem(values = intArrayOf(0), coefficient = 0f),
            CoefficientItem(values = intArrayOf(1), coefficient = 2f),
            CoefficientItem(values = intArrayOf(2), coefficient = 5f),
            CoefficientItem(values = intArrayOf(3), coefficient = 10f),
            CoefficientItem(values = intArrayOf(4), coefficient = 20f),
            CoefficientItem(values = intArrayOf(5), coefficient = 50f),
            CoefficientItem(values = intArrayOf(6), coefficient = 70f),
            CoefficientItem(values = intArrayOf(7), coefficient = 100f)
    )

    override fun registerDrawables() {
        addDrawable(drawables = getSymbolIds())
    }

    override fun calculateCoefficients(combinations: Array<IntArray>): Array<CoefficientItem>? = null
}
