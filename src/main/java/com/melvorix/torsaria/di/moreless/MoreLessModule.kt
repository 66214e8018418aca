/*
 * Binds TorsaRiaType.MORE_LESS as the game type in MoreLessComponent's graph.
 */
package com.melvorix.torsaria.di.moreless

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class MoreLessModule {
    @get:Provides
    val gameType: TorsaRiaType = TorsaRiaType.MORE_LESS
}
