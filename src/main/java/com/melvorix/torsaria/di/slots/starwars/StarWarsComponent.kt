/*
 * Dagger subcomponent that injects StarWarsActivity using StarWarsModule's toolbox and game type
 * bindings.
 */
package com.melvorix.torsaria.di.slots.starwars

import com.melvorix.torsaria.features.slots.threerow.starwars.StarWarsActivity
import dagger.Subcomponent

@Subcomponent(modules = [StarWarsModule::class])
interface StarWarsComponent {
    fun inject(activity: StarWarsActivity)

}
