/*
 * Binds TorsaRiaType.ODYSSEY as the game type in OdysseyComponent's graph.
 */
package com.melvorix.torsaria.di.odyssey

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class OdysseyModule {
    @get:Provides
    val gameType: TorsaRiaType = TorsaRiaType.ODYSSEY
}
