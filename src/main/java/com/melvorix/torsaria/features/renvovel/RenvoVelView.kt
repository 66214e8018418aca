/*
 * Declares what a presenter can tell this screen beyond NewOneXBonusesView. The interface-level
 * StateStrategyType gives each method declared here AddToEndSingleStrategy, so a re-attached view
 * gets back only the latest call of each.
 */
package com.melvorix.torsaria.features.renvovel

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface RenvoVelView : NewOneXBonusesView {
    fun openWinCase(
        multiplier: Float,
        caseIndex: Int,
        token: String,
        coefficient: Float,
        winText: String,
        showWin: Boolean
    )

    fun openLoseCase(
        multiplier: Float,
        caseIndex: Int,
        token: String,
        coefficient: Float,
        showWin: Boolean
    )

    fun updatePlayMoreButton(amount: Float, text: String)
    fun newBet()
    fun blockBalance()
    fun openGame()
}
