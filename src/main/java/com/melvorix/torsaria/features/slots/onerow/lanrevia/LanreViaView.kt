/*
 * Declares the screen operations for this game: win amount, rate buttons, play-again and
 * take-prize buttons, game views and win or lose dialogs. LanreViaView$$State implements each one
 * by queuing a command and forwarding the call.
 */
package com.melvorix.torsaria.features.slots.onerow.lanrevia

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import game.hilo.LanreViaModel

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Sets AddToEndSingleStrategy as the default, and each command LanreViaView$$State builds for the
 * methods declared here uses it.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface LanreViaView : NewOneXBonusesView {
    fun showStartResult(result: String)
    fun updateWinAmount(winAmount: String)
    fun updateRates(model: LanreViaModel)
    fun setLoseTitle(title: String)
    fun setRateButtonsEnabled(enabled: Boolean)
    fun clearRates()
    fun hideGameViews()
    fun showCasinoMitaVia()
    fun updateTextPlayAgainButton(text: String)
    fun setPlayAgainButtonEnabled(enabled: Boolean)
    fun setPlayAgainButtonInvisible(enabled: Boolean)
    fun setTakePriseButtonEnabled(enabled: Boolean)
    fun showNewRateButton()
    fun showGame(model: LanreViaModel)
    fun showFinishButtons()
    fun showLoseDialog()
    fun showWinDialog(winAmount: Double)
}
