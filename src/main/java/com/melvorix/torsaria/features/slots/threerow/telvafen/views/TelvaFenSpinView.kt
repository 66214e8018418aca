/*
 * A slot reel view that registers ten western-themed symbol drawables as its reel images and can
 * switch to their selected variants.
 */
package com.melvorix.torsaria.features.slots.threerow.telvafen.views

import android.content.Context
import com.melvorix.torsaria.features.slots.threerow.common.views.BaseSlotView
import r8.R

class TelvaFenSpinView(
    context: Context,
) : BaseSlotView(context) {

    override fun initDrawables() {
        addDrawableList(drawableIds = symbolIcons)
    }

    /**
     * Passes the selected variants to setDefaultIds; both lists keep the same order, so position i
     * names the same symbol in each.
     */
    fun showSelectedSymbols() {
        setDefaultIds(selectedSymbolIcons)
    }

    /**
     * Each access builds a new ten-element array, and its order must stay in step with
     * selectedSymbolIcons.
     */
    private val symbolIcons: IntArray
        get() = intArrayOf(
            R.drawable.western_slot_whiskey,
            R.drawable.western_slot_wagon,
            R.drawable.western_slot_dynamite,
            R.drawable.western_slot_sheriff,
            R.drawable.western_slot_horse_shoe,
            R.drawable.western_slot_cow_skull,
            R.drawable.western_slot_bag_gold,
            R.drawable.western_slot_hat,
            R.drawable.western_slot_wild,
            R.drawable.western_slot_jackpot
        )

    private val selectedSymbolIcons: IntArray
        get() = intArrayOf(
            R.drawable.western_slot_selected_whiskey,
            R.drawable.western_slot_selected_wagon,
            R.drawable.western_slot_selected_dynamite,
            R.drawable.western_slot_selected_sheriff,
            R.drawable.western_slot_selected_horse_shoe,
            R.drawable.western_slot_selected_cow_skull,
            R.drawable.western_slot_selected_bag_gold,
            R.drawable.western_slot_selected_hat,
            R.drawable.western_slot_selected_wild,
            R.drawable.western_slot_selected_jackpot,
        )
}
