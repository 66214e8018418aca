/*
 * Moxy view-state proxy for TreasureView that wraps each view call in a ViewCommand and hands it
 * to viewCommands, so the command's strategy can record it, then forwards the call to every
 * attached view. Commands recorded while no view is attached stay queued and are replayed through
 * their apply method when a view attaches, so a re-created screen gets back its results, balances
 * and dialogs. Each inner command class captures its call's arguments and names the strategy that
 * decides whether it is kept, replaced or dropped from the queue.
 */
package com.melvorix.torsaria.features.promo.common

import com.melvorix.torsaria.features.common.BaseGameViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.torsaria.features.promo.common.models.GetBalanceResult
import com.melvorix.torsaria.features.promo.common.models.PayRotationResult
import com.melvorix.torsaria.features.promo.common.models.PlayTreasureResult
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * views, viewCommands and hasNotView come from BaseGameViewState. Every override follows the same
 * order: build the command, call beforeApply, return if no view is attached, call each view, then
 * call afterApply.
 */
class `TreasureView$$State` : BaseGameViewState<TreasureView>(), TreasureView {
    /**
     * With AddToEndSingleStrategy, a later payment result replaces the earlier one in the queue,
     * so a view that attaches later sees only the latest.
     */
    override fun rotationPaid(result: PayRotationResult) {
        val command = RotationPaidCommand(result)
        // Recording happens before the view check, so a call made while the screen is detached is
        // not lost but waits in the queue.
        viewCommands.beforeApply(command)
        // With no attached view the method returns here and skips afterApply, leaving the command
        // queued for replay on the next attach.
        if (hasNotView()) {
            return
        }
        // Views attached right now get the call directly; the queued copy serves only views that
        // attach later.
        for (view in views) {
            view.rotationPaid(result)
        }
        // afterApply runs only after delivery, which lets a strategy drop commands that are meant
        // to run once.
        viewCommands.afterApply(command)
    }

    /**
     * Index and result are stored together in one ResultCommand, so a replay restores which
     * treasure was opened along with its outcome; a newer result replaces the older one.
     */
    override fun showResult(index: Int, result: PlayTreasureResult) {
        val command = ResultCommand(index, result)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showResult(index, result)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest promo balance is kept for replay, e.g. calls with 10 then 7 leave just 7
     * queued.
     */
    override fun updatePromoBalance(balance: Int) {
        val command = UpdatePromoBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updatePromoBalance(balance)
        }
        viewCommands.afterApply(command)
    }

    /**
     * ShowDialogsCommand has no fields, so a replay simply repeats showDialogs on the new view.
     */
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

    /**
     * The newest GetBalanceResult replaces any earlier one waiting in the queue.
     */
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
     * Queued as IsNotPrimaryBalanceCommand, whose apply calls showGameInProgress.
     */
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

