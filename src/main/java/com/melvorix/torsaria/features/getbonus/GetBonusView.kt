/*
 * Declares the screen commands for a cell-picking bonus game; AddToEndSingleStrategy keeps only
 * the latest call of each command for a reattached view.
 */
package com.melvorix.torsaria.features.getbonus

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GetBonusView : NewOneXBonusesView {

    fun showCells(init: List<Int>)
    fun showBonusResult(lastAction: Int, win: Float, coeff: Int)
    fun showWinItems(list: List<Int>)
    fun showBet(coeff: Int, winSum: Float)
    fun showPlaceholder()
}
