/*
 * Declares what a presenter can show on the LordaVex screen, adding a value choice, the user's
 * selection, a question with coefficients and a result card with a factor to NewOneXBonusesView.
 * The annotation makes AddToEndSingleStrategy the default Moxy strategy for the four methods
 * declared here.
 */
package com.melvorix.torsaria.features.lordavex

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.torsaria.features.lordavex.models.LordaVexQuestion
import com.melvorix.torsaria.features.lordavex.models.LordaVexUserChoice
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface LordaVexView : NewOneXBonusesView {
    fun showValueChoice(value: Boolean)
    fun setSelection(choice: LordaVexUserChoice)
    fun setGameState(question: LordaVexQuestion, coefficients: List<Double>)
    fun showResult(card: CasinoCard, factor: Float)
}
