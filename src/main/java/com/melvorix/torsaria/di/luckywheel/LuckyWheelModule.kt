/*
 * Binds TorsaRiaType.LUCKY_WHEEL as the game type in LuckyWheelComponent's graph.
 */
package com.melvorix.torsaria.di.luckywheel

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class LuckyWheelModule {
    @get:Provides
    val gameType: TorsaRiaType = TorsaRiaType.LUCKY_WHEEL
}
