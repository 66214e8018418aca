/*
 * Binds TorsaRiaType.GAMES_MANIA as the game-type value injected through EvbeTixComponent.
 */
package com.melvorix.torsaria.di.evbetix

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class EvbeTixModule {

    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.GAMES_MANIA
}
