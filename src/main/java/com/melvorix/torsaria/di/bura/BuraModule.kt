/*
 * Binds TorsaRiaType to BURA for everything BuraComponent injects.
 */
package com.melvorix.torsaria.di.bura

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class BuraModule {

    @Provides
    fun getGameType() = TorsaRiaType.BURA

}
