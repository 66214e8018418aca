/*
 * Buffers the keno screen's view calls so a Moxy presenter can call its view whether or not a
 * screen is attached. Each override wraps its arguments in a ViewCommand and lets the command
 * queue's strategy add or drop entries. Only when views are attached does it then call every view
 * and let the strategy trim the queue again. Commands left in the queue are replayed through their
 * apply methods when a view attaches. The first group of overrides hands these steps to the base
 * class's command helper with a tag, while the rest spell them out with the inner command classes
 * below.
 */
package com.melvorix.torsaria.features.keno

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import com.melvorix.torsaria.utils.moxy.KenoCommandStrategy

/**
 * Records every view call as a command, forwards it to the attached views
 * and keeps it according to its strategy so it can be replayed on reattach.
 */
class KenoViewState: ZenviTraViewState<KenoView>(), KenoView {
    /**
     * No strategy class is passed here, unlike showRandomPick, showHighlightedNumber and
     * showWinResult, so the helper decides how this call is kept for replay.
     */
    override fun showLoadingState() = command("showLoadingState") { it.showLoadingState() }

    override fun showEmptyState() = command("showEmptyState") { it.showEmptyState() }

    /**
     * Queued under KenoCommandStrategy, so that class, not the add-to-end rule, decides whether
     * earlier picks stay queued for a reattached view.
     */
    override fun showRandomPick(numbers: Set<Int>) =
        command("showRandomPick", KenoCommandStrategy::class) { it.showRandomPick(numbers) }

    override fun showHighlightedNumber(number: Int) =
        command("showHighlightedNumber", KenoCommandStrategy::class) { it.showHighlightedNumber(number) }

    override fun showLastSelected(number: Int, highlight: Boolean, isWinning: Boolean) =
        command("showLastSelected") { it.showLastSelected(number, highlight, isWinning) }

    override fun showSelectionCounts(selectedCount: Int, winningCount: Int) =
        command("showSelectionCounts") { it.showSelectionCounts(selectedCount, winningCount) }

    override fun showResultCounts(winCount: Int, selectedCount: Int) =
        command("showResultCounts") { it.showResultCounts(winCount, selectedCount) }

    override fun resetBoard() = command("resetBoard") { it.resetBoard() }

    override fun setAutoMode(enabled: Boolean) = command("setAutoMode") { it.setAutoMode(enabled) }

    /**
     * With OneExecutionStateStrategy the result reaches a view once and is then removed in
     * afterApply, so a recreated screen does not show the same win again. If no view is attached,
     * it waits in the queue until one attaches.
     */
    override fun showWinResult(bet: Float, winSum: Double) =
        command("showWinResult", OneExecutionStateStrategy::class) { it.showWinResult(bet, winSum) }

    override fun showCoefficients(coefficientList: List<List<Double>>) =
        command("showCoefficients") { it.showCoefficients(coefficientList) }

    override fun showBalanceChanged() = command("showBalanceChanged") { it.showBalanceChanged() }

    /**
     * The hand-written overrides from here on all follow these same four steps.
     */
    override fun setLoadingVisible(visible: Boolean) {
        // This command holds the visible flag, and its apply calls setLoadingVisible, so a view
        // that attaches later gets the last flag again.
        val command = SetBackArrowColorCommand(visible)
        // beforeApply must come first: it records the command under its strategy even when no view
        // is attached. Checking for views first would lose every call made while the screen is
        // detached.
        viewCommands.beforeApply(command)
        // With no view attached the call ends here and afterApply is skipped, so the command stays
        // queued exactly as beforeApply left it.
        if (hasNotView()) return
        // Every attached view gets the arguments directly here; apply on the command is used only
        // for replay.
        views.forEach { it.setLoadingVisible(visible) }
        // AddToEndSingleStrategy leaves the entry in place at this step, so the latest flag stays
        // available for the next attach.
        viewCommands.afterApply(command)
    }

