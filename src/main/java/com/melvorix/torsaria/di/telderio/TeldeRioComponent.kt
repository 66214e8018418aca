package com.melvorix.torsaria.di.telderio

import dagger.Subcomponent

/**
 * Its only module supplies the TorsaRiaType, so TeldeRioActivity receives
 * AFRICAN_ROULETTE.
 */
@TeldeRioScope
@Subcomponent(modules = [TeldeRioModule::class])
interface TeldeRioComponent {

}
