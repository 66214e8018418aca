package com.melvorix.torsaria.di.garterix

import com.melvorix.torsaria.features.garterix.GarteRixActivity
import dagger.Subcomponent

/**
 * Subcomponent for GarteRixActivity; GarteRixModule adds only the game type.
 */
@Subcomponent(modules = [GarteRixModule::class])
interface GarteRixComponent {
    fun inject(garteRixActivity: GarteRixActivity)

}
