/*
 * Pairs the DIAMOND_SLOTS game type with DiamondSlotsToolbox for everything injected through
 * DiamondComponent.
 */
package com.melvorix.torsaria.di.slots.diamond

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox
import com.melvorix.torsaria.features.slots.onerow.diamond.views.DiamondSlotsToolbox
import dagger.Module
import dagger.Provides

@Module
class DiamondModule {
    /**
     * Every TorsaRiaType injected in this graph resolves to DIAMOND_SLOTS.
     */
    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.DIAMOND_SLOTS

    /**
     * Any request for SlotsToolbox in this graph is answered with the DiamondSlotsToolbox that
     * Dagger builds.
     */
    @Provides
    fun provideToolbox(toolbox: DiamondSlotsToolbox): SlotsToolbox = toolbox
}
