package com.melvorix.torsaria.features.slots.threerow.dradavo.views

import android.content.Context
import android.graphics.drawable.Drawable

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.slots.threerow.common.views.GardeDexToolbox

/**
 * Symbols of the Pandora slot, in the form of its three-row sibling TelvaFenToolbox: position n
 * draws symbol n (9 the bonus coin, which the presenter counts); the highlighted set (key WIN) has the
 * same order.
 */
class DradaVoToolbox(context: Context) : GardeDexToolbox(context) {

    private val symbolDrawables: IntArray
        get() = intArrayOf(R.drawable.pandora_slots_j, R.drawable.pandora_slots_q, R.drawable.pandora_slots_k,
                R.drawable.pandora_slots_a, R.drawable.pandora_slots_wild, R.drawable.pandora_slots_lion,
                R.drawable.pandora_slots_minotaur, R.drawable.pandora_slots_gorgona, R.drawable.pandora_slots_cerber,
                R.drawable.pandora_slots_coin, R.drawable.pandora_slots_jackpot)

    private val selectedSymbolDrawables: IntArray
        get() = intArrayOf(R.drawable.pandora_slots_selected_j, R.drawable.pandora_slots_selected_q, R.drawable.pandora_slots_selected_k,
                R.drawable.pandora_slots_selected_a, R.drawable.pandora_slots_selected_wild, R.drawable.pandora_slots_selected_lion,
                R.drawable.pandora_slots_selected_minotaur, R.drawable.pandora_slots_selected_gorgona, R.drawable.pandora_slots_selected_cerber,
                R.drawable.pandora_slots_selected_coin, R.drawable.pandora_slots_selected_jackpot)

    override fun registerDrawables() {
        addDrawables("default" to symbolDrawables, WIN to selectedSymbolDrawables)
    }

    /** Registers the symbol sets again (registering a key again replaces its ids). */
    fun loadDrawables() = registerDrawables()

    fun getWinDrawables(): Array<Drawable> = getDrawables(WIN)

    /** The activity's names for the same calls. */
    fun prepare() = loadDrawables()

    fun drawables(): Array<Drawable> = getDrawables()

    fun winDrawables(): Array<Drawable> = getWinDrawables()

    fun combinationDrawables(combination: Array<IntArray>): Array<Array<Drawable>> = getCombinationDrawables(combination)

    private companion object {
        const val WIN = "win"
    }
}
