/*
 * Binds TorsaRiaType.CROWN_AND_ANCHOR as the game-type value for CrownAndAnchorComponent's
 * injections.
 */
package com.melvorix.torsaria.di.crownandanchor

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class CrownAndAnchorModule {

    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.CROWN_AND_ANCHOR
}
