/*
 * Binds TorsaRiaType.NERVES_OF_STEAL as the game type in PelriTiaComponent's graph.
 */
package com.melvorix.torsaria.di.pelritia

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class PelriTiaModule {
    @get:Provides
    val gameType: TorsaRiaType = TorsaRiaType.NERVES_OF_STEAL
}
