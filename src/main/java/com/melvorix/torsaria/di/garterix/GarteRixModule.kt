package com.melvorix.torsaria.di.garterix

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class GarteRixModule {

    /**
     * The return type is inferred as TorsaRiaType; injecting it here yields SPIN_AND_WIN.
     */
    @Provides
    fun getGameType() = TorsaRiaType.SPIN_AND_WIN

}
