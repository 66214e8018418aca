package com.melvorix.torsaria.di.promo.safes

import com.melvorix.torsaria.features.promo.safes.SafesActivity
import dagger.Subcomponent

/**
 * Injects the activity with this subcomponent's game type and inherited parent bindings.
 */
@Subcomponent(modules = [SafesModule::class])
interface SafesComponent {

    fun inject(safesActivity: SafesActivity)
}
