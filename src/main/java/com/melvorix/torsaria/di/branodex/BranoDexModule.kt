package com.melvorix.torsaria.di.branodex

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class BranoDexModule {

    /**
     * Identifies the game for shared logic running inside this subcomponent.
     */
    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.PROVABLY_FAIR
}
