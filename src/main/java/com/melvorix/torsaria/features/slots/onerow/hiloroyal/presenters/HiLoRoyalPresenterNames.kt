package com.melvorix.torsaria.features.slots.onerow.hiloroyal.presenters

import app.balance.BalanceInteractor
import app.bet2.Bonus
import app.luckywheel.model.BonusType
import balance.Balance
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.HiLoRoyalView
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.models.models.HiLoRoyalModel
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.repositories.HiloRoyalRepository
import io.reactivex.Single

/**
 * Names HiLoRoyalPresenter calls, joined to the HiLoRoyalView commands (the first-commit
 * HiLoRoyalViewState), the repository and the base members that do those jobs.
 */

/** Back to the bet: the game views are hidden and the bet view shown. */
fun HiLoRoyalView.resetLayout() {
    hideGameViews()
    showCasinoMitaVia()
}

/** The rates of the last round are cleared. */
fun HiLoRoyalView.clearResult() = clearRates()

/** A game starts: the result line and the end-of-round buttons are hidden. */
fun HiLoRoyalView.hideResult() = hideGameViews()

/** Play again (the "play more" button at the same bet). */
fun HiLoRoyalView.setCashOutEnabled(enabled: Boolean) = enabledPlayAgainButton(enabled)

/** Take prize: the current winning is collected. */
fun HiLoRoyalView.setCollectEnabled(enabled: Boolean) = enableTakePriseButton(enabled)

/** The rate buttons (the suit and row choice). */
fun HiLoRoyalView.setSelectionEnabled(enabled: Boolean) = enableRateButtons(enabled)

fun HiLoRoyalView.showWinStatus(text: String) = updateWinAmount(text)

fun HiLoRoyalView.showFinished() = showFinishButtons()

fun HiLoRoyalView.showFirstQuestion(text: String) = showStartResult(text)

fun HiLoRoyalView.showLoseStatus(text: String) = setLoseTitle(text)

fun HiLoRoyalView.showGameLoseState() = showLoseDialog()

fun HiLoRoyalView.showWinAmount(winSum: Double) = showWinDialog(winSum)

/** The round is over: a new rate may be chosen. */
fun HiLoRoyalView.showIdleState() = showNewRateButton()

fun HiLoRoyalView.showPlayMore(text: String) = updateTextPlayAgainButton(text)

/** A new result: the combination is shown (and its reels spun). */
fun HiLoRoyalView.updateModel(model: HiLoRoyalModel) = showGame(model)

/** After the reels stopped: the rates of the shown model. */
fun HiLoRoyalView.showBonusOnPlayMore(model: HiLoRoyalModel) = updateRates(model)

/** An unfinished round awaits the player's answer: the game-in-progress state is shown. */
fun HiLoRoyalView.showWaitingForResult() = showGameInProgress()

/** A new game at the bet on the balance, with the current bonus. */
fun HiloRoyalRepository.createGame(token: String, bet: Float, balanceId: Long, bonus: Bonus): Single<HiLoRoyalModel> =
    makeGame(token, bet, balanceId, bonus)

fun HiloRoyalRepository.getCurrentWinning(token: String, gameId: Int): Single<HiLoRoyalModel> =
    loadCurrentWinGame(token, gameId)

fun HiloRoyalRepository.getNotFinishedGame(token: String, gameId: Int): Single<HiLoRoyalModel> =
    loadNotFinishedGame(token, gameId)

fun BalanceInteractor.getBalanceById(balanceId: Long): Single<Balance> = loadBalance(balanceId)

/** Whether the network connection is up (the base presenter's connected flag). */
val HiLoRoyalPresenter.isConnected: Boolean get() = connected

/**
 * A free bet is the bonus that changes the stake: "play more" then shows no amount of money
 * (the presenter's comments: "a currency bonus ... is shown with an amount of 0").
 */
val BonusType.hasCurrency: Boolean get() = isFreeBetBonus()
