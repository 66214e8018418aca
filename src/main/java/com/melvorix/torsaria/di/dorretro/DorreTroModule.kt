/*
 * Binds TorsaRiaType.FRUIT_BLAST as the game-type value for DorreTroComponent's activity and
 * fragment.
 */
package com.melvorix.torsaria.di.dorretro

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class DorreTroModule {

    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.FRUIT_BLAST
}
