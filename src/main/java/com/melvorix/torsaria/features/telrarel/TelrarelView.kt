/*
 * Extends the shared bonus-view contract with Telrarel screen calls for text values, per-position
 * edits, a result and a button state. The class annotation makes AddToEndSingleStrategy their
 * default, so a reattached view replays only each call's latest state.
 */
package com.melvorix.torsaria.features.telrarel

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.telrarel.models.TelrarelResult

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface TelrarelView : NewOneXBonusesView {
    fun showMultiply(value: String)

    fun showMin(value: String)

    fun newGame()

    fun showElemetMitaVia(position: Int)

    fun hideEndGameMessage()

    fun showDevide(value: String)

    fun hideBottomEdit(position: Int)

    fun showResult(result: TelrarelResult)

    fun showBottomEdit(position: Int)

    fun disableButton(disabled: Boolean)

    fun showMax(value: String)
}
