/*
 * Binds TorsaRiaType.TELRAREL as the game type in TelrarelComponent's graph.
 */
package com.melvorix.torsaria.di.telrarel

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class TelrarelModule {
    @get:Provides
    val gameType: TorsaRiaType = TorsaRiaType.TELRAREL
}
