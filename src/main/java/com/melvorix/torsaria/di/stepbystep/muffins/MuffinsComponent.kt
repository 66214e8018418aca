/*
 * Dagger subcomponent whose generated inject method fills MuffinsActivity's injected members from
 * MuffinsModule.
 */
package com.melvorix.torsaria.di.stepbystep.muffins

import com.melvorix.torsaria.features.stepbystep.muffins.MuffinsActivity
import dagger.Subcomponent

@Subcomponent(modules = [MuffinsModule::class])
interface MuffinsComponent {
    fun inject(muffinsActivity: MuffinsActivity)

}
