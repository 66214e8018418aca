/*
 * Dagger subcomponent with two injectors, one for GarageActivity and one for GarageFragment, both
 * using GarageModule's game type.
 */
package com.melvorix.torsaria.di.leftright.garage

import com.melvorix.torsaria.features.leftright.garage.GarageActivity
import dagger.Subcomponent

@Subcomponent(modules = [GarageModule::class])
interface GarageComponent {
    fun inject(garageActivity: GarageActivity)

    fun inject(fragment: com.melvorix.torsaria.features.leftright.garage.GarageFragment)
}
