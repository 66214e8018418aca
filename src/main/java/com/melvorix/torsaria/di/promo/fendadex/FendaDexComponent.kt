package com.melvorix.torsaria.di.promo.fendadex

import com.melvorix.torsaria.features.promo.fendadex.FendaDexActivity
import dagger.Subcomponent

/**
 * Injects the activity with this subcomponent's game type and inherited parent bindings.
 */
@Subcomponent(modules = [FendaDexModule::class])
interface FendaDexComponent {

    fun inject(fendaDexActivity: FendaDexActivity)
}
