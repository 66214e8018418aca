/*
 * Holds a fixed game type, TorsaRiaType.THIMBLES, which getGameType always returns.
 */
package com.melvorix.torsaria.di.thimbles

import com.drarorix.gamesmodel.common.configs.TorsaRiaType

class ThimblesModule {
    private val type = TorsaRiaType.THIMBLES

    fun getGameType(): TorsaRiaType = type
}
