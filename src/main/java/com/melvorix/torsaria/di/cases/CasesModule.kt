/*
 * Supplies TorsaRiaType.CASES, and the explicit return type keys the binding on TorsaRiaType.
 */
package com.melvorix.torsaria.di.cases

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import dagger.Module
import dagger.Provides

@Module
class CasesModule {

    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.CASES

}
