package com.melvorix.torsaria.di.promo.chests.poseidon

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class PoseidonModule {

    /**
     * Identifies the game for shared logic running inside this subcomponent.
     */
    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.POSEIDON
}
