/*
 * Dagger subcomponent that injects LuckyWheelActivity using the game type bound in
 * LuckyWheelModule.
 */
package com.melvorix.torsaria.di.luckywheel

import com.melvorix.torsaria.features.luckywheel.LuckyWheelActivity
import dagger.Subcomponent

@Subcomponent(modules = [LuckyWheelModule::class])
interface LuckyWheelComponent {
    fun inject(luckyWheelActivity: LuckyWheelActivity)
}
