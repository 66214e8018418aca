/*
 * Binds TorsaRiaType.FOUR_ACES as the game-type value injected through TalriTecComponent.
 */
package com.melvorix.torsaria.di.talritec

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class TalriTecModule {

    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.FOUR_ACES
}
