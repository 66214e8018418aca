/*
 * Holds a fixed game type, TorsaRiaType.UNDER_AND_OVER_7, which getGameType always returns
 * unchanged.
 */
package com.melvorix.torsaria.di.underandover

import com.drarorix.gamesmodel.common.configs.TorsaRiaType

class UnderAndOverModule {
    private val type = TorsaRiaType.UNDER_AND_OVER_7

    fun getGameType(): TorsaRiaType = type
}
