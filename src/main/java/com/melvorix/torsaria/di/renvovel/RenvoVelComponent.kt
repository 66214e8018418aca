package com.melvorix.torsaria.di.renvovel

import com.melvorix.torsaria.features.renvovel.RenvoVelActivity
import dagger.Subcomponent

/**
 * Injects the activity with this subcomponent's game type and inherited parent bindings.
 */
@Subcomponent(modules = [RenvoVelModule::class])
interface RenvoVelComponent {

    fun inject(renvoVelActivity: RenvoVelActivity)

    fun inject(fragment: com.melvorix.torsaria.features.renvovel.RenvoVelFragment)
}