    /**
     * This overload with bonusId uses ShowFinishDialog1Command, a different class from the
     * three-argument overload's command, so each overload keeps its own queued entry.
     */
    override fun showFinishDialog(amount: Float, state: FinishCasinoDialogUtils.FinishState, bonusId: Long, ok: () -> Unit) {
        val command = ShowFinishDialog1Command(amount, state, bonusId, ok)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFinishDialog(amount, state, bonusId, ok)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued as OnUpdateBonusIdCommand; a replay calls showGameNumber with the same bonusId.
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

    /**
     * Only the last flag survives, e.g. false then true replays true, so a reattached view ends in
     * the most recent enabled state.
     */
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

    /**
     * Uses CasinoStartFinishStrategy instead of AddToEndSingleStrategy, so that strategy class
     * decides how this command is recorded.
     */
    override fun startGame() {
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

    /**
     * hideGameControls is queued as OnBackCommand.
     */
    override fun hideGameControls() {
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

    /**
     * reset goes through CasinoResetStrategy, which decides what the queue holds after this
     * command.
     */
    override fun reset() {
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

    /**
     * All four arguments are stored so that a replay shows the same bet sum, factor, currency
     * symbol and bonus type.
     */
    override fun showGameResult(betSum: Float, koeff: Float, currencySymbol: String, bonusType: TorsaRiaType) {
        val command = SetFactorsCommand(betSum, koeff, currencySymbol, bonusType)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showGameResult(betSum, koeff, currencySymbol, bonusType)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The dismiss listener stays inside the queued command until a newer one replaces it, so a
     * replay attaches that same listener to the new dialog.
     */
    override fun showFinishDialogWithListener(amount: Float, state: FinishCasinoDialogUtils.FinishState, onDismissListener: DialogInterface.OnDismissListener) {
        val command = ShowSimpleFinishDialogCommand(amount, state, onDismissListener)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFinishDialogWithListener(amount, state, onDismissListener)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OnErrorCommand uses OneExecutionStateStrategy: afterApply removes it once it has been
     * delivered, so an error is not shown again on reattach. If no view is attached, it waits and
     * is shown once when a view next attaches.
     */
    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(throwable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showGameControls is queued as OnAccountChangedCommand.
     */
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

    /**
     * The latest SimpleBalance replaces any earlier one in the queue.
     */
    override fun showBalance(refreshResult: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(refreshResult)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showBalance(refreshResult)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the last mantissa value is replayed to a newly attached view.
     */
    override fun setMantissa(mantissa: Int) {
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
     * showWin is queued as ShowFinishDialog2Command, which carries only the sum.
     */
    override fun showWin(sum: Float) {
        val command = ShowFinishDialog2Command(sum)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showWin(sum)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The flag is stored in SetBackArrowColorCommand and replayed as setLoadingVisible.
     */
    override fun setLoadingVisible(isColorOnPrimary: Boolean) {
        val command = SetBackArrowColorCommand(isColorOnPrimary)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setLoadingVisible(isColorOnPrimary)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the last flag, e.g. true then false replays false, so a reattached view does not show
     * a stale progress indicator.
     */
    override fun showProgress(show: Boolean) {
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

    /**
     * The message text is queued as ShowInsufficientFundsDialogCommand.
     */
    override fun showMessage(result: String) {
        val command = ShowInsufficientFundsDialogCommand(result)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(result)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Uses the same CasinoStartFinishStrategy as startGame, so that one strategy decides how both
     * the start and finish commands sit in the queue.
     */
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

    /**
     * This overload has no bonusId. Its command shares the showFinishDialog tag with two other
     * command classes but is a separate class.
     */
    override fun showFinishDialog(amount: Float, state: FinishCasinoDialogUtils.FinishState, ok: () -> Unit) {
        val command = ShowFinishDialogCommand(amount, state, ok)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFinishDialog(amount, state, ok)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command keeps its call's arguments as fields and passes them unchanged to the
     * view in apply; the first constructor argument is the tag and the second is the strategy.
     */
    inner class RotationPaidCommand(
            val result: PayRotationResult) : ViewCommand<TreasureView>(
            "rotationPaid",
            AddToEndSingleStrategy::class.java) {
        /**
         * Called when the command is replayed to a view that attaches after it was queued.
         */
        override fun apply(mvpView: TreasureView) {
            mvpView.rotationPaid(result)
        }
    }

    /**
     * The tag is "result", while apply calls showResult.
     */
    inner class ResultCommand(
            val index: Int,
            val result: PlayTreasureResult) : ViewCommand<TreasureView>(
            "result",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TreasureView) {
            mvpView.showResult(index, result)
        }
    }

    inner class UpdatePromoBalanceCommand(
            val balance: Int) : ViewCommand<TreasureView>(
            "updatePromoBalance",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TreasureView) {
            mvpView.updatePromoBalance(balance)
        }
    }

    /**
     * Carries no arguments; every replay calls the same showDialogs.
     */
    inner class ShowDialogsCommand : ViewCommand<TreasureView>(
            "showDialogs",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TreasureView) {
            mvpView.showDialogs()
        }
    }

    inner class BalanceLoadedCommand(
            val result: GetBalanceResult) : ViewCommand<TreasureView>(
            "balanceLoaded",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TreasureView) {
            mvpView.balanceLoaded(result)
        }
    }

    /**
     * The tag is isNotPrimaryBalance, while apply calls showGameInProgress.
     */
    inner class IsNotPrimaryBalanceCommand : ViewCommand<TreasureView>(
            "isNotPrimaryBalance",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TreasureView) {
            mvpView.showGameInProgress()
        }
    }

    /**
     * Holds the ok callback, so the lambda stays referenced for as long as this command is queued.
     */
    inner class ShowFinishDialog1Command(
            val amount: Float,
            val state: FinishCasinoDialogUtils.FinishState,
            val bonusId: Long,
            val ok: () -> Unit) : ViewCommand<TreasureView>(
            "showFinishDialog",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TreasureView) {
            mvpView.showFinishDialog(amount, state, bonusId, ok)
        }
    }

    inner class OnUpdateBonusIdCommand(
            val bonusId: Long) : ViewCommand<TreasureView>(
            "onUpdateBonusId",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TreasureView) {
            mvpView.showGameNumber(bonusId)
        }
    }

    inner class EnableViewsCommand(
            val enabled: Boolean) : ViewCommand<TreasureView>(
            "enableViews",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TreasureView) {
            mvpView.setPlayEnabled(enabled)
        }
    }

    /**
     * One of the two commands here, along with OnGameFinishedCommand, that use
     * CasinoStartFinishStrategy.
     */
    inner class OnGameStartedCommand : ViewCommand<TreasureView>(
            "onGameStarted",
            CasinoStartFinishStrategy::class.java) {
        override fun apply(mvpView: TreasureView) {
            mvpView.startGame()
        }
    }

    inner class OnBackCommand : ViewCommand<TreasureView>(
            "onBack",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TreasureView) {
            mvpView.hideGameControls()
        }
    }

    /**
     * The only command that uses CasinoResetStrategy.
     */
    inner class ResetCommand : ViewCommand<TreasureView>(
            "reset",
            CasinoResetStrategy::class.java) {
        override fun apply(mvpView: TreasureView) {
            mvpView.reset()
        }
    }

    inner class SetFactorsCommand(
            val betSum: Float,
            val koeff: Float,
            val currencySymbol: String,
            val bonusType: TorsaRiaType) : ViewCommand<TreasureView>(
            "setFactors",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TreasureView) {
            mvpView.showGameResult(betSum, koeff, currencySymbol, bonusType)
        }
    }

    inner class ShowSimpleFinishDialogCommand(
            val amount: Float,
            val state: FinishCasinoDialogUtils.FinishState,
            val onDismissListener: DialogInterface.OnDismissListener) : ViewCommand<TreasureView>(
            "showSimpleFinishDialog",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TreasureView) {
            mvpView.showFinishDialogWithListener(amount, state, onDismissListener)
        }
    }

    /**
     * The only command here that uses OneExecutionStateStrategy.
     */
    inner class OnErrorCommand(
            val throwable: Throwable) : ViewCommand<TreasureView>(
            "onError",
            OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TreasureView) {
            mvpView.showError(throwable)
        }
    }

    inner class OnAccountChangedCommand : ViewCommand<TreasureView>(
            "onAccountChanged",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TreasureView) {
            mvpView.showGameControls()
        }
    }

    inner class UpdateCurrentBalanceCommand(
            val refreshResult: SimpleBalance) : ViewCommand<TreasureView>(
            "updateCurrentBalance",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TreasureView) {
            mvpView.showBalance(refreshResult)
        }
    }

