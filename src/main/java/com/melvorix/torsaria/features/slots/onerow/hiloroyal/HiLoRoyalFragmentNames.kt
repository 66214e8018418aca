package com.melvorix.torsaria.features.slots.onerow.hiloroyal

import android.widget.ImageView
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.models.models.HiLoRoyalModel
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.presenters.HiLoRoyalPresenter
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.views.HiLoOneSlotsView
import imageloader.ImageLoader
import io.reactivex.Completable
import org.melvorix.core.data.LuckyWheelBonus

/**
 * Names HiLoRoyalFragment calls, joined to the HiLoRoyalPresenter, base fragment and view members
 * that do those jobs.
 */

/** The bet view's button: a game at this bet. */
fun HiLoRoyalPresenter.makeBet(bet: Float) = changeBet(bet)

/** New rate: back to the bet view with the result cleared. */
fun HiLoRoyalPresenter.onNewRate() = resetPresenterView()

/** Take prize: the current winning is collected. */
fun HiLoRoyalPresenter.onTakePrize() = showCurrentWinning()

/** Play again: a new game at the same bet once the round is over. */
fun HiLoRoyalPresenter.onPlayAgain() = restartIfFinished()

/** The reels stopped: the round goes on (rates, collect, game state). */
fun HiLoRoyalPresenter.onAnimationEnd() = continueGame()

/** A rate button: its suit and row (1 top, 0 bottom) are the action. */
fun HiLoRoyalPresenter.onRateClick(suit: Int, row: Int) = makeAction(suit, row)

/** The confirm dialog of a game in progress: the unfinished round is shown. */
fun HiLoRoyalPresenter.onCancelConfirmed() = runPendingAction()

/** The rates of the model, top and bottom rate per suit. */
fun HiLoOneSlotsView.setRates(rates: List<HiLoRoyalModel.PairOfRates>) =
    setRates(rates.map { it.topRate to it.bottomRate })

/** The games image loader of the base fragment. */
fun HiLoRoyalFragment.baseImageManager(): ImageLoader = imageManager

/** The background picture, loaded into the view; completes when it is shown. */
fun ImageLoader.loadGradient(url: String, imageView: ImageView): Completable = loadImageDisposable(url, imageView)

/** The bonus the game opens with. */
fun HiLoRoyalFragment.setBonus(bonus: LuckyWheelBonus) {
    luckyWheelBonus = bonus
}

/** The game's name, as the other game fragments set it before they are attached. */
fun HiLoRoyalFragment.initBalanceType(name: String) {
    gameName = name
}
