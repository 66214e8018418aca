/*
 * Supplies the Burning Hot symbol drawables to the shared GardeDexToolbox. Both arrays list the
 * same eleven symbols in the same order, one plain and one selected. registerDrawables gives the
 * base class the plain set. showSelectedSymbols later swaps the default ids to the selected set.
 */
package com.melvorix.torsaria.features.slots.threerow.burninghot.views

import android.content.Context
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.slots.threerow.common.views.GardeDexToolbox

class BurningHotToolbox(
    context: Context
) : GardeDexToolbox(context) {

    // Computed on each access, so it is usable while the base class is still being constructed
    private val SYMBOL_DRWABLES: IntArray
        get() = intArrayOf(
            R.drawable.burning_hot_seven, R.drawable.burning_hot_banana,
            R.drawable.burning_hot_cherry, R.drawable.burning_hot_apple,
            R.drawable.burning_hot_pineapple, R.drawable.burning_hot_grape,
            R.drawable.burning_hot_pear, R.drawable.burning_hot_strawberry,
            R.drawable.burning_hot_dollar, R.drawable.burning_hot_wild,
            R.drawable.burning_hot_star
        )

    /**
     * This array must stay index-aligned with SYMBOL_DRWABLES, so add or reorder symbols in both
     * arrays together.
     */
    private val SELECTED_SYMBOL_DRWABLES: IntArray
        get() = intArrayOf(
            R.drawable.burning_hot_seven_selected, R.drawable.burning_hot_banana_selected,
            R.drawable.burning_hot_cherry_selected, R.drawable.burning_hot_apple_selected,
            R.drawable.burning_hot_pineapple_selected, R.drawable.burning_hot_grape_selected,
            R.drawable.burning_hot_pear_selected, R.drawable.burning_hot_strawberry_selected,
            R.drawable.burning_hot_dollar_selected, R.drawable.burning_hot_wild_selected,
            R.drawable.burning_hot_star_selected
        )

    /**
     * This override only registers the plain symbols. The selected versions appear only after
     * showSelectedSymbols is called.
     */
    override fun registerDrawables() {
        addDrawable(drawables = SYMBOL_DRWABLES)
    }

    fun showSelectedSymbols() {
        setDefaultIds(SELECTED_SYMBOL_DRWABLES)
    }
}
