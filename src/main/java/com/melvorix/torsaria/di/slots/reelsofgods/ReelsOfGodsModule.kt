/*
 * Supplies ReelsOfGods-specific bindings: its toolbox under the shared SlotsToolbox type, and a
 * fixed game type.
 */
package com.melvorix.torsaria.di.slots.reelsofgods

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox
import com.melvorix.torsaria.features.slots.onerow.reelsofgods.views.ReelsOfGodsToolbox
import dagger.Module
import dagger.Provides

@Module
class ReelsOfGodsModule {

    /**
     * Dagger resolves the ReelsOfGodsToolbox parameter and hands that object out wherever
     * SlotsToolbox is requested.
     */
    @Provides
    fun provideToolbox(toolbox: ReelsOfGodsToolbox): SlotsToolbox = toolbox

    /**
     * Every TorsaRiaType injected within this subcomponent resolves to REELS_OF_GODS.
     */
    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.REELS_OF_GODS

}
