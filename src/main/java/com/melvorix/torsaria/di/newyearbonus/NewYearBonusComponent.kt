/*
 * Dagger subcomponent with two injectors, one for NewYearBonusActivity and one for
 * NewYearBonusFragment, both using the game type from NewYearBonusModule.
 */
package com.melvorix.torsaria.di.newyearbonus

import com.melvorix.torsaria.features.getbonus.NewYearBonusActivity
import dagger.Subcomponent

@Subcomponent(modules = [NewYearBonusModule::class])
interface NewYearBonusComponent {
    fun inject(activity: NewYearBonusActivity)

    fun inject(fragment: com.melvorix.torsaria.features.getbonus.NewYearBonusFragment)
}
