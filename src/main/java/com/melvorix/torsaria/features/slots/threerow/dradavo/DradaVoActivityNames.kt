package com.melvorix.torsaria.features.slots.threerow.dradavo

import android.graphics.drawable.Drawable
import com.melvorix.torsaria.features.common.views.CasinoMitaVia
import com.melvorix.torsaria.features.slots.threerow.dradavo.views.DradaVoRouletteView
import com.melvorix.torsaria.features.slots.threerow.dradavo.waterfall.DradaVoWaterFallAdapter
import com.melvorix.torsaria.features.slots.threerow.dradavo.waterfall.DradaVoWaterFallLayout

/**
 * Names DradaVoActivity calls, joined to the DradaVoPresenter, base activity, reel view, bet view
 * and waterfall members that do those jobs (the DradaVoFragment twin calls them at the same
 * places).
 */

/** The controls stay off until the game is loaded. */
fun DradaVoPresenter.onInitViews() = disableControls()

/** Loads the current game; with isSpin the round is then played at amount. */
fun DradaVoPresenter.startGame(isSpin: Boolean, amount: Float) = getGame(isSpin, amount)

/** The bet play-again sends: a non-positive bet falls back to the last bet. */
fun DradaVoPresenter.getBetSum(bet: Float): Float = getBetOrDefault(bet)

/** Selects the line choice by index (4 = nine lines). */
fun DradaVoPresenter.setGameState(linesIndex: Int) = setBonusIndex(linesIndex)

/** A reel or coin animation ended: the next step of the round. */
fun DradaVoPresenter.onAnimationFinished() = playNextStep()

fun DradaVoPresenter.onForwardClicked() = increaseLines()

fun DradaVoPresenter.onBackClicked() = decreaseLines()

/** The bonus level's spin button: one bonus spin. */
fun DradaVoPresenter.playBonus(amount: Float, ignoreCombination: Boolean) = requestSpin(amount, ignoreCombination)

/** The bonus result was closed: the game and its bonus are reset. */
fun DradaVoPresenter.finishZenviTra() = resetGame()

/** The game action is over. */
fun DradaVoPresenter.reset() = onGameActionFinished()

fun DradaVoPresenter.onResetCoins() = restoreBonusCells()

/** The controls are back (the fragment twin's showProgress() at the same places). */
fun DradaVoActivity.clearGameState() = showProgress()

/** A game action starts or ends (the base startGame()/finishGame()). */
fun DradaVoActivity.setGameInProgress(inProgress: Boolean) = if (inProgress) startGame() else finishGame()

/** Play again leaves the bonus button off until the round is over. */
fun DradaVoActivity.onPlayAgain() = disableBonusButton()

fun CasinoMitaVia.setButtonsEnabled(enabled: Boolean) = setAllEnabled(enabled)

/** The reels stop at the combination. */
fun DradaVoRouletteView<*>.setCombination(combination: Array<IntArray>, drawables: Array<Array<Drawable>>) =
    startSpin(combination, drawables)

fun DradaVoRouletteView<*>.setCoinsAlpha(index: Int, symbol: Int, alpha: Float) = setSymbolAlpha(index, symbol, alpha)

/** Every reel starts turning. */
fun DradaVoRouletteView<*>.startSpin() = spin()

fun DradaVoWaterFallAdapter.update(items: List<Int>) = setItems(items)

/** The waterfall runs on its own (as the fragment twin sets it up). */
fun DradaVoWaterFallLayout.start() = detachWaterfall()
