/*
 * Declares the chest game view on top of NewOneXBonusesView; Moxy queues each call with
 * AddToEndSingleStrategy by default, except onSuccessBet, which uses CasinoResetStrategy, as the
 * commands in the state class do.
 */
package com.melvorix.torsaria.features.chests.common

import com.melvorix.torsaria.features.chests.common.views.ChestWidget
import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CasinoChestsView : NewOneXBonusesView {
    fun showSuccessGame(message: String, winSum: Float, state: ChestWidget.ChestState)

    fun onKeySelected()

    @StateStrategyType(CasinoResetStrategy::class)
    fun onSuccessBet()

    fun enableKeys(enable: Boolean)
}
