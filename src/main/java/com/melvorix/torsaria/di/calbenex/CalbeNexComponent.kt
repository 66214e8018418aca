package com.melvorix.torsaria.di.calbenex

import com.melvorix.torsaria.features.calbenex.CalbeNexActivity
import dagger.Subcomponent

/**
 * Injects the activity with this subcomponent's game type and inherited parent bindings.
 */
@Subcomponent(modules = [CalbeNexModule::class])
interface CalbeNexComponent {

    fun inject(calbeNexActivity: CalbeNexActivity)
}
