package com.melvorix.torsaria.di.promo.chests.piratechest

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class PirateChestModule {

    /**
     * Identifies the game for shared logic running inside this subcomponent.
     */
    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.PIRATE_CHEST
}
