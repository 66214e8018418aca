/*
 * Dagger subcomponent over DorreTroModule; its generated inject methods fill the injected members
 * of either DorreTroActivity or DorreTroFragment.
 */
package com.melvorix.torsaria.di.dorretro

import com.melvorix.torsaria.features.dorretro.DorreTroActivity
import dagger.Subcomponent

@Subcomponent(modules = [DorreTroModule::class])
interface DorreTroComponent {

    fun inject(dorreTroActivity: DorreTroActivity)
    fun inject(fragment: com.melvorix.torsaria.features.dorretro.DorreTroFragment)
}
