package com.melvorix.torsaria.di.sattamatka

import com.melvorix.torsaria.features.sattamatka.SattaMatkaActivity
import dagger.Subcomponent

/**
 * Injects the activity with this subcomponent's game type and inherited parent bindings.
 */
@Subcomponent(modules = [SattaMatkaModule::class])
interface SattaMatkaComponent {

    fun inject(sattaMatkaActivity: SattaMatkaActivity)

    fun inject(fragment: com.melvorix.torsaria.features.sattamatka.SattaMatkaFragment)
}
