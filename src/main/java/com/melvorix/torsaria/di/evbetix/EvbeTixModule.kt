package com.melvorix.torsaria.di.evbetix

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
internal class EvbeTixModule {

    /**
     * Identifies the game for shared logic running inside this subcomponent.
     */
    @Provides
    fun provideGameType(): TorsaRiaType = TorsaRiaType.GAMES_MANIA
}
