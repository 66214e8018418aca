/*
 * Binds TorsaRiaType.CRYSTAL as the game-type value injected through CrystalComponent.
 */
package com.melvorix.torsaria.di.crystal

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class CrystalModule {

    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.CRYSTAL
}
