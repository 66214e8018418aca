/*
 * Holds a fixed game type, TorsaRiaType.WILD_FRUITS, which getGameType always returns.
 */
package com.melvorix.torsaria.di.lormemex

import com.drarorix.gamesmodel.common.configs.TorsaRiaType

class LormeMexModule {
    private val type = TorsaRiaType.WILD_FRUITS

    fun getGameType(): TorsaRiaType = type
}
