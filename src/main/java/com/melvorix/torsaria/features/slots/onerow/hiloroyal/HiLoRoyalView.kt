/*
 * Lists the calls a presenter makes on the hi-lo game screen, from rate and button state to win
 * and lose dialogs, on top of those inherited from NewOneXBonusesView; HiLoRoyalViewState records
 * each call as a command.
 */
package com.melvorix.torsaria.features.slots.onerow.hiloroyal

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.models.models.HiLoRoyalModel

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Moxy reads this as the default strategy for every method below.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface HiLoRoyalView : NewOneXBonusesView {

    fun updateRates(hiLoRoyalModel: HiLoRoyalModel)
    fun enableTakePriseButton(enable: Boolean)
    fun showStartResult(text: String)
    fun updateWinAmount(amount: String)
    fun enabledPlayAgainButton(visibility: Boolean)
    fun showFinishButtons()
    fun clearRates()
    fun showGame(hiLoRoyalModel: HiLoRoyalModel)
    fun enableRateButtons(clickable: Boolean)
    fun showNewRateButton()
    fun updateTextPlayAgainButton(text: String)
    fun showCasinoMitaVia()

    fun showWinDialog(winSum: Double)

    fun showLoseDialog()

    fun setLoseTitle(text: String)

    fun playAgainButtonVisibilityToInvisible(visibility: Boolean)

    fun hideGameViews()
}
