package com.melvorix.torsaria.di.ixlatra

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class IxlaTraModule {

    /**
     * Inferred return type is TorsaRiaType, the key Dagger binds here.
     */
    @Provides
    fun getGameType() = TorsaRiaType.HEAD_AND_TAIL
}
