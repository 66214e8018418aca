/*
 * Dagger subcomponent over GetBonusModule; its generated inject methods fill the injected members
 * of either GetBonusActivity or GetBonusFragment.
 */
package com.melvorix.torsaria.di.getbonus

import com.melvorix.torsaria.features.getbonus.GetBonusActivity
import dagger.Subcomponent

@Subcomponent(modules = [GetBonusModule::class])
interface GetBonusComponent {

   fun inject(getBonusActivity: GetBonusActivity)

    fun inject(fragment: com.melvorix.torsaria.features.getbonus.GetBonusFragment)
}
