/*
 * Adds wheel calls to NewOneXBonusesView. AddToEndSingleStrategy is the default strategy for these
 * methods, and LuckyWheelView$$State records each call as a command.
 */
package org.melvorix.slots.games.promo.luckywheel

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.luckywheel.models.LuckyWheelResponse
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface LuckyWheelView : NewOneXBonusesView {
    fun hardStopView()
    fun showAlert(response: LuckyWheelResponse)
    fun startSpin()
    fun setWheel(response: LuckyWheelResponse)
}
