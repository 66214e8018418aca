/*
 * Holds a fixed game type, TorsaRiaType.YAHTZEE, which getGameType always returns.
 */
package com.melvorix.torsaria.di.yahtzee

import com.drarorix.gamesmodel.common.configs.TorsaRiaType

class YahtzeeModule {
    private val type = TorsaRiaType.YAHTZEE

    fun getGameType(): TorsaRiaType = type
}
