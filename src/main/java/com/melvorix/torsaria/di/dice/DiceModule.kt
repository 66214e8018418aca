/*
 * Binds TorsaRiaType.DICE as the game-type value injected through DiceComponent.
 */
package com.melvorix.torsaria.di.dice

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class DiceModule {

    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.DICE
}
