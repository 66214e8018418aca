/*
 * Dagger subcomponent that injects GameOfThronesActivity using GameOfThronesModule's game type and
 * toolbox.
 */
package com.melvorix.torsaria.di.slots.gameofthrones

import com.melvorix.torsaria.features.slots.threerow.gameofthrones.GameOfThronesActivity
import dagger.Subcomponent

@Subcomponent(modules = [GameOfThronesModule::class])
interface GameOfThronesComponent {
    fun inject(activity: GameOfThronesActivity)
}
