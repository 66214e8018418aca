/*
 * Dagger subcomponent that injects BelvoBexActivity using the game type bound in BelvoBexModule.
 */
package com.melvorix.torsaria.di.belvobex

import com.melvorix.torsaria.features.belvobex.BelvoBexActivity
import dagger.Subcomponent

@Subcomponent(modules = [BelvoBexModule::class])
interface BelvoBexComponent {
    fun inject(belvoBexActivity: BelvoBexActivity)
}
