/*
 * Binds TorsaRiaType.LUCKY_SLOT as the game type in SolnoBexComponent's graph.
 */
package com.melvorix.torsaria.di.solnobex

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class SolnoBexModule {
    @get:Provides
    val gameType: TorsaRiaType = TorsaRiaType.LUCKY_SLOT
}
