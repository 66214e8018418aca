/*
 * Holds a fixed game type, TorsaRiaType.WESTERN_SLOT, which getGameType always returns.
 */
package com.melvorix.torsaria.di.telvafen

import com.drarorix.gamesmodel.common.configs.TorsaRiaType

class TelvaFenModule {
    private val type = TorsaRiaType.WESTERN_SLOT

    fun getGameType(): TorsaRiaType = type
}
