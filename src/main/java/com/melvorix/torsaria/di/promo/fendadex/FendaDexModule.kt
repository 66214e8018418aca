package com.melvorix.torsaria.di.promo.fendadex

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class FendaDexModule {

    /**
     * Identifies the game for shared logic running inside this subcomponent.
     */
    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.ONE_X_WHEEL_OF_FORTUNE
}
