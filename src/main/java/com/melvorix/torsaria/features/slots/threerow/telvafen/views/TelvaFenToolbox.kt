/*
 * Supplies the reel symbol images for this slot to the shared GardeDexToolbox. Ten plain drawables
 * are registered, and a matching set of ten highlighted ones can replace the default ids on
 * request. Both arrays keep the same order, so one position names the plain and highlighted form
 * of the same symbol.
 */
package com.melvorix.torsaria.features.slots.threerow.telvafen.views

import android.content.Context

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.slots.threerow.common.views.GardeDexToolbox

class TelvaFenToolbox(context: Context) : GardeDexToolbox(context) {

    /**
     * The getter builds a new array on each read; its order must stay aligned with
     * selectedSymbolDrawables.
     */
    private val symbolDrawables: IntArray
        get() = intArrayOf(R.drawable.western_slot_whiskey, R.drawable.western_slot_wagon, R.drawable.western_slot_dynamite,
                R.drawable.western_slot_sheriff, R.drawable.western_slot_horse_shoe, R.drawable.western_slot_cow_skull,
                R.drawable.western_slot_bag_gold, R.drawable.western_slot_hat, R.drawable.western_slot_wild,
                R.drawable.western_slot_jackpot)

    private val selectedSymbolDrawables: IntArray
        get() = intArrayOf(R.drawable.western_slot_selected_whiskey, R.drawable.western_slot_selected_wagon, R.drawable.western_slot_selected_dynamite,
                R.drawable.western_slot_selected_sheriff, R.drawable.western_slot_selected_horse_shoe, R.drawable.western_slot_selected_cow_skull,
                R.drawable.western_slot_selected_bag_gold, R.drawable.western_slot_selected_hat, R.drawable.western_slot_selected_wild,
                R.drawable.western_slot_selected_jackpot)

    /**
     * Called through the base class; only the plain set is registered.
     */
    override fun registerDrawables() {
        addDrawable(drawables = symbolDrawables)
    }

    /**
     * Replaces the default ids with the highlighted set; nothing in this class switches back.
     */
    fun showSelectedSymbols() {
        setDefaultIds(selectedSymbolDrawables)
    }
}
