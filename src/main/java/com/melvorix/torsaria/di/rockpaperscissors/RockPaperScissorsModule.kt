package com.melvorix.torsaria.di.rockpaperscissors

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class RockPaperScissorsModule {

    /**
     * Identifies the game for shared logic running inside this subcomponent.
     */
    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.ROCK_PAPER_SCISSORS
}
