/*
 * Dagger subcomponent that injects GrandTheftAutoSlotsActivity using GrandTheftAutoModule's game
 * type and toolbox bindings.
 */
package com.melvorix.torsaria.di.slots.grandtheftauto

import com.melvorix.torsaria.features.slots.onerow.grandtheftauto.GrandTheftAutoSlotsActivity
import dagger.Subcomponent

@Subcomponent(modules = [GrandTheftAutoModule::class])
interface GrandTheftAutoComponent {
    fun inject(activity: GrandTheftAutoSlotsActivity)
}
