/*
 * Binds TorsaRiaType.KENO as the game type in KenoComponent's graph.
 */
package com.melvorix.torsaria.di.keno

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class KenoModule {
    @get:Provides
    val gameType: TorsaRiaType = TorsaRiaType.KENO
}
