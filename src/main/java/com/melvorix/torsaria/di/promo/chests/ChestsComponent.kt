package com.melvorix.torsaria.di.promo.chests

import com.melvorix.torsaria.features.promo.chests.ChestsActivity
import dagger.Subcomponent

/**
 * Injects the activity with this subcomponent's game type and inherited parent bindings.
 */
@Subcomponent(modules = [ChestsModule::class])
interface ChestsComponent {

    fun inject(chestsActivity: ChestsActivity)
}
