/*
 * Callbacks to start a new game or reveal all treasures; both are no-ops by default.
 */
package com.melvorix.torsaria.features.promo.common.listeners

interface TreasureViewListener {
    fun onNewGame() {}
    fun onOpenAllTreasures() {}
}
