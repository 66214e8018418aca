/*
 * Dagger subcomponent with two injectors, one for MarioActivity and one for MarioFragment, both
 * using MarioModule's game type.
 */
package com.melvorix.torsaria.di.mario

import com.melvorix.torsaria.features.getbonus.MarioActivity
import dagger.Subcomponent

@Subcomponent(modules = [MarioModule::class])
interface MarioComponent {
    fun inject(marioActivity: MarioActivity)

    fun inject(fragment: com.melvorix.torsaria.features.getbonus.MarioFragment)
}
