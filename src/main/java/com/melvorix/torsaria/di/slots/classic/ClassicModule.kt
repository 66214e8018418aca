/*
 * Supplies the classic subcomponent's game type and maps MiteToToolbox onto SlotsToolbox, so code
 * asking for the common type gets that toolbox.
 */
package com.melvorix.torsaria.di.slots.classic

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox
import com.melvorix.torsaria.features.slots.onerow.common.views.MiteToToolbox
import dagger.Module
import dagger.Provides

@Module
class ClassicModule {
    /**
     * Each game module supplies exactly one TorsaRiaType for its subcomponent.
     */
    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.CLASSIC_SLOTS

    /**
     * Dagger builds MiteToToolbox from the graph and returns the same object typed as
     * SlotsToolbox.
     */
    @Provides
    fun provideToolbox(toolbox: MiteToToolbox): SlotsToolbox = toolbox
}
