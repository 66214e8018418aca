/*
 * Dagger subcomponent that injects DiamondSlotsActivity using DiamondModule's game type and
 * toolbox.
 */
package com.melvorix.torsaria.di.slots.diamond

import com.melvorix.torsaria.features.slots.onerow.diamond.DiamondSlotsActivity
import dagger.Subcomponent

@Subcomponent(modules = [DiamondModule::class])
interface DiamondComponent {
    fun inject(activity: DiamondSlotsActivity)
}
