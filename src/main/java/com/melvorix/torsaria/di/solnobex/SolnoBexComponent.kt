/*
 * Dagger subcomponent that injects SolnoBexActivity using the game type bound in SolnoBexModule.
 */
package com.melvorix.torsaria.di.solnobex

import com.melvorix.torsaria.features.slots.solnobex.SolnoBexActivity
import dagger.Subcomponent

@Subcomponent(modules = [SolnoBexModule::class])
interface SolnoBexComponent {
    fun inject(activity: SolnoBexActivity)
}
