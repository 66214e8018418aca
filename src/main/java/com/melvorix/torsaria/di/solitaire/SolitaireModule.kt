package com.melvorix.torsaria.di.solitaire

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class SolitaireModule {

    /**
     * Everything in this subcomponent that injects TorsaRiaType gets SOLITAIRE.
     */
    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.SOLITAIRE
}
