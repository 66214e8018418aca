package com.melvorix.torsaria.di.lordavex

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class LordaVexModule {

    /**
     * Inferred return type is TorsaRiaType, the key Dagger binds here.
     */
    @Provides
    fun getGameType() = TorsaRiaType.I_DO_NOT_BELIEVE
}
