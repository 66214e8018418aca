package com.melvorix.torsaria.features.telvolor.presentation

import app.bet2.Bonus

/*
 * The presenter names TelvoLorActivity calls, joined to the members of TelvoLorPresenter that do
 * those jobs.
 */

/** A bonus chosen for the next bet. */
fun TelvoLorPresenter.onBonusSelected(bonus: Bonus) = onBonusStatus(bonus)

/** The reels have stopped: the win lines of the spin are shown one by one, then its result. */
fun TelvoLorPresenter.onSpinFinished() = collectWin()

fun TelvoLorPresenter.onPlayAgainClicked() = showPlayButtonState()

fun TelvoLorPresenter.onMakeBetClicked() = showPlayButtonState()

/** Taking the prize ends the round and goes back to the bet. */
fun TelvoLorPresenter.onTakePrizeClicked() = resetToMakeBet()

/** The result is on screen, so a resumed screen does not show it again. */
fun TelvoLorPresenter.onResultShown() = disableBonus()

fun TelvoLorPresenter.onViewPaused() = startAutoSpin()

fun TelvoLorPresenter.onViewResumed() = resumeAutoSpin()
