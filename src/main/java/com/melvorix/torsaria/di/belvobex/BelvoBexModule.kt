/*
 * Binds TorsaRiaType.JUNGLE_SECRET as the game type in BelvoBexComponent's graph.
 */
package com.melvorix.torsaria.di.belvobex

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class BelvoBexModule {
    @get:Provides
    val gameType: TorsaRiaType = TorsaRiaType.JUNGLE_SECRET
}
