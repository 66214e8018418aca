package com.melvorix.torsaria.di.calrilor

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class CalriLorModule {

    /**
     * Inferred return type is TorsaRiaType, the key Dagger binds here.
     */
    @Provides
    fun getGameType() = TorsaRiaType.GUESS_CARD
}
