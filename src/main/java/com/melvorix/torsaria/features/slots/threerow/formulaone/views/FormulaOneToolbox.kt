/*
 * Supplies the twelve symbol images for one theme of the three-row slot, and the base class does
 * all of the scoring and mask work.
 */
package com.melvorix.torsaria.features.slots.threerow.formulaone.views

import android.content.Context

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.slots.threerow.common.views.GardeDexToolbox

class FormulaOneToolbox(context: Context) : GardeDexToolbox(context) {

    override fun registerDrawables() {
        // Order sets meaning: the resource at position i becomes symbol i and pairs with the i-th
        // coefficient.
        addDrawable(drawables = drawableIds)
    }

    /**
     * Because this is a getter, each read builds a new array.
     */
    private val drawableIds: IntArray
        get() = intArrayOf(
            R.drawable.formula_one_0,
            R.drawable.formula_one_1,
            R.drawable.formula_one_2,
            R.drawable.formula_one_3,
            R.drawable.formula_one_4,
            R.drawable.formula_one_5,
            R.drawable.formula_one_6,
            R.drawable.formula_one_7,
            R.drawable.formula_one_8,
            R.drawable.formula_one_9,
            R.drawable.formula_one_10,
            R.drawable.formula_one_11
        )
}
