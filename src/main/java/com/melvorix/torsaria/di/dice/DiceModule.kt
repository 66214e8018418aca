package com.melvorix.torsaria.di.dice

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
internal class DiceModule {

    /**
     * Identifies the game for shared logic running inside this subcomponent.
     */
    @Provides
    fun provideGameType(): TorsaRiaType = TorsaRiaType.DICE
}
