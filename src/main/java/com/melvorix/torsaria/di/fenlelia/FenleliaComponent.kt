/*
 * Dagger subcomponent over FenleliaModule; its generated inject methods fill the injected members
 * of either FenleliaActivity or FenleliaFragment.
 */
package com.melvorix.torsaria.di.fenlelia

import com.melvorix.torsaria.features.fenlelia.FenleliaActivity
import dagger.Subcomponent

@Subcomponent(modules = [FenleliaModule::class])
interface FenleliaComponent {

    fun inject(fenleliaActivity: FenleliaActivity)

    fun inject(fragment: com.melvorix.torsaria.features.fenlelia.FenleliaFragment)
}
