/*
 * Dagger subcomponent with two injectors, one for BelreRexActivity and one for BelreRexFragment,
 * both using the game type from BelreRexModule.
 */
package com.melvorix.torsaria.di.belrerex

import com.melvorix.torsaria.features.belrerex.BelreRexActivity
import dagger.Subcomponent

@Subcomponent(modules = [BelreRexModule::class])
interface BelreRexComponent {
    fun inject(belreRexActivity: BelreRexActivity)

    fun inject(fragment: com.melvorix.torsaria.features.belrerex.BelreRexFragment)
}
