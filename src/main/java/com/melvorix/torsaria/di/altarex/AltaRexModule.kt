/*
 * Binds TorsaRiaType.LUCKY_CARD as the game type in AltaRexComponent's graph.
 */
package com.melvorix.torsaria.di.altarex

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class AltaRexModule {
    @get:Provides
    val gameType: TorsaRiaType = TorsaRiaType.LUCKY_CARD
}
