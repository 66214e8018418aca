/*
 * Dagger subcomponent that injects GardeVikActivity using ClassicModule's game type and toolbox.
 */
package com.melvorix.torsaria.di.slots.classic

import com.melvorix.torsaria.features.slots.onerow.classic.GardeVikActivity
import dagger.Subcomponent

@Subcomponent(modules = [ClassicModule::class])
interface ClassicComponent {
    fun inject(activity: GardeVikActivity)
}
