/*
 * Dagger subcomponent that injects PelriTiaActivity using the game type bound in PelriTiaModule.
 */
package com.melvorix.torsaria.di.pelritia

import com.melvorix.torsaria.features.pelritia.PelriTiaActivity
import dagger.Subcomponent

@Subcomponent(modules = [PelriTiaModule::class])
interface PelriTiaComponent {
    fun inject(pelriTiaActivity: PelriTiaActivity)
}
