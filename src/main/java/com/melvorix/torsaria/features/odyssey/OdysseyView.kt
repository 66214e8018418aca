/*
 * Declares the Odyssey screen's own calls on top of NewOneXBonusesView: toggling the start and
 * finish screens, drawing one step of the field, and ending a game with a result and a text. The
 * annotation puts all of them under AddToEndSingleStrategy.
 */
package com.melvorix.torsaria.features.odyssey

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.odyssey.models.OdysseyGame
import com.melvorix.torsaria.features.odyssey.presenters.OdysseyPresenter
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface OdysseyView : NewOneXBonusesView {

    fun showStartScreen(show: Boolean)

    fun showFinishScreen(show: Boolean)

    fun showField(stepInfo: OdysseyGame.StepInfo)

    fun finishGame(result: OdysseyPresenter.GameResult, text: String)
}
