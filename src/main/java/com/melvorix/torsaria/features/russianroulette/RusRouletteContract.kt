package com.melvorix.torsaria.features.russianroulette

import com.melvorix.torsaria.features.common.QueuedCasinoView
import com.melvorix.torsaria.features.russianroulette.models.RusRouletteBulletState
import com.melvorix.torsaria.utils.ResultDialogHelper
import com.melvorix.torsaria.utils.moxy.OneExecutionKeepLastStateStrategy
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The view RusRoulettePresenter drives (its queued-casino base needs a QueuedCasinoView): the
 * screen states and players of RusRouletteView, the bullet field, the revolver steps of a shot and
 * the dialog of an unfinished game. RusRouletteActivity and RusRouletteFragment implement it.
 *
 * The calls with a body are the base view's own jobs under the names the presenter uses (as the
 * queued twin BaseGaragePresenter drives them: setGameId, lockControls); the view state still
 * records them as commands of their own.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface RusRouletteContract : QueuedCasinoView {

    /** Shown once; a restore applies the last state again (the screens check isInRestoreState). */
    @StateStrategyType(OneExecutionKeepLastStateStrategy::class)
    fun setState(state: RusRouletteView.EnState)

    /** Shows (or hides) the bet controls; animate is false for the first, silent call. */
    fun setControlsEnabled(enabled: Boolean, animate: Boolean)

    /** Who fires the revolver now. */
    fun setShooter(who: RusRouletteView.Who)

    /** Whose turn it is to pick a chamber. */
    fun setShooterTurn(who: RusRouletteView.Who)

    /** Whether the chamber just fired held a bullet. */
    fun setHasBattle(hasBattle: Boolean)

    fun setBullets(bullets: List<RusRouletteBulletState>)

    /** The bullet field takes taps again. */
    fun setReplayEnabled(enabled: Boolean)

    /** The chosen chamber plays its shot animation. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun highlightCell(position: Int)

    /** Holds the queue for the rest of the shot's suspense; passedTime is what has already run. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startTimer(passedTime: Int)

    /** The shot itself: the revolver fires or clicks on an empty chamber. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideRevolver()

    /** A pause of duration milliseconds in the queue (the base queue-position delay). */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun spin(duration: Int) = showQueuePosition(duration)

    /** Asks whether to go on with an unfinished game; the answer calls runResultAction. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMitaVia()

    /** Locks the bet and bonus controls while a game runs. */
    fun clearState() = lockControls()

    /** Selects the balance the game is played on. */
    fun setAccountId(accountId: Long) = setGameId(accountId)

    fun hideBusy() = showProgress(false)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showResult(sum: Float, resultState: ResultDialogHelper.ResultState?, onAfterDelay: () -> Unit) =
        showFinishDialog(sum, resultState, onAfterDelay)
}
