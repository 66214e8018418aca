/*
 * Slot-screen contract over the bonus view: spin start and stop with a result grid, a finish
 * dialog, and finishGame(result), whose calls are skipped rather than stored for replay.
 */
package com.melvorix.torsaria.features.slots.common

import com.melvorix.torsaria.features.common.NewOneXBonusesView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface BaseSlotsView : NewOneXBonusesView {

    fun startSpin()

    fun stopSpin(result: Array<IntArray>)

    fun showGameFinishDialog(amount: Float)

    @StateStrategyType(value = SkipStrategy::class)
    fun finishGame(result: Array<IntArray>)

}
