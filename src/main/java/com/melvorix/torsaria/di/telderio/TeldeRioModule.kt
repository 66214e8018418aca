/*
 * Binds TorsaRiaType to AFRICAN_ROULETTE for TeldeRioComponent, and this is the module's only
 * binding.
 */
package com.melvorix.torsaria.di.telderio

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class TeldeRioModule {

    @Provides
    fun getGameType() = TorsaRiaType.AFRICAN_ROULETTE

}
