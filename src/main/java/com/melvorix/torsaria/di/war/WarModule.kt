/*
 * Holds a fixed game type, TorsaRiaType.WAR, which getGameType always returns.
 */
package com.melvorix.torsaria.di.war

import com.drarorix.gamesmodel.common.configs.TorsaRiaType

class WarModule {
    private val type = TorsaRiaType.WAR

    fun getGameType(): TorsaRiaType = type
}
