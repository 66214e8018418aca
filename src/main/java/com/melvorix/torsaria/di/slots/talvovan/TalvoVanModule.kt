package com.melvorix.torsaria.di.slots.talvovan

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox
import com.melvorix.torsaria.features.slots.threerow.talvovan.views.TalvoVanToolbox
import dagger.Module
import dagger.Provides

@Module
class TalvoVanModule {
    /**
     * Every TorsaRiaType injected in this graph resolves to MERRY_CHRISTMAS.
     */
    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.MERRY_CHRISTMAS

    /**
     * Exposes the three-row TalvoVanToolbox through the common SlotsToolbox type.
     */
    @Provides
    fun provideToolbox(toolbox: TalvoVanToolbox): SlotsToolbox = toolbox
}
