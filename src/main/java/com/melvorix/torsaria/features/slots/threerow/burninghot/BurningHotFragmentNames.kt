package com.melvorix.torsaria.features.slots.threerow.burninghot

import com.melvorix.torsaria.features.slots.threerow.burninghot.views.BurningHotToolbox

/**
 * Names BurningHotFragment calls, joined to the BurningHotPresenter, base fragment and toolbox
 * members that do those jobs (the BurningHotActivity twin calls them at the same places).
 */

/** The bet view's button: a round at this bet. */
fun BurningHotPresenter.startGame(sum: Float) = onPlayClicked(sum)

/** Take prize: the presenter drops the shown round. */
fun BurningHotPresenter.takePrize() = onTakePrizeClicked()

/** The bet the view holds (answer to setBetCurrent / setBetMinimal): a round at it. */
fun BurningHotPresenter.setBetValue(sum: Float) = playWithSum(sum)

/**
 * The presenter keeps no win state of its own: the next round's bet is read back from the bet
 * view (setBetCurrent -> playWithSum), so a shown win changes nothing here.
 */
@Suppress("UNUSED_PARAMETER")
fun BurningHotPresenter.updateWinState(isWin: Boolean) = Unit

/** Take prize closes the shown round on the screen first (the activity twin's finishGame()). */
fun BurningHotFragment.onGameEnded() = finishGame()

/** The symbol pictures, plain and highlighted (the highlighted set is the default one). */
fun BurningHotToolbox.initDrawables() {
    registerDrawables()
    showSelectedSymbols()
}

/** The plain pictures of all symbols. */
fun BurningHotToolbox.getAllDrawables() = getDrawables()
