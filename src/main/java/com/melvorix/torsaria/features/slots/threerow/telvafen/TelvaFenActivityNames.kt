package com.melvorix.torsaria.features.slots.threerow.telvafen

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.melvorix.torsaria.features.common.views.CasinoMitaVia
import com.melvorix.torsaria.features.common.views.CasinoMitaViaSlots
import com.melvorix.torsaria.features.slots.threerow.telvafen.views.TelvaFenRouletteView
import com.melvorix.torsaria.features.slots.threerow.telvafen.views.TelvaFenToolbox
import common.model.GameInfo
import imageloader.ImageLoader
import io.reactivex.Completable

/**
 * Names TelvaFenActivity calls, joined to the WesternSlotsPresenter, base activity, reel view,
 * toolbox and bet view members that do those jobs (the TelvaFenFragment twin calls them at the
 * same places).
 */

/** Back to the given line choice (4 = nine lines) with the lines label updated. */
fun WesternSlotsPresenter.setLinesPosition(linesIndex: Int) = resetState(linesIndex)

/** The bet play-again sends: a non-positive bet falls back to the last bet. */
fun WesternSlotsPresenter.getBetSum(bet: Float): Float = getBetOrDefault(bet)

/** Take prize: back to the idle round. */
fun WesternSlotsPresenter.onGameReset() = onTakePrize()

/** The bonus choice of the screen. */
fun TelvaFenActivity.showBonus(visible: Boolean) = setBonusEnabled(visible)

/** The games settings the bet view is set up from (its bet-sum label). */
fun TelvaFenActivity.getMitaViaSettings(): GameInfo = gamesAppSettingsManager

/** The bet-sum label resource of the games settings. */
fun GameInfo.load(): Int = sumTextResource()

/** The bet view's bet-sum label, as the fragment twin sets it up. */
fun CasinoMitaVia.applySettings(sumTextResource: Int) = setSumTextResource(sumTextResource)

/** The rate of one line times the chosen lines. */
val CasinoMitaViaSlots.generalRateValue: Float get() = getGeneralRateValue()

fun TelvaFenActivity.getImageManager(): ImageLoader = imageManager

/** The background picture, loaded into the view; completes when it is shown. */
fun ImageLoader.loadBackground(url: String, imageView: ImageView): Completable = loadImageDisposable(url, imageView)

/** Every reel starts turning. */
fun TelvaFenRouletteView<*>.start() = stopSpinning()

/** The reels stop at the combination. */
fun TelvaFenRouletteView<*>.stop(combination: Array<IntArray>, drawables: Array<Array<Drawable>>) =
    spinSlots(combination, drawables)

/** The highlighted symbol pictures (the default set once prepareDrawables ran). */
fun TelvaFenToolbox.getWinDrawables(): Array<Drawable> = getDefaultDrawables()

/** The highlighted set becomes the default one, as the fragment twin prepares its toolbox. */
fun TelvaFenToolbox.prepareDrawables() = showSelectedSymbols()
