package com.melvorix.torsaria.di.getbonus

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class GetBonusModule {

    /**
     * Inferred return type is TorsaRiaType, the key Dagger binds here.
     */
    @Provides
    fun getGameType() = TorsaRiaType.GET_BONUS
}
