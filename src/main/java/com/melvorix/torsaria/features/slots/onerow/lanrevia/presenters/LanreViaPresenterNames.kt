package com.melvorix.torsaria.features.slots.onerow.lanrevia.presenters

import app.balance.BalanceInteractor
import balance.Balance
import com.melvorix.torsaria.features.slots.onerow.lanrevia.LanreViaView
import game.hilo.LanreViaModel
import org.melvorix.core.data.LuckyWheelBonus

/**
 * Names LanreViaPresenter calls (those of SlotGameView, which LanreViaFragment implements),
 * joined to the LanreViaView commands of the first-commit LanreViaView$$State: each is the
 * LanreViaView member that LanreViaFragment runs through the same SlotGameView member, so a
 * command reaches the same screen code. The rest go to the base members its Hi-Lo Royal twin
 * (HiLoRoyalPresenter) calls at the same places.
 */

fun LanreViaView.setAutoSpinEnabled(enabled: Boolean) = setRateButtonsEnabled(enabled)

fun LanreViaView.setFastModeEnabled(enabled: Boolean) = setTakePriseButtonEnabled(enabled)

/** "Play again" shows while a new round can start: its command's argument means hidden. */
fun LanreViaView.setSpinEnabled(enabled: Boolean) = setPlayAgainButtonInvisible(!enabled)

fun LanreViaView.showSpinFinished() = clearRates()

fun LanreViaView.showWinLine(model: LanreViaModel) = showGame(model)

fun LanreViaView.showWinMessage(text: String) = showStartResult(text)

/** The first question of a round, on the same result line. */
fun LanreViaView.showQuestion(text: String) = showStartResult(text)

fun LanreViaView.showSpinStarted() = showFinishButtons()

fun LanreViaView.showBet(winSum: Double) = showWinDialog(winSum)

fun LanreViaView.showErrorMessage(text: String) = setLoseTitle(text)

fun LanreViaView.showGameFinished() = showLoseDialog()

fun LanreViaView.showError() = showNewRateButton()

fun LanreViaView.showGameMode(model: LanreViaModel) = updateRates(model)

fun LanreViaView.hideWinLine() = showCasinoMitaVia()

fun LanreViaView.resetReels() = hideGameViews()

/** The "play more" text of the play-again button. */
fun LanreViaView.showPlayMore(text: String) = updateTextPlayAgainButton(text)

/** As the twin calls showProgress() at the same places (controls back after a load). */
fun LanreViaView.hideLoading() = showProgress()

/** A round still in progress was found: the screen asks whether to restore it. */
fun LanreViaView.showNotFinishedGameState() = showGameInProgress()

/** The game of that round (the twin's setGameId at the same place). */
fun LanreViaView.showNotFinishedGameDialog(gameId: Long) = setGameId(gameId)

/** As HiLoRoyalPresenter.onGameReady loads the active balance before the unfinished game. */
fun LanreViaPresenter.prepareGame() = loadActiveBalance()

/** The bonus stays active while a round is in progress (the twin's setBonusActive). */
fun LanreViaPresenter.setBetEnabled(enabled: Boolean) = setBonusActive(enabled)

fun LanreViaPresenter.updateBonus(bonus: LuckyWheelBonus) = showBonusInfo(bonus)

fun LanreViaPresenter.updateBalanceAfterBet(balance: Balance, bet: Float, balanceId: Long, newBalance: Double) =
    updateBalanceWithBonus(balance, bet, balanceId, newBalance)

/** Whether the network connection is up (the base presenter's connected flag). */
val LanreViaPresenter.isConnected: Boolean get() = connected

fun BalanceInteractor.updateMoney(balanceId: Long, sum: Double) = updateBalance(balanceId, sum)

/** The stake of the round. */
val LanreViaModel.betSum: Double get() = betAmount
