/*
 * Data-class event with a first-player flag, table and player card lists, a bot discard count,
 * both point totals and a last-trick flag.
 */
package com.melvorix.torsaria.features.bura.common.events

import com.melvorix.torsaria.features.bura.models.BuraCard

data class BuraTrickEvent(
    val isPlayerFirst: Boolean,
    val cardsFromTable: List<BuraCard?>,
    val cardsDiscardedByPlayer: List<BuraCard?>,
    val cardsDiscardedByBot: Int,
    val playerPoints: Int,
    val botPoints: Int,
    val isLastTrick: Boolean) : BuraEvent() {
    /**
     * Omits both point totals and the last-trick flag. It appends Any's default string, since
     * BuraEvent does not override toString.
     */
    override fun toString(): String {
        return "BuraTrickEvent{" +
                "isPlayerFirst=" + isPlayerFirst +
                ", cardsFromTable=" + cardsFromTable +
                ", cardsDiscardedByPlayer=" + cardsDiscardedByPlayer +
                ", cardsDiscardedByBot=" + cardsDiscardedByBot +
                "} " + super.toString()
    }
}
