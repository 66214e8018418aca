package com.melvorix.torsaria.di.rusroulette

import com.melvorix.torsaria.features.russianroulette.RusRouletteActivity
import dagger.Subcomponent

/**
 * Injects the activity with this subcomponent's game type and inherited parent bindings.
 */
@Subcomponent(modules = [RusRouletteModule::class])
interface RusRouletteComponent {

    fun inject(rusRouletteActivity: RusRouletteActivity)

    fun inject(fragment: com.melvorix.torsaria.features.russianroulette.RusRouletteFragment)
}
