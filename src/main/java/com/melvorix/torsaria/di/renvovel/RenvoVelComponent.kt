package com.melvorix.torsaria.di.renvovel

import dagger.Subcomponent

/**
 * Injects the game's fragment with this subcomponent's game type and inherited parent bindings.
 */
@Subcomponent(modules = [RenvoVelModule::class])
interface RenvoVelComponent {

    fun inject(fragment: com.melvorix.torsaria.features.renvovel.RenvoVelFragment)
}
