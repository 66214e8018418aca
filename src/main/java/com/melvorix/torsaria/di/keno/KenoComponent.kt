/*
 * Dagger subcomponent that injects KenoActivity using the game type from KenoModule.
 */
package com.melvorix.torsaria.di.keno

import com.melvorix.torsaria.features.keno.KenoActivity
import dagger.Subcomponent

@Subcomponent(modules = [KenoModule::class])
interface KenoComponent {
    fun inject(kenoActivity: KenoActivity)
}
