package com.melvorix.torsaria.di.slots.starwars

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox
import com.melvorix.torsaria.features.slots.threerow.starwars.views.StarWarsToolbox
import dagger.Module
import dagger.Provides

@Module
class StarWarsModule {

    /**
     * The return type is inferred as TorsaRiaType, so Dagger binds it like the explicit
     * declarations.
     */
    @Provides
    fun provideGameType() = TorsaRiaType.STAR_WARS

    /**
     * Code requesting SlotsToolbox in this subcomponent gets StarWarsToolbox.
     */
    @Provides
    fun provideToolbox(toolbox: StarWarsToolbox): SlotsToolbox = toolbox

}
