package com.melvorix.torsaria.di.santa

import com.melvorix.torsaria.features.santa.SantaActivity
import dagger.Subcomponent

/**
 * Injects the activity with this subcomponent's game type and inherited parent bindings.
 */
@Subcomponent(modules = [SantaModule::class])
interface SantaComponent {

    fun inject(santaActivity: SantaActivity)

    fun inject(fragment: com.melvorix.torsaria.features.santa.SantaFragment)
}
