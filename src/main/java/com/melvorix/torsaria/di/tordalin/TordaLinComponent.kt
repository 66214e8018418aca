/*
 * Dagger subcomponent over TordaLinModule; its generated inject methods fill the injected members
 * of either TordaLinActivity or TordaLinFragment.
 */
package com.melvorix.torsaria.di.tordalin

import com.melvorix.torsaria.features.tordalin.TordaLinActivity
import dagger.Subcomponent

@Subcomponent(modules = [TordaLinModule::class])
interface TordaLinComponent {

    fun inject(diceActivity: TordaLinActivity)

    fun inject(fragment: com.melvorix.torsaria.features.tordalin.TordaLinFragment)
}
