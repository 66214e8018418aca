/*
 * Dagger subcomponent that injects AltaRexActivity using the game type bound in AltaRexModule.
 */
package com.melvorix.torsaria.di.altarex

import com.melvorix.torsaria.features.altarex.AltaRexActivity
import dagger.Subcomponent

@Subcomponent(modules = [AltaRexModule::class])
interface AltaRexComponent {
    fun inject(altaRexActivity: AltaRexActivity)
}
