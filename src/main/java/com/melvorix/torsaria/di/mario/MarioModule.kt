/*
 * Binds TorsaRiaType.MARIO as the game type in MarioComponent's graph.
 */
package com.melvorix.torsaria.di.mario

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class MarioModule {
    @get:Provides
    val gameType: TorsaRiaType = TorsaRiaType.MARIO
}
