/*
 * Dagger subcomponent over WitchModule; the generated inject method fills WitchActivity's injected
 * members.
 */
package com.melvorix.torsaria.di.cell.witch

import com.melvorix.torsaria.features.cell.ixtetra.witch.WitchActivity
import dagger.Subcomponent

@Subcomponent(modules = [WitchModule::class])
interface WitchComponent {

    fun inject(witchActivity: WitchActivity)
}
