package com.melvorix.torsaria.features.slots.onerow.lanrevia

import android.view.View
import app.lanrevia.TripleNumberView
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import com.melvorix.torsaria.features.common.views.CasinoMitaVia
import com.melvorix.torsaria.features.slots.onerow.lanrevia.presenters.LanreViaPresenter
import com.melvorix.torsaria.features.slots.onerow.lanrevia.views.HiLoOneSlotsView
import com.melvorix.torsaria.utils.ResultDialogHelper
import game.hilo.LanreViaModel
import org.melvorix.ui_common.utils.Timeout

/**
 * Names LanreViaActivity calls, joined to the LanreViaPresenter, base activity, slots view and
 * model members that do those jobs (the LanreViaFragment twin calls them at the same places).
 */

fun LanreViaPresenter.makeBet(bet: Float) = setBet(bet)

/** New rate: the shown round is cleared. */
fun LanreViaPresenter.onNewRate() = resetViews()

fun LanreViaPresenter.onTakePrize() = refreshCurrentWinning()

fun LanreViaPresenter.onPlayAgain() = continueGame()

/** The reels stopped: the round goes on. */
fun LanreViaPresenter.onSpinFinished() = showPlayMore()

fun LanreViaPresenter.onRateClicked(column: Int, row: Int) = makeAction(column, row)

/** The confirm dialog of a round in progress: the unfinished round is restored. */
fun LanreViaPresenter.onExitConfirmed() = cancelPendingAction()

/** After new rate: the bonus button back to its first state (as the fragment twin resets it). */
fun LanreViaActivity.prepareNewGame() = reset()

/** The result dialog of a round, with no bonus offer. */
fun LanreViaActivity.showResultDialog(
    sum: Float,
    state: ResultDialogHelper.ResultState,
    delay: Long,
    onAfterDelay: () -> Unit
) = showFinishDialogWithBonus(sum, state, delay, false, onAfterDelay)

/** The bet button, throttled by the Timeout of that many milliseconds. */
fun CasinoMitaVia.setOnButtonClick(listener: (View) -> Unit, delay: Long) =
    setOnButtonClick(View.OnClickListener(listener), Timeout.values().first { it.delay == delay })

fun ConfirmDialogs.Companion.tag(): String = ConfirmDialogs.TAG

/** The symbol pictures of the reels. */
fun TripleNumberView.icons() = getDrawables()

/** The combination the reels stop at. */
val LanreViaModel.slots: List<IntArray> get() = combination

fun HiLoOneSlotsView.setSlots(combination: List<IntArray>) = showCombinations(combination)

fun HiLoOneSlotsView.updateRates(rates: List<LanreViaModel.PairOfRates>) = setRates3(rates)

fun HiLoOneSlotsView.enableRates(enabled: Boolean) = setRateButtonsEnabled(enabled)

fun HiLoOneSlotsView.reset() = resetRateViews()
