package com.melvorix.torsaria.di.promo.chests.piratechest

import com.melvorix.torsaria.features.chests.pirat.PirateChestActivity
import dagger.Subcomponent

/**
 * Injects the activity with this subcomponent's game type and inherited parent bindings.
 */
@Subcomponent(modules = [PirateChestModule::class])
interface PirateChestComponent {

    fun inject(pirateChestActivity: PirateChestActivity)
}
