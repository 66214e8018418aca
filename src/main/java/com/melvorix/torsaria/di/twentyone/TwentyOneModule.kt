/*
 * Holds a fixed game type, TorsaRiaType.TWENTY_ONE, which getGameType always returns.
 */
package com.melvorix.torsaria.di.twentyone

import com.drarorix.gamesmodel.common.configs.TorsaRiaType

class TwentyOneModule {
    private val type = TorsaRiaType.TWENTY_ONE

    fun getGameType(): TorsaRiaType = type
}
