/*
 * Dagger subcomponent over SwampLandModule; its generated inject method fills the injected members
 * of SwampLandActivity.
 */
package com.melvorix.torsaria.di.cell.swampland

import com.melvorix.torsaria.features.cell.swampland.SwampLandActivity
import dagger.Subcomponent

@Subcomponent(modules = [SwampLandModule::class])
interface SwampLandComponent {

    fun inject(swampLandActivity: SwampLandActivity)
}
