/*
 * Records each LotteryView call as a replayable command and forwards it to every attached view, so
 * a view that attaches late or is recreated gets the same state back. Each override wraps its
 * arguments in an inner command and lets viewCommands.beforeApply queue it by the command's
 * strategy. It returns early when no view is attached. Otherwise it calls the same method on each
 * view and ends with afterApply, where a strategy can drop commands meant to run once. On replay,
 * each queued command's apply calls the matching view method with the arguments it captured.
 */
package com.melvorix.torsaria.features.promo.lottery

import com.melvorix.torsaria.features.common.BaseGameViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.features.promo.common.models.GetBalanceResult
import com.melvorix.torsaria.features.promo.common.models.PayRotationResult
import com.melvorix.torsaria.features.promo.lottery.models.PlayLotteryResult
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils.FinishState
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * All overrides share one viewCommands queue, so on attach the surviving commands replay in the
 * order they were recorded, after each strategy has pruned its own entries.
 */
class `LotteryView$$State` : BaseGameViewState<LotteryView>(), LotteryView {
    override fun showResult(result: PlayLotteryResult) {
        val command = ResultCommand(result)
        // beforeApply has to come before the no-view check, because it is what stores the command;
        // a result posted while the screen is detached is therefore kept rather than lost.
        viewCommands.beforeApply(command)
        // With no view attached the method stops here and afterApply is skipped; the command stays
        // queued and its apply runs when a view attaches.
        if (hasNotView()) {
            return
        }
        // The live path calls each view directly with the original argument; the command object is
        // used for replay.
        for (view in views) {
            view.showResult(result)
        }
        // afterApply lets the strategy act after delivery; under AddToEndSingleStrategy the result
        // stays queued, so a recreated view is shown the latest result again.
        viewCommands.afterApply(command)
    }

    /**
     * Every override below repeats the same four steps as showResult; only the command class and
     * its strategy differ, and that decides how the call is kept for replay.
     */
    override fun showGameNumber(bonusId: Long) {
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showGameNumber(bonusId)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // Replayed through ShowInsufficientFundsDialogCommand; a newer message replaces the queued
        // one, so after two calls made while detached the view shows only the second.
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun rotationPaid(result: PayRotationResult) {
        val command = RotationPaidCommand(result)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.rotationPaid(result)
        }
        viewCommands.afterApply(command)
    }

    override fun balanceLoaded(result: GetBalanceResult) {
        val command = BalanceLoadedCommand(result)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.balanceLoaded(result)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Example: updatePromoBalance(5) then updatePromoBalance(3) while detached leaves only the
     * command holding 3, so the attaching view receives updatePromoBalance(3) once.
     */
    override fun updatePromoBalance(promoBalance: Int) {
        val command = UpdatePromoBalanceCommand(promoBalance)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updatePromoBalance(promoBalance)
        }
        viewCommands.afterApply(command)
    }

