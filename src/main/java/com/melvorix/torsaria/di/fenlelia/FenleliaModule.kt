/*
 * Binds TorsaRiaType.FENLELIA as the game-type value for FenleliaComponent's activity and
 * fragment.
 */
package com.melvorix.torsaria.di.fenlelia

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class FenleliaModule {

    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.FENLELIA
}
