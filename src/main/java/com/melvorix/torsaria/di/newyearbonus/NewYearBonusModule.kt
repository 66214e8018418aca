/*
 * Binds TorsaRiaType.NEW_YEAR_BONUS as the game type in NewYearBonusComponent's graph.
 */
package com.melvorix.torsaria.di.newyearbonus

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class NewYearBonusModule {
    @get:Provides
    val gameType: TorsaRiaType = TorsaRiaType.NEW_YEAR_BONUS
}
