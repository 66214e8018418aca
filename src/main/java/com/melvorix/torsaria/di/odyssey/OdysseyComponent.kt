/*
 * Dagger subcomponent with two injectors, one for OdysseyActivity and one for OdysseyFragment,
 * both using OdysseyModule's game type.
 */
package com.melvorix.torsaria.di.odyssey

import com.melvorix.torsaria.features.odyssey.OdysseyActivity
import dagger.Subcomponent

@Subcomponent(modules = [OdysseyModule::class])
interface OdysseyComponent {
    fun inject(odysseyActivity: OdysseyActivity)

    fun inject(fragment: com.melvorix.torsaria.features.odyssey.OdysseyFragment)
}
