/*
 * Binds TorsaRiaType.MONEY_WHEEL as the game type in MiveVanComponent's graph.
 */
package com.melvorix.torsaria.di.mivevan

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class MiveVanModule {
    @get:Provides
    val gameType: TorsaRiaType = TorsaRiaType.MONEY_WHEEL
}
