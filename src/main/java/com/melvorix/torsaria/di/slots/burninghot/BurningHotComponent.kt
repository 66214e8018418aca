/*
 * Dagger subcomponent that injects BurningHotActivity with BURNING_HOT as its game type plus the
 * parent component's bindings.
 */
package com.melvorix.torsaria.di.slots.burninghot

import com.melvorix.torsaria.features.slots.threerow.burninghot.BurningHotActivity
import dagger.Subcomponent

@Subcomponent(modules = [BurningHotModule::class])
interface BurningHotComponent {
    fun inject(activity: BurningHotActivity)
}
