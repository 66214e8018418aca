/*
 * Declares the extra callbacks a results game needs, such as win, lose, continue and replay, on
 * top of the shared bonus-screen contract, which supplies the remaining methods.
 */
package com.melvorix.torsaria.features.getbonus

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface MarioView : NewOneXBonusesView {

    fun startGame2()

    fun showWinResult(resultNumber: Int, factor: Float, newBalance: Int)

    fun showContinueResult(results: List<Int>)

    fun showLoseResult(currentResult: Int, factor: Float)

    fun returnGame(results: List<Int>)
}
