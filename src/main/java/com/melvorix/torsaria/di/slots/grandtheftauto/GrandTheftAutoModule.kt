/*
 * Pairs GRAND_THEFT_AUTO with GrandTheftAutoSlotsToolbox for everything injected through
 * GrandTheftAutoComponent.
 */
package com.melvorix.torsaria.di.slots.grandtheftauto

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox
import com.melvorix.torsaria.features.slots.onerow.grandtheftauto.views.GrandTheftAutoSlotsToolbox
import dagger.Module
import dagger.Provides

@Module
class GrandTheftAutoModule {
    /**
     * Every TorsaRiaType injected in this graph resolves to GRAND_THEFT_AUTO.
     */
    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.GRAND_THEFT_AUTO

    /**
     * Requests for SlotsToolbox receive the GrandTheftAutoSlotsToolbox that Dagger builds;
     * changing which toolbox this game uses means changing only this parameter type.
     */
    @Provides
    fun provideToolbox(toolbox: GrandTheftAutoSlotsToolbox): SlotsToolbox = toolbox
}
