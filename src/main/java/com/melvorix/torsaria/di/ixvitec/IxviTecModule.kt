/*
 * Binds TorsaRiaType.KILLER_CLUBS as the game type in IxviTecComponent's graph.
 */
package com.melvorix.torsaria.di.ixvitec

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class IxviTecModule {
    @get:Provides
    val gameType: TorsaRiaType = TorsaRiaType.KILLER_CLUBS
}
