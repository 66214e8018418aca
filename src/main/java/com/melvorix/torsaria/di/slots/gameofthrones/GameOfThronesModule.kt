/*
 * Pairs GAME_OF_THRONES with GameOfThronesToolbox for everything injected through
 * GameOfThronesComponent.
 */
package com.melvorix.torsaria.di.slots.gameofthrones

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox
import com.melvorix.torsaria.features.slots.threerow.gameofthrones.views.GameOfThronesToolbox
import dagger.Module
import dagger.Provides

@Module
class GameOfThronesModule {
    /**
     * Every TorsaRiaType injected in this graph resolves to GAME_OF_THRONES.
     */
    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.GAME_OF_THRONES

    /**
     * Requests for the common SlotsToolbox type are answered with the GameOfThronesToolbox that
     * Dagger resolves from the graph.
     */
    @Provides
    fun provideToolbox(toolbox: GameOfThronesToolbox): SlotsToolbox = toolbox
}
