/*
 * Dagger subcomponent with two injectors, one for TelrarelActivity and one for TelrarelFragment,
 * both using the game type from TelrarelModule.
 */
package com.melvorix.torsaria.di.telrarel

import com.melvorix.torsaria.features.telrarel.TelrarelActivity
import dagger.Subcomponent

@Subcomponent(modules = [TelrarelModule::class])
interface TelrarelComponent {
    fun inject(telrarelActivity: TelrarelActivity)

    fun inject(fragment: com.melvorix.torsaria.features.telrarel.TelrarelFragment)
}
