/*
 * A symbol view that gives eleven drawables, in a fixed order, to addDrawableList as its normal
 * set, and can also hand over the highlighted versions of the same eleven. The two lists share one
 * order, so a position names the same symbol in both. Adding or moving a symbol means editing both
 * lists together.
 */
package com.melvorix.torsaria.features.slots.threerow.dradavo.views

import android.content.Context
import com.melvorix.torsaria.features.slots.threerow.common.views.BaseSlotView
import resources.AppResources

class DradaVoSymbolsView(context: Context) :BaseSlotView(context) {

    /**
     * Because this is a getter, every read builds a new array.
     */
    private val SYMBOL_RESOURCES: IntArray
        get() = intArrayOf(
            AppResources.pandora_slots_cerber,
            AppResources.pandora_slots_gorgona,
            AppResources.pandora_slots_minotaur,
            AppResources.pandora_slots_lion,
            AppResources.pandora_slots_a,
            AppResources.pandora_slots_k,
            AppResources.pandora_slots_q,
            AppResources.pandora_slots_j,
            AppResources.pandora_slots_wild,
            AppResources.pandora_slots_coin,
            AppResources.pandora_slots_jackpot
        )

    /**
     * This must keep the same length and order as SYMBOL_RESOURCES.
     */
    private val SELECTED_SYMBOL_RESOURCES: IntArray
        get() = intArrayOf(
            AppResources.pandora_slots_selected_cerber,
            AppResources.pandora_slots_selected_gorgona,
            AppResources.pandora_slots_selected_minotaur,
            AppResources.pandora_slots_selected_lion,
            AppResources.pandora_slots_selected_a,
            AppResources.pandora_slots_selected_k,
            AppResources.pandora_slots_selected_q,
            AppResources.pandora_slots_selected_j,
            AppResources.pandora_slots_selected_wild,
            AppResources.pandora_slots_selected_coin,
            AppResources.pandora_slots_selected_jackpot
        )


    /**
     * The base-class hook; it supplies the normal symbol set.
     */
    override fun initDrawables() {
        addDrawableList(drawableIds = SYMBOL_RESOURCES)
    }

    /**
     * Passes the highlighted set to addDrawableList, the same call that initDrawables makes for
     * the normal set.
     */
    fun showSelectedSymbols() {
        addDrawableList(drawableIds = SELECTED_SYMBOL_RESOURCES)
    }
}
