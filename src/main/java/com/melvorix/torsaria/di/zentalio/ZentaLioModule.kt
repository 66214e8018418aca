package com.melvorix.torsaria.di.zentalio

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class ZentaLioModule {

    /**
     * Identifies the game for shared logic running inside this subcomponent.
     */
    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.SEA_BATTLE
}
