/*
 * Gives a one-row slot view its eleven symbol images: a question-mark image followed by ten
 * numbered images. They are registered when the base view asks for drawables.
 */
package app.slots.diamond

import android.content.Context
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.slots.onerow.common.views.OneRowGardeVikView

class DiamondSlotsView(context: Context) : OneRowGardeVikView(context) {
    private fun getSymbolResIds(): IntArray {
        // Array order sets each drawable's index: the question image is at 0, and diamond_slots_0
        // through diamond_slots_9 sit at 1 to 10.
        return intArrayOf(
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

    /**
     * Hook called by the base view. It passes only drawableIds and leaves the other parameter at
     * its default.
     */
    override fun initDrawables() {
        // the first parameter keeps its default value
        addDrawableList(drawableIds = getSymbolResIds())
    }
}
