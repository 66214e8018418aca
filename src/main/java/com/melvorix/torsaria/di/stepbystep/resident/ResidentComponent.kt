/*
 * Dagger subcomponent that fills ResidentActivity's injected members using bindings from
 * ResidentModule.
 */
package com.melvorix.torsaria.di.stepbystep.resident

import com.melvorix.torsaria.features.stepbystep.resident.ResidentActivity
import dagger.Subcomponent

@Subcomponent(modules = [ResidentModule::class])
interface ResidentComponent {

    fun inject(residentActivity: ResidentActivity)

}