    /**
     * The game number is stored in OnUpdateBonusIdCommand under the field bonusId, and its apply
     * calls showGameNumber. A newer call replaces the queued one, so only the latest number is
     * replayed.
     */
    override fun showGameNumber(gameNumber: Long) {
        val command =
            OnUpdateBonusIdCommand(gameNumber)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGameNumber(gameNumber) }
        viewCommands.afterApply(command)
    }

    /**
     * Showing and hiding the controls use different command classes, so both can sit in the queue.
     * Each new call moves its own entry to the end. For example, show, hide, show leaves
     * OnBackCommand then OnAccountChangedCommand, so a reattached view hides the controls and then
     * shows them, ending as shown.
     */
    override fun showGameControls() {
        val command =
            OnAccountChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGameControls() }
        viewCommands.afterApply(command)
    }

    /**
     * Start and finish commands use CasinoStartFinishStrategy, so how they replace or keep each
     * other in the queue is decided by that class.
     */
    override fun startGame() {
        val command =
            OnGameStartedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.startGame() }
        viewCommands.afterApply(command)
    }

    /**
     * Queued under the same strategy class as startGame, which handles the two together.
     */
    override fun finishGame() {
        val command =
            OnGameFinishedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.finishGame() }
        viewCommands.afterApply(command)
    }

    /**
     * The progress flag is stored, so a screen recreated mid-request shows or hides the wait state
     * as last requested.
     */
    override fun showProgress(show: Boolean) {
        val command =
            ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress(show) }
        viewCommands.afterApply(command)
    }

    override fun showGameResult(winSum: Float, balanceNew: Float, playerWinSum: String,
                                torsaRiaType: TorsaRiaType) {
        // All four values are stored, so a replay calls showGameResult with the same amounts and
        // type as the original call.
        val command =
            SetFactorsCommand(winSum, balanceNew, playerWinSum,
                torsaRiaType
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showGameResult(
                winSum,
                balanceNew,
                playerWinSum,
                torsaRiaType
            )
        }
        viewCommands.afterApply(command)
    }

    /**
     * The last enabled flag is kept, so a new view starts with play buttons in the state the
     * presenter last set.
     */
    override fun setPlayEnabled(enabled: Boolean) {
        val command =
            EnableViewsCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setPlayEnabled(enabled) }
        viewCommands.afterApply(command)
    }

    override fun reset() {
        // Handled by CasinoResetStrategy rather than the add-to-end rule, so that class decides
        // what the queue holds around a reset.
        val command = ResetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.reset() }
        viewCommands.afterApply(command)
    }

    /**
     * The count is kept in SetMantissaCommand, whose field is named it, and is replayed through
     * setMantissa.
     */
    override fun setMantissa(count: Int) {
        val command =
            SetMantissaCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setMantissa(count) }
        viewCommands.afterApply(command)
    }

    /**
     * The command stores the list reference as given, so a replay passes that same list object
     * along with the isReleased flag.
     */
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, isReleased: Boolean) {
        val command =
            UpdateBonusesCommand(bonuses,
                isReleased
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.updateBonuses(bonuses, isReleased) }
        viewCommands.afterApply(command)
    }

    override fun showFinishDialog(winSum: Float, needAdd: FinishCasinoDialogUtils.FinishState, bonusId: Long,
                                  onDismiss: () -> Unit) {
        // The onDismiss lambda is held in the queue with the other arguments, so a view that
        // attaches later receives and may invoke that same lambda.
        val command =
            ShowFinishDialog1Command(winSum, needAdd, bonusId, onDismiss)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFinishDialog(winSum, needAdd, bonusId, onDismiss) }
        viewCommands.afterApply(command)
    }

    /**
     * The dismiss listener is retained in the queue the same way. This command's tag differs from
     * the three commands tagged showFinishDialog.
     */
    override fun showFinishDialogWithListener(winSum: Float, needAdd: FinishCasinoDialogUtils.FinishState,
                                              listener: DialogInterface.OnDismissListener) {
        val command =
            ShowSimpleFinishDialogCommand(winSum, needAdd,
                listener
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showFinishDialogWithListener(
                winSum,
                needAdd,
                listener
            )
        }
        viewCommands.afterApply(command)
    }

    /**
     * This overload has no bonusId and uses ShowFinishDialogCommand. It shares the tag
     * showFinishDialog with ShowFinishDialog1Command and ShowFinishDialog2Command but is a
     * separate class.
     */
    override fun showFinishDialog(winSum: Float, needAdd: FinishCasinoDialogUtils.FinishState,
                                              action: () -> Unit) {
        val command =
            ShowFinishDialogCommand(winSum, needAdd, action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFinishDialog(winSum, needAdd, action) }
        viewCommands.afterApply(command)
    }

    /**
     * showWin is queued as ShowFinishDialog2Command, whose apply calls showWin with the stored
     * amount.
     */
    override fun showWin(sum: Float) {
        val command = ShowFinishDialog2Command(sum)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showWin(sum) }
        viewCommands.afterApply(command)
    }

    /**
     * The chosen bonus is stored and replayed through showSelectedBonus. showBonus below uses a
     * different command class, so both can be queued.
     */
    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showSelectedBonus(bonus) }
        viewCommands.afterApply(command)
    }

    /**
     * The list, loading and empty bonus states each have their own command class. A call does not
     * remove the others; it only moves its own entry to the end. For example, calling loading then
     * list leaves DisableBonusViewCommand before ReleaseBonusViewCommand, so a replay ends on the
     * list.
     */
    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBonusesList() }
        viewCommands.afterApply(command)
    }

    /**
     * Queued as DisableBonusViewCommand, which replays showBonusesLoading.
     */
    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBonusesLoading() }
        viewCommands.afterApply(command)
    }

    /**
     * Queued as NewBetReleaseBonusViewCommand, which replays showBonusesEmpty.
     */
    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBonusesEmpty() }
        viewCommands.afterApply(command)
    }

    override fun showBonus(bonus: LuckyWheelBonus) {
        val command =
            OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBonus(bonus) }
        viewCommands.afterApply(command)
    }

    /**
     * The bonuses, the selection and the game type are stored together, so a replay restores them
     * as one call.
     */
    override fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>,
                                          selectedBonus: LuckyWheelBonus,
                                          selectedGameType: TorsaRiaType) {
        val command =
            SetBonusesCommand(bonuses, selectedBonus,
                selectedGameType
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonusesWithSelection(
                bonuses,
                selectedBonus,
                selectedGameType
            )
        }
        viewCommands.afterApply(command)
    }

    /**
     * Hiding is queued as ShowMessageMoreThanOneExodusCommand. Because it is not the same class as
     * the show commands above, a replay runs them in the order they were last called.
     */
    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideBonuses() }
        viewCommands.afterApply(command)
    }

    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideGameControls() }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest balance is kept for replay.
     */
    override fun showBalance(balance: SimpleBalance) {
        val command =
            UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBalance(balance) }
        viewCommands.afterApply(command)
    }

    /**
     * OnErrorCommand uses OneExecutionStateStrategy, so an error reaches a view once and is not
     * shown again after the screen is recreated.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    /**
     * Queued as IsNotPrimaryBalanceCommand, whose apply calls showGameInProgress.
     */
    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGameInProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * The message is queued as ShowInsufficientFundsDialogCommand and replayed through
     * showMessage.
     */
    override fun showMessage(message: String) {
        val command =
            ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * In each inner command, the tag and strategy passed to ViewCommand decide how the queue
     * treats it, and apply is the only code run when it is replayed on a view attached later.
     */
    inner class OnErrorCommand(val error: Throwable): ViewCommand<KenoView>("onError",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: KenoView) {
            view.showError(error)
        }
    }

    /**
     * AddToEndSingleStrategy removes an earlier queued command of this class before adding the new
     * one at the end.
     */
    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) : ViewCommand<KenoView>(
        "updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: KenoView) {
            view.showBalance(balance)
        }
    }

    inner class IsNotPrimaryBalanceCommand : ViewCommand<KenoView>("isNotPrimaryBalance",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: KenoView) {
            view.showGameInProgress()
        }
    }

    /**
     * Its apply calls hideGameControls with no arguments, so a replay restores only the hidden
     * state.
     */
    inner class OnBackCommand: ViewCommand<KenoView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: KenoView) {
            view.hideGameControls()
        }
    }

    /**
     * Stores amount, state and listener under its own tag, so it is not grouped with the
     * showFinishDialog-tagged commands.
     */
    inner class ShowSimpleFinishDialogCommand(
        val amount: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val dismissListener: DialogInterface.OnDismissListener): ViewCommand<KenoView>("showSimpleFinishDialog",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: KenoView) {
            view.showFinishDialogWithListener(amount, finishState, dismissListener)
        }
    }

    inner class ShowBonusCommand(val bonus: LuckyWheelBonus): ViewCommand<KenoView>("showBonus",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: KenoView) {
            view.showSelectedBonus(bonus)
        }
    }

    inner class ReleaseBonusViewCommand : ViewCommand<KenoView>("releaseBonusView",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: KenoView) {
            view.showBonusesList()
        }
    }

    /**
     * Shares CasinoStartFinishStrategy with OnGameStartedCommand below.
     */
    inner class OnGameFinishedCommand : ViewCommand<KenoView>("onGameFinished",
        CasinoStartFinishStrategy::class.java) {
        override fun apply(view: KenoView) {
            view.finishGame()
        }
    }

    /**
     * Its apply calls showBonus, whereas ShowBonusCommand calls showSelectedBonus.
     */
    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus): ViewCommand<KenoView>("onBonusLoaded",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: KenoView) {
            view.showBonus(bonus)
        }
    }

    inner class OnAccountChangedCommand : ViewCommand<KenoView>("onAccountChanged",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: KenoView) {
            view.showGameControls()
        }
    }

    inner class EnableViewsCommand(val enabled: Boolean) : ViewCommand<KenoView>("enableViews",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: KenoView) {
            view.setPlayEnabled(enabled)
        }
    }

    /**
     * The action lambda is kept for as long as this command stays queued.
     */
    inner class ShowFinishDialogCommand(
        val winSum: Float, val needAdd: FinishCasinoDialogUtils.FinishState,
        val action: () -> Unit
    ) : ViewCommand<KenoView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: KenoView) {
            view.showFinishDialog(winSum, needAdd, action)
        }
    }

    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>,
                                     val isReleased: Boolean) : ViewCommand<KenoView>(
        "updateBonuses", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: KenoView) {
            view.updateBonuses(bonuses, isReleased)
        }
    }

    /**
     * The string playerWinSum is passed back unchanged next to the two Float amounts.
     */
    inner class SetFactorsCommand(
        val winSum: Float, val balanceNew: Float,
        val playerWinSum: String, val torsaRiaType: TorsaRiaType
    ) : ViewCommand<KenoView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: KenoView) {
            view.showGameResult(winSum, balanceNew, playerWinSum, torsaRiaType)
        }
    }

    /**
     * The value named bonusId here is the game number from showGameNumber.
     */
    inner class OnUpdateBonusIdCommand(val bonusId: Long): ViewCommand<KenoView>(
        "onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: KenoView) {
            view.showGameNumber(bonusId)
        }
    }

    /**
     * The only command here whose queue handling comes from CasinoResetStrategy.
     */
    inner class ResetCommand: ViewCommand<KenoView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: KenoView) {
            view.reset()
        }
    }

    inner class DisableBonusViewCommand : ViewCommand<KenoView>("disableBonusView",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: KenoView) {
            view.showBonusesLoading()
        }
    }

    /**
     * Holds just the amount; apply calls showWin.
     */
    inner class ShowFinishDialog2Command(val amount: Float) : ViewCommand<KenoView>(
        "showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: KenoView) {
            view.showWin(amount)
        }
    }

    inner class NewBetReleaseBonusViewCommand : ViewCommand<KenoView>("newBetReleaseBonusView",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: KenoView) {
            view.showBonusesEmpty()
        }
    }

    inner class ShowInsufficientFundsDialogCommand(
        val message: String): ViewCommand<KenoView>("showInsufficientFundsDialog",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: KenoView) {
            view.showMessage(message)
        }
    }

    /**
     * Pairs with OnGameFinishedCommand under CasinoStartFinishStrategy; apply calls startGame.
     */
    inner class OnGameStartedCommand : ViewCommand<KenoView>("onGameStarted",
        CasinoStartFinishStrategy::class.java) {
        override fun apply(view: KenoView) {
            view.startGame()
        }
    }

    inner class ShowWaitDialogCommand(val show: Boolean): ViewCommand<KenoView>("showWaitDialog",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: KenoView) {
            view.showProgress(show)
        }
    }

    /**
     * The field it is the mantissa count passed to setMantissa.
     */
    inner class SetMantissaCommand(val it: Int): ViewCommand<KenoView>("setMantissa",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: KenoView) {
            view.setMantissa(it)
        }
    }

    /**
     * The callback is invoked only by the view, never by this command.
     */
    inner class ShowFinishDialog1Command(
        val amount: Float, val finishState:
        FinishCasinoDialogUtils.FinishState, val bonusId: Long, val callback: () -> Unit
    ): ViewCommand<KenoView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: KenoView) {
            view.showFinishDialog(amount, finishState, bonusId, callback)
        }
    }

    /**
     * Carries the loading-visibility flag for setLoadingVisible.
     */
    inner class SetBackArrowColorCommand(val isVisible: Boolean): ViewCommand<KenoView>(
        "setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: KenoView) {
            view.setLoadingVisible(isVisible)
        }
    }

    inner class ShowMessageMoreThanOneExodusCommand: ViewCommand<KenoView>(
        "showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: KenoView) {
            view.hideBonuses()
        }
    }

    /**
     * gameType is the selectedGameType argument of showBonusesWithSelection.
     */
    inner class SetBonusesCommand(
        val bonuses: List<LuckyWheelBonus>, val selectedBonus: LuckyWheelBonus,
        val gameType: TorsaRiaType
    ): ViewCommand<KenoView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: KenoView) {
            view.showBonusesWithSelection(bonuses, selectedBonus, gameType)
        }
    }
}
