/*
 * Configures the GalroLor subcomponent with the FRUIT_COCKTAIL game type, plus a game-specific
 * toolbox and presenter bound under their common types.
 */
package com.melvorix.torsaria.di.slots.galrolor

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox
import com.melvorix.torsaria.features.slots.onerow.common.presenters.MiteToPresenter
import com.melvorix.torsaria.features.slots.onerow.galrolor.presenters.GalroLorPresenter
import com.melvorix.torsaria.features.slots.onerow.galrolor.views.GalroLorSlotsToolbox
import dagger.Module
import dagger.Provides

@Module
class GalroLorModule {
    /**
     * Code injected through this graph receives FRUIT_COCKTAIL wherever it asks for TorsaRiaType.
     */
    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.FRUIT_COCKTAIL

    /**
     * GalroLorSlotsToolbox is handed out as SlotsToolbox; the presenter binding below follows the
     * same pattern.
     */
    @Provides
    fun provideToolbox(toolbox: GalroLorSlotsToolbox): SlotsToolbox = toolbox

    /**
     * Anything here asking for MiteToPresenter receives GalroLorPresenter instead, so
     * both toolbox and presenter are game-specific.
     */
    @Provides
    fun providePresenter(presenter: GalroLorPresenter): MiteToPresenter = presenter
}
