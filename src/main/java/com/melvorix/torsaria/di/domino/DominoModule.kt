/*
 * Binds TorsaRiaType.DOMINO as the game-type value injected through DominoComponent.
 */
package com.melvorix.torsaria.di.domino

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class DominoModule {

    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.DOMINO
}
