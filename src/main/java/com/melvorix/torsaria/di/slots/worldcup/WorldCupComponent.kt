/*
 * Injects WorldCupActivity via Dagger; WorldCupModule maps SlotsToolbox to WorldCupToolbox and
 * fixes WORLD_CUP.
 */
package com.melvorix.torsaria.di.slots.worldcup

import com.melvorix.torsaria.features.slots.threerow.worldcup.WorldCupActivity
import dagger.Subcomponent

@Subcomponent(modules = [WorldCupModule::class])
interface WorldCupComponent {
    fun inject(worldCupActivity: WorldCupActivity)

}
