/*
 * Pairs FORMULA_ONE with FormulaOneToolbox for everything injected through FormulaOneComponent.
 */
package com.melvorix.torsaria.di.slots.formulaone

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox
import com.melvorix.torsaria.features.slots.threerow.formulaone.views.FormulaOneToolbox
import dagger.Module
import dagger.Provides

@Module
class FormulaOneModule {
    /**
     * Every TorsaRiaType injected in this graph resolves to FORMULA_ONE.
     */
    @Provides
    fun getGameType(): TorsaRiaType = TorsaRiaType.FORMULA_ONE

    /**
     * Requests for the common SlotsToolbox type here receive the FormulaOneToolbox instance that
     * Dagger resolves.
     */
    @Provides
    fun provideToolbox(toolbox: FormulaOneToolbox): SlotsToolbox = toolbox
}
