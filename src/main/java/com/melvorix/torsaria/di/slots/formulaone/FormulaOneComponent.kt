/*
 * Dagger subcomponent that injects FormulaOneActivity with FormulaOneModule's game type and
 * toolbox bindings.
 */
package com.melvorix.torsaria.di.slots.formulaone

import com.melvorix.torsaria.features.slots.threerow.formulaone.FormulaOneActivity
import dagger.Subcomponent

@Subcomponent(modules = [FormulaOneModule::class])
interface FormulaOneComponent {
    fun inject(activity: FormulaOneActivity)
}
