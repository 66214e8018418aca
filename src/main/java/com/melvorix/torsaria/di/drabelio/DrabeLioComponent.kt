package com.melvorix.torsaria.di.drabelio

import com.melvorix.torsaria.features.drabelio.DrabeLioActivity
import dagger.Subcomponent

/**
 * Injects the activity with this subcomponent's game type and inherited parent bindings.
 */
@Subcomponent(modules = [DrabeLioModule::class])
interface DrabeLioComponent {

    fun inject(drabeLioActivity: DrabeLioActivity)
}
