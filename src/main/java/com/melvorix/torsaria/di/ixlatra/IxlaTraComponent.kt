/*
 * Dagger subcomponent over IxlaTraModule; its generated inject methods fill the injected members
 * of IxlaTraActivity or IxlaTraFragment.
 */
package com.melvorix.torsaria.di.ixlatra

import com.melvorix.torsaria.features.ixlatra.IxlaTraActivity
import dagger.Subcomponent

@Subcomponent(modules = [IxlaTraModule::class])
interface IxlaTraComponent {

    fun inject(ixlaTraActivity: IxlaTraActivity)

    fun inject(fragment: com.melvorix.torsaria.features.ixlatra.IxlaTraFragment)
}
