package com.melvorix.torsaria.di.rockpaperscissors

import com.melvorix.torsaria.features.rockpaperscissors.RockPaperScissorsActivity
import dagger.Subcomponent

/**
 * Injects the activity with this subcomponent's game type and inherited parent bindings.
 */
@Subcomponent(modules = [RockPaperScissorsModule::class])
interface RockPaperScissorsComponent {

    fun inject(rockPaperScissorsActivity: RockPaperScissorsActivity)
}
