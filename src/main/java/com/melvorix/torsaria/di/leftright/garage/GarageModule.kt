/*
 * Binds TorsaRiaType.GARAGE as the game type in GarageComponent's graph.
 */
package com.melvorix.torsaria.di.leftright.garage

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class GarageModule {
    @get:Provides
    val gameType: TorsaRiaType = TorsaRiaType.GARAGE
}
