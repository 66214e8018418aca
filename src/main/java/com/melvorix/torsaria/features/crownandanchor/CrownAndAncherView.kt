/*
 * Declares the calls a presenter makes on the crown-and-anchor game screen: button states, win and
 * rate text, cube updates, the second stage, and win or lose dialogs. These are added to the
 * shared bonus view methods it extends.
 */
package com.melvorix.torsaria.features.crownandanchor

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.crownandanchor.models.CrownAndAnchorModel
import com.melvorix.torsaria.features.crownandanchor.views.Suit
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * With AddToEndSingleStrategy as the default, only the latest call of each method is kept for
 * replay, so a view that attaches later sees the final state.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface CrownAndAncherView : NewOneXBonusesView {

    fun enablePlayAgainButton(enable: Boolean)

    fun setTextBonus(isBonus: Boolean)

    fun updateWinAmount(winAmount: String)

    fun updatePlayAgainRateValue(rate: String)

    fun updateCubes(crownAndAnchorModel: CrownAndAnchorModel, rate: String)

    fun playGame()

    fun initSecondStageView(model: CrownAndAnchorModel, second: List<Suit>)

    fun setRateToSelect(rate: Double)

    fun enablePlayButton(isEnabled: Boolean)

    fun setPresentationRates(newRates: List<Suit>, isVip: Boolean)

    fun showSecondStage()

    fun showWinDialog(winAmount: Double)

    fun showLoseDialog()

    fun enableCasinoMitaVia(isEnabled: Boolean)

    fun enableNewRateButton(isEnabled: Boolean)

    fun refreshBonusState()
}
