package com.melvorix.torsaria.di.telderio

import com.melvorix.torsaria.features.telderio.TeldeRioActivity
import dagger.Subcomponent

/**
 * Its only module supplies the TorsaRiaType, so TeldeRioActivity receives
 * AFRICAN_ROULETTE.
 */
@TeldeRioScope
@Subcomponent(modules = [TeldeRioModule::class])
interface TeldeRioComponent {

    fun inject(activity: TeldeRioActivity)

}
