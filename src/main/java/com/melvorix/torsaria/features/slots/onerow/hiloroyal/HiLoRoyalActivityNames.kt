package com.melvorix.torsaria.features.slots.onerow.hiloroyal

import android.view.View
import android.widget.ImageView
import com.melvorix.torsaria.features.common.views.CasinoMitaVia
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.models.models.HiLoRoyalModel
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.presenters.HiLoRoyalPresenter
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.views.HiLoOneSlotsView
import com.melvorix.torsaria.utils.ResultDialogHelper
import fool.FoolSlotView
import imageloader.ImageLoader
import io.reactivex.Completable
import org.melvorix.ui_common.utils.Timeout

/**
 * Names HiLoRoyalActivity calls, joined to the HiLoRoyalPresenter, base activity, slots view and
 * model members that do those jobs (the HiLoRoyalFragment twin calls them at the same places).
 */

fun HiLoRoyalPresenter.onMakeBet(bet: Float) = changeBet(bet)

fun HiLoRoyalPresenter.onSlotsStopped() = continueGame()

fun HiLoRoyalPresenter.onRateClicked(suit: Int, row: Int) = makeAction(suit, row)

/** The result dialog was closed: the game action is over. */
fun HiLoRoyalPresenter.onResultShown() = onGameActionFinished()

fun HiLoRoyalPresenter.onConfirmed() = runPendingAction()

fun HiLoRoyalPresenter.onNewBetClicked() = resetPresenterView()

fun HiLoRoyalPresenter.onTakePrizeClicked() = showCurrentWinning()

fun HiLoRoyalPresenter.onPlayAgainClicked() = restartIfFinished()

/** The result dialog of a round, with no bonus offer. */
fun HiLoRoyalActivity.showResult(
    sum: Float,
    kind: ResultDialogHelper.ResultState,
    delay: Long,
    onAfterDelay: () -> Unit
) = showFinishDialogWithBonus(sum, kind, delay, false, onAfterDelay)

/** The entered bet of the bet view. */
fun CasinoMitaVia.getValue(): Float = value

/** The bet button, throttled by the Timeout of that many milliseconds. */
fun CasinoMitaVia.setOnButtonClick(listener: (View) -> Unit, delay: Long) =
    setOnButtonClick(View.OnClickListener(listener), Timeout.values().first { it.delay == delay })

/** The background picture, loaded into the view; completes when it is shown. */
fun ImageLoader.load(url: String, imageView: ImageView): Completable = loadImageDisposable(url, imageView)

/** The symbol pictures of each reel. */
fun FoolSlotView.slotDrawables() = getAllDrawables()

/** The combination the reels stop at. */
fun HiLoRoyalModel.initialSlots(): List<IntArray> = combination

/** The rates of the model, top and bottom rate per suit. */
fun HiLoRoyalModel.currentSlots(): List<Pair<Double, Double>> = rates.map { it.topRate to it.bottomRate }

fun HiLoOneSlotsView.setInitialSlots(combination: List<IntArray>) = showCombinations(combination)

fun HiLoOneSlotsView.setRateClickListener(listener: (Int, Int) -> Unit) {
    rateClickListener = listener
}

fun HiLoOneSlotsView.enableRates(enabled: Boolean) = setRateButtonsEnabled(enabled)

fun HiLoOneSlotsView.reset() = resetRateViews()

fun HiLoOneSlotsView.update(rates: List<Pair<Double, Double>>) = setRates(rates)
