/*
 * Dagger subcomponent over DiceModule; the generated inject fills DiceActivity's injected members.
 */
package com.melvorix.torsaria.di.dice

import com.melvorix.torsaria.features.dice.DiceActivity
import dagger.Subcomponent

@Subcomponent(modules = [DiceModule::class])
interface DiceComponent {

    fun inject(diceActivity: DiceActivity)
}
