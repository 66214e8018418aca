package com.melvorix.torsaria.di.slots.walkingdead

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox
import com.melvorix.torsaria.features.slots.threerow.walkingdead.views.WalkingDeadToolbox
import dagger.Module
import dagger.Provides

@Module
class WalkingDeadModule {

    /**
     * The return type is inferred as TorsaRiaType, so the binding key matches explicit
     * declarations.
     */
    @Provides
    fun provideGameType() = TorsaRiaType.WALKING_DEAD

    /**
     * Any SlotsToolbox dependency in this subcomponent is satisfied by WalkingDeadToolbox.
     */
    @Provides
    fun provideToolbox(toolbox: WalkingDeadToolbox): SlotsToolbox = toolbox

}
