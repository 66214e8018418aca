/*
 * Binds TorsaRiaType.INDIAN_POKER as the game type in BelreRexComponent's graph.
 */
package com.melvorix.torsaria.di.belrerex

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class BelreRexModule {
    @get:Provides
    val gameType: TorsaRiaType = TorsaRiaType.INDIAN_POKER
}
