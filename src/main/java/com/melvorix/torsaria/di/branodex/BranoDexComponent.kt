package com.melvorix.torsaria.di.branodex

import com.melvorix.torsaria.features.branodex.BranoDexActivity
import dagger.Subcomponent

/**
 * Injects the activity with this subcomponent's game type and inherited parent bindings.
 */
@Subcomponent(modules = [BranoDexModule::class])
interface BranoDexComponent {

    fun inject(branoDexActivity: BranoDexActivity)

    fun inject(fragment: com.melvorix.torsaria.features.branodex.BranoDexFragment)
}
