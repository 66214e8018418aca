package com.melvorix.torsaria.di.slots.hiloroyal

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class DradaVoModule {
    /**
     * DradaVoComponent imports this from here; moving it means updating that import.
     */
    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.PANDORA_SLOTS
}
