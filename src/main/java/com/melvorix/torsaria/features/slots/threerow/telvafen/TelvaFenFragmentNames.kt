package com.melvorix.torsaria.features.slots.threerow.telvafen

import android.widget.EditText
import com.melvorix.torsaria.features.common.views.CasinoMitaVia
import com.melvorix.torsaria.features.slots.threerow.telvafen.views.TelvaFenRouletteView
import common.model.GameInfo

/**
 * Names TelvaFenFragment calls, joined to the members of WesternSlotsPresenter, the reel view
 * and the games settings that do those jobs.
 */

/** The bet button and play-again: one round at the given bet per line. */
fun WesternSlotsPresenter.makeBet(bet: Float) = play(bet)

/** The reels (or a shown win line) stopped: the presenter shows the next step of the round. */
fun WesternSlotsPresenter.onSpinFinished() = onSpinStep()

/** Back to the given line choice (4 = nine lines) with the lines label updated. */
fun WesternSlotsPresenter.resetState(linesIndex: Int) {
    setLinesIndex(linesIndex)
    updateLinesText()
}

/**
 * A free-bet bonus was chosen: the line chooser is hidden and the lines go back to the first
 * choice (as the DradaVo twin resets its lines for a free bet).
 */
fun WesternSlotsPresenter.onFreeBetBonusSelected() = resetLines()

/** Another bonus (or none) was chosen: the current lines label and count are sent again. */
fun WesternSlotsPresenter.onBonusSelected() = updateLinesText()

/**
 * Take prize closes the shown round on the screen first, as the activity twin calls finishGame()
 * at the same place.
 */
fun TelvaFenFragment.onCloseRound() = finishGame()

/** The action run when the reels stop or a win line has been shown. */
fun TelvaFenRouletteView<*>.setListener(action: () -> Unit) {
    listener = action
}

/** The bet-sum label resource of the games settings. */
fun GameInfo.getSumTextResource(): Int = sumTextResource()

/** The entered bet of the bet view, as the fragment reads it by its getter name. */
fun CasinoMitaVia.getValue(): Float = value

/**
 * The bet play-again sends: a non-positive bet falls back to the last bet (the DradaVo twin calls
 * getBetOrDefault at the same place).
 */
fun WesternSlotsPresenter.normalizeBet(bet: Float): Float = getBetOrDefault(bet)

/** The bet text field of the bet view, as the fragment reads it by its getter name. */
fun CasinoMitaVia.getSumEditText(): EditText = sumEditText
