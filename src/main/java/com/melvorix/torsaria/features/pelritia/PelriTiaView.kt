/*
 * Declares what a presenter can ask this game screen to do: show win and bet text, enable fields
 * and buttons, mark coins and selected cards by coordinates, count attempts and open win or lose
 * dialogs. It also inherits the calls of NewOneXBonusesView.
 */
package com.melvorix.torsaria.features.pelritia

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.pelritia.models.models.PelriTiaModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Default strategy for the interface. PelriTiaViewState passes a strategy to each of its commands
 * directly, so those commands keep their own strategy whatever this annotation names.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface PelriTiaView : NewOneXBonusesView {
    fun updateCurrentWin(currentWin: String)
    fun setPreviousBet(previousBet: String)
    fun enableTakePriseButton(enabled: Boolean)
    fun gameStartVisibility(visible: Boolean)
    fun takePrizeButtonVisibility(visible: Boolean)
    fun showAllCoins(coordinates: List<PelriTiaModel.Coordinate>)
    fun updateNextWin(nextWin: String)
    fun enableFields(enabled: Boolean)
    fun enableCasinoMitaVia(enabled: Boolean)
    fun resetAttempts()
    fun gameResultVisibility(visible: Boolean)
    fun updateUsersSelectedCards(coordinates: List<PelriTiaModel.Coordinate>)
    fun resetField()
    fun showWinDialog(winAmount: Double)
    fun showLoseDialog()
    fun useAttempt(attemptCount: Int)
}
