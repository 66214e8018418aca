/*
 * Binds TorsaRiaType.LEFT_RIGHT_HAND as the game type in LeftRightHandComponent's graph.
 */
package com.melvorix.torsaria.di.leftright.leftrighthand

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class LeftRightHandModule {
    @get:Provides
    val gameType: TorsaRiaType = TorsaRiaType.LEFT_RIGHT_HAND
}
