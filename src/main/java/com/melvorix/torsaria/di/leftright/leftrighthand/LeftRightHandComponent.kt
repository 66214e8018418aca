/*
 * Dagger subcomponent with two injectors, one for LeftRightHandActivity and one for
 * LeftRightHandFragment, both drawing the game type from LeftRightHandModule.
 */
package com.melvorix.torsaria.di.leftright.leftrighthand

import com.melvorix.torsaria.features.leftright.leftrighthand.LeftRightHandActivity
import dagger.Subcomponent

@Subcomponent(modules = [LeftRightHandModule::class])
interface LeftRightHandComponent {
    fun inject(leftRightHandActivity: LeftRightHandActivity)

    fun inject(fragment: com.melvorix.torsaria.features.leftright.leftrighthand.LeftRightHandFragment)
}
