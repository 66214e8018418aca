/*
 * Subcomponent that injects both CasesActivity and CasesFragment, each getting CASES as its game
 * type from CasesModule.
 */
package com.melvorix.torsaria.di.cases

import com.melvorix.torsaria.features.cases.CasesActivity
import dagger.Subcomponent

@CasesScope
@Subcomponent(modules = [CasesModule::class])
interface CasesComponent {

    fun inject(casesActivity: CasesActivity)

    fun inject(fragment: com.melvorix.torsaria.features.cases.CasesFragment)

}
