/*
 * Declares the lucky wheel screen's own calls on top of the shared bonuses view contract.
 */
package com.melvorix.torsaria.features.luckywheel

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.luckywheel.models.LuckyWheelResponse
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Makes AddToEndSingleStrategy the queue strategy for methods that declare none.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface LuckyWheelView : NewOneXBonusesView {
    fun hardStopView()

    fun showAlert(response: LuckyWheelResponse)

    fun setNormalMode()

    fun startSpin()

    fun setWheel(response: LuckyWheelResponse)
}
