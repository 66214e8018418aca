package com.melvorix.torsaria.di.slots.lanrevia

import com.melvorix.torsaria.features.slots.onerow.lanrevia.LanreViaActivity
import dagger.Subcomponent

/**
 * Installs only LanreViaModule; other bindings come from the parent component.
 */
@Subcomponent(modules = [LanreViaModule::class])
interface LanreViaComponent {
    fun inject(activity: LanreViaActivity)
}