    override fun showDialogs() {
        val command = ShowDialogsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDialogs()
        }
        viewCommands.afterApply(command)
    }

    override fun showFinishDialog(
        winSum: Float,
        finishState: FinishState,
        callback: () -> Unit
    ) {
        // The callback lambda is stored in the queued command and so lives beyond this call; a
        // view attaching later receives the same lambda, and whatever it captures stays reachable
        // while the command is queued.
        val command = ShowFinishDialogCommand(winSum, finishState, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFinishDialog(winSum, finishState, callback)
        }
        viewCommands.afterApply(command)
    }

    override fun showFinishDialogWithListener(
        winSum: Float,
        finishState: FinishState,
        listener: DialogInterface.OnDismissListener
    ) {
        // The dismiss listener is handled the same way: ShowSimpleFinishDialogCommand holds it
        // until a newer call of this method replaces it.
        val command = ShowSimpleFinishDialogCommand(winSum, finishState, listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFinishDialogWithListener(winSum, finishState, listener)
        }
        viewCommands.afterApply(command)
    }

    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showBalance(balance)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        // OnErrorCommand uses OneExecutionStateStrategy: the error reaches the attached views once
        // and is then removed from the queue, so a recreated view does not show it again; if no
        // view is attached, it waits and is shown once on attach.
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) {
        // Example: showProgress(true) then showProgress(false) while detached leaves only the
        // false command, so the attaching view never shows the progress state.
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showGameResult(
        firstFactor: Float,
        secondFactor: Float,
        newState: String,
        gameType: TorsaRiaType
    ) {
        // All four values are captured together, so a replay always passes back a matching set
        // from a single call.
        val command = SetFactorsCommand(firstFactor, secondFactor, newState, gameType)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showGameResult(firstFactor, secondFactor, newState, gameType)
        }
        viewCommands.afterApply(command)
    }

    override fun startGame() {
        // OnGameStartedCommand and OnGameFinishedCommand both use CasinoStartFinishStrategy, which
        // decides how start and finish entries are kept in the queue relative to each other.
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.startGame()
        }
        viewCommands.afterApply(command)
    }

    override fun showWin(winSum: Float) {
        // showWin is recorded as ShowFinishDialog2Command, whose tag is shared with two other
        // finish-dialog commands.
        val command = ShowFinishDialog2Command(winSum)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showWin(winSum)
        }
        viewCommands.afterApply(command)
    }

    override fun showFinishDialog(
        amount: Float,
        state: FinishState,
        delay: Long,
        callback: () -> Unit
    ) {
        // This overload gets its own command class, ShowFinishDialog1Command, so its queued entry
        // is kept apart from the ShowFinishDialogCommand of the three-argument showFinishDialog.
        val command = ShowFinishDialog1Command(amount, state, delay, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFinishDialog(amount, state, delay, callback)
        }
        viewCommands.afterApply(command)
    }

    override fun setPlayEnabled(enabled: Boolean) {
        val command = EnableViewsCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setPlayEnabled(enabled)
        }
        viewCommands.afterApply(command)
    }

    override fun hideGameControls() {
        // hideGameControls is recorded under OnBackCommand and showGameControls under
        // OnAccountChangedCommand. Because these are different classes, a later call of one does
        // not remove the queued other, so both can replay in recording order.
        val command = OnBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideGameControls()
        }
        viewCommands.afterApply(command)
    }

    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showGameInProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showGameControls()
        }
        viewCommands.afterApply(command)
    }

    override fun setLoadingVisible(enabled: Boolean) {
        val command = SetBackArrowColorCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setLoadingVisible(enabled)
        }
        viewCommands.afterApply(command)
    }

    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.finishGame()
        }
        viewCommands.afterApply(command)
    }

    override fun reset() {
        // ResetCommand uses CasinoResetStrategy, so that strategy decides what a reset does to
        // commands already queued, not the AddToEndSingleStrategy rule used elsewhere.
        val command = ResetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.reset()
        }
        viewCommands.afterApply(command)
    }

    override fun setMantissa(mantissa: Int) {
        // A newer mantissa replaces the queued one, so replay restores only the last value set.
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setMantissa(mantissa)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The inner command classes start here. Each keeps the arguments of one call and, in apply,
     * repeats that call on a view during replay.
     */
    inner class ShowWaitDialogCommand internal constructor(val show: Boolean) :
        ViewCommand<LotteryView>("showWaitDialog", AddToEndSingleStrategy::class.java) {

        /**
         * apply is used when the queue is replayed to a view; the live path above calls the view
         * itself.
         */
        override fun apply(view: LotteryView) {
            view.showProgress(show)
        }
    }

    /**
     * Unlike the AddToEndSingleStrategy commands, this one is dropped after its first delivery.
     */
    inner class OnErrorCommand internal constructor(val error: Throwable) :
        ViewCommand<LotteryView>("onError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.showError(error)
        }
    }

    inner class UpdateCurrentBalanceCommand internal constructor(val balance: SimpleBalance) :
        ViewCommand<LotteryView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.showBalance(balance)
        }
    }

    /**
     * The tag and class name differ from the method replayed, showGameInProgress; under
     * AddToEndSingleStrategy the queue keys on the command class, not on the method name.
     */
    inner class IsNotPrimaryBalanceCommand internal constructor() :
        ViewCommand<LotteryView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.showGameInProgress()
        }
    }

    inner class OnBackCommand internal constructor() :
        ViewCommand<LotteryView>("onBack", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.hideGameControls()
        }
    }

    inner class ShowSimpleFinishDialogCommand internal constructor(
        val winSum: Float,
        val finishState: FinishState,
        val listener: DialogInterface.OnDismissListener
    ) : ViewCommand<LotteryView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.showFinishDialogWithListener(winSum, finishState, listener)
        }
    }

    /**
     * Replays setLoadingVisible with the stored flag; the tag "setBackArrowColor" is a label in
     * the queue.
     */
    inner class SetBackArrowColorCommand internal constructor(val enabled: Boolean) :
        ViewCommand<LotteryView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.setLoadingVisible(enabled)
        }
    }

    inner class ShowInsufficientFundsDialogCommand internal constructor(val message: String) :
        ViewCommand<LotteryView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.showMessage(message)
        }
    }

    /**
     * Three commands use the tag "showFinishDialog"; AddToEndSingleStrategy compares command
     * classes, so each keeps its own latest entry and a showWin call does not remove a queued
     * finish dialog.
     */
    inner class ShowFinishDialog2Command internal constructor(val winSum: Float) :
        ViewCommand<LotteryView>("showFinishDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.showWin(winSum)
        }
    }

    /**
     * delay is stored and passed back unchanged on replay; the time spent detached is not
     * subtracted from it.
     */
    inner class ShowFinishDialog1Command internal constructor(
        val amount: Float,
        val state: FinishState,
        val delay: Long,
        val callback: () -> Unit
    ) :
        ViewCommand<LotteryView>("showFinishDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.showFinishDialog(amount, state, delay, callback)
        }
    }

    /**
     * The callback is replayed as the same lambda instance, so one call can hand it to several
     * views over time.
     */
    inner class ShowFinishDialogCommand internal constructor(
        val winSum: Float,
        val finishState: FinishState,
        val callback: () -> Unit
    ) : ViewCommand<LotteryView>("showFinishDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.showFinishDialog(winSum, finishState, callback)
        }
    }

    inner class OnUpdateBonusIdCommand internal constructor(val bonusId: Long) :
        ViewCommand<LotteryView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.showGameNumber(bonusId)
        }
    }

    /**
     * Takes no arguments; its queue handling comes from CasinoStartFinishStrategy.
     */
    inner class OnGameFinishedCommand internal constructor() :
        ViewCommand<LotteryView>("onGameFinished", CasinoStartFinishStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.finishGame()
        }
    }

    inner class OnGameStartedCommand internal constructor() :
        ViewCommand<LotteryView>("onGameStarted", CasinoStartFinishStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.startGame()
        }
    }

    inner class SetFactorsCommand internal constructor(
        val firstFactor: Float,
        val secondFactor: Float,
        val newState: String,
        val gameType: TorsaRiaType
    ) : ViewCommand<LotteryView>("setFactors", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.showGameResult(firstFactor, secondFactor, newState, gameType)
        }
    }

    inner class ResetCommand internal constructor() : ViewCommand<LotteryView>("reset", CasinoResetStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.reset()
        }
    }

    inner class SetMantissaCommand internal constructor(val mantissa: Int) :
        ViewCommand<LotteryView>("setMantissa", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.setMantissa(mantissa)
        }
    }

    inner class OnAccountChangedCommand internal constructor() :
        ViewCommand<LotteryView>("onAccountChanged", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.showGameControls()
        }
    }

    /**
     * Replays setPlayEnabled with the last flag, so a recreated view comes back with play enabled
     * or disabled as last set.
     */
    inner class EnableViewsCommand internal constructor(val enabled: Boolean) :
        ViewCommand<LotteryView>("enableViews", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.setPlayEnabled(enabled)
        }
    }

    /**
     * rotationPaid and balanceLoaded results are kept as whole result objects; replay hands the
     * same instances back to the view.
     */
    inner class RotationPaidCommand internal constructor(val result: PayRotationResult) :
        ViewCommand<LotteryView>("rotationPaid", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.rotationPaid(result)
        }
    }

    inner class BalanceLoadedCommand internal constructor(val result: GetBalanceResult) :
        ViewCommand<LotteryView>("balanceLoaded", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.balanceLoaded(result)
        }
    }

    inner class UpdatePromoBalanceCommand internal constructor(val promoBalance: Int) :
        ViewCommand<LotteryView>("updatePromoBalance", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.updatePromoBalance(promoBalance)
        }
    }

    /**
     * With no arguments, every showDialogs call queues an identical command and the newest
     * replaces the previous one, so replay calls showDialogs once.
     */
    inner class ShowDialogsCommand internal constructor() :
        ViewCommand<LotteryView>("showDialogs", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.showDialogs()
        }
    }

    /**
     * ResultCommand keeps the last PlayLotteryResult for replay; it is the one command here for
     * the method LotteryView adds to the promo view methods.
     */
    inner class ResultCommand internal constructor(val result: PlayLotteryResult) :
        ViewCommand<LotteryView>("result", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LotteryView) {
            view.showResult(result)
        }
    }
}
