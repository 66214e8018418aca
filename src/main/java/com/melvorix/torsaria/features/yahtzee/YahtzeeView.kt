package com.melvorix.torsaria.features.yahtzee

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import yahtzee.YahtzeeCombination

/**
 * What YahtzeePresenter shows on YahtzeeActivity: the coefficient table, the rolled dice with the
 * winning ones, the round status and the play buttons.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface YahtzeeView : NewOneXBonusesView {
    /**
     * Each combination with its coefficient already set and the sample dice drawn beside it.
     */
    fun showCombinations(combinations: List<Pair<YahtzeeCombination, List<Int>>>)

    fun showDiceResult(resultDices: List<Int>, winDices: List<Int>)

    fun showWinStatus(coeff: Float, balance: Double)

    fun showLoseStatus()

    fun setPlayButtonsEnabled(isEnabled: Boolean)

    fun showBetScreen()

    fun resetBetControls()

    fun resetBetSum()
}
