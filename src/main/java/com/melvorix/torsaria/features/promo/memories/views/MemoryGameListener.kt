/*
 * Callback reporting which slot position was picked in the memory game.
 */
package com.melvorix.torsaria.features.promo.memories.views

interface MemoryGameListener {
    fun onSlotSelected(position: Int)
}
