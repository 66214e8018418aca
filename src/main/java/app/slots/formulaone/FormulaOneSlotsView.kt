/*
 * Gives a three-row slot view its twelve symbol images, which are registered when the base view
 * asks for its drawables.
 */
package app.slots.formulaone

import android.content.Context
import com.melvorix.torsaria.features.slots.threerow.common.views.BaseSlotView

class FormulaOneSlotsView(context: Context) : BaseSlotView(context) {

    private fun getSymbolResIds(): IntArray {
        // Here the array index equals the numeric suffix, so formula_one_0 is at 0 and
        // formula_one_11 is at 11. There is no leading extra image as in the diamond view.
        return intArrayOf(
            com.melvorix.torsaria.R.drawable.formula_one_0,
            com.melvorix.torsaria.R.drawable.formula_one_1,
            com.melvorix.torsaria.R.drawable.formula_one_2,
            com.melvorix.torsaria.R.drawable.formula_one_3,
            com.melvorix.torsaria.R.drawable.formula_one_4,
            com.melvorix.torsaria.R.drawable.formula_one_5,
            com.melvorix.torsaria.R.drawable.formula_one_6,
            com.melvorix.torsaria.R.drawable.formula_one_7,
            com.melvorix.torsaria.R.drawable.formula_one_8,
            com.melvorix.torsaria.R.drawable.formula_one_9,
            com.melvorix.torsaria.R.drawable.formula_one_10,
            com.melvorix.torsaria.R.drawable.formula_one_11
        )
    }

    /**
     * Hook called by the base view. Only drawableIds is passed.
     */
    override fun initDrawables() {
        // the first parameter keeps its default value
        addDrawableList(drawableIds = getSymbolResIds())
    }

}