    inner class SetMantissaCommand(
            val mantissa: Int) : ViewCommand<TreasureView>(
            "setMantissa",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TreasureView) {
            mvpView.setMantissa(mantissa)
        }
    }

    /**
     * Shares the showFinishDialog tag with two other commands, while apply calls showWin.
     */
    inner class ShowFinishDialog2Command(
            val sum: Float) : ViewCommand<TreasureView>(
            "showFinishDialog",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TreasureView) {
            mvpView.showWin(sum)
        }
    }

    /**
     * The tag is setBackArrowColor, while apply calls setLoadingVisible with the stored flag.
     */
    inner class SetBackArrowColorCommand(
            val isColorOnPrimary: Boolean) : ViewCommand<TreasureView>(
            "setBackArrowColor",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TreasureView) {
            mvpView.setLoadingVisible(isColorOnPrimary)
        }
    }

    inner class ShowWaitDialogCommand(
            val show: Boolean) : ViewCommand<TreasureView>(
            "showWaitDialog",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TreasureView) {
            mvpView.showProgress(show)
        }
    }

    inner class ShowInsufficientFundsDialogCommand(
            val result: String) : ViewCommand<TreasureView>(
            "showInsufficientFundsDialog",
            AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: TreasureView) {
            mvpView.showMessage(result)
        }
    }

    /**
     * Shares CasinoStartFinishStrategy with OnGameStartedCommand; apply calls finishGame.
     */
    inner class OnGameFinishedCommand : ViewCommand<TreasureView>(
            "onGameFinished",
            CasinoStartFinishStrategy::class.java) {
        override fun apply(mvpView: TreasureView) {
            mvpView.finishGame()
        }
    }

    inner class ShowFinishDialogCommand(
            val amount: Float,
            val state: FinishCasinoDialogUtils.FinishState,
            val ok: () -> Unit) : ViewCommand<TreasureView>(
            "showFinishDialog",
            AddToEndSingleStrategy::class.java) {
        /**
         * Replays the overload without bonusId, passing the stored ok callback again.
         */
        override fun apply(mvpView: TreasureView) {
            mvpView.showFinishDialog(amount, state, ok)
        }
    }
}
