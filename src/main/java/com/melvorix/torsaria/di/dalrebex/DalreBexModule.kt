package com.melvorix.torsaria.di.dalrebex

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class DalreBexModule {

    /**
     * Identifies the game for shared logic running inside this subcomponent.
     */
    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.RED_DOG
}
