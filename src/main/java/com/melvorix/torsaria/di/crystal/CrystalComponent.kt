/*
 * Dagger subcomponent over CrystalModule; the generated inject method fills CrystalActivity's
 * injected members.
 */
package com.melvorix.torsaria.di.crystal

import com.melvorix.torsaria.features.crystal.CrystalActivity
import dagger.Subcomponent

@Subcomponent(modules = [CrystalModule::class])
interface CrystalComponent {

    fun inject(crystalActivity: CrystalActivity)
}
