package com.melvorix.torsaria.di.slots.worldcup

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox
import com.melvorix.torsaria.features.slots.threerow.worldcup.views.WorldCupToolbox
import dagger.Module
import dagger.Provides

@Module
class WorldCupModule {

    /**
     * Code that requests SlotsToolbox here receives WorldCupToolbox instead.
     */
    @Provides
    fun provideToolbox(toolbox: WorldCupToolbox): SlotsToolbox = toolbox

    /**
     * The return type is inferred as TorsaRiaType, so the binding key matches the other modules.
     */
    @Provides
    fun getGameType() = TorsaRiaType.WORLD_CUP

}
