package com.melvorix.torsaria.di.tordalin

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class TordaLinModule {

    /**
     * Inferred return type is TorsaRiaType, the key Dagger binds here.
     */
    @Provides
    fun getGameType() = TorsaRiaType.HOT_DICE
}
