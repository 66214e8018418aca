/*
 * Records every MiveVanView call as a Moxy ViewCommand so the screen can be rebuilt after its view
 * detaches and reattaches. Each override builds a command from its arguments, passes it to the
 * inherited viewCommands queue through beforeApply, forwards the call to every attached view, then
 * calls afterApply. With no view attached it returns right after queuing, and the queued command
 * is replayed when a view attaches. Each inner command class holds one call's arguments and
 * replays exactly one view method. Most commands use AddToEndSingleStrategy; the error command
 * uses OneExecutionStateStrategy, and start, finish and reset use the project's own strategies.
 */
package com.melvorix.torsaria.features.mivevan

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.mivevan.models.MiveVanCoefs
import com.melvorix.torsaria.features.mivevan.models.MiveVanPlayResponse
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Works only through members it inherits: the viewCommands queue, the views collection and
 * hasNotView; it adds no state of its own.
 */
class `MiveVanView$$State`: ZenviTraViewState<MiveVanView>(), MiveVanView {

    /**
     * Stored as ShowWaitDialogCommand under AddToEndSingleStrategy, so only the latest call stays
     * queued: showProgress(true) then showProgress(false) leaves just the false command for
     * replay.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        // beforeApply must run before the view check, because it records the command even when no
        // view is attached; a call made while the screen is detached reaches the view on the next
        // attach only because of this.
        viewCommands.beforeApply(command)
        // When no view is attached, afterApply is skipped here and runs later, when the queued
        // command is replayed on attach.
        if (hasNotView()) {
            return
        }
        // views may hold more than one view, and each one receives the same arguments.
        for (view in views) {
            view.showProgress(show)
        }
        // Runs only after every attached view has handled the call, so the strategy's after-step
        // sees a completed dispatch.
        viewCommands.afterApply(command)
    }

    /**
     * SetFactorsCommand keeps min, max, promo and type exactly as passed, so a replay shows the
     * same result values.
     */
    override fun showGameResult(min: Float, max: Float, promo: String, type: TorsaRiaType) {
        val command = SetFactorsCommand(min, max, promo, type)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showGameResult(min, max, promo, type)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OnGameStartedCommand and finishGame's OnGameFinishedCommand both use
     * CasinoStartFinishStrategy, so how this pair is kept or dropped in the queue is decided by
     * that strategy, not by this method.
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
     * ShowFinishDialog2Command shares the tag "showFinishDialog" with the two showFinishDialog
     * commands. AddToEndSingleStrategy removes queued commands by class, not by tag, so these
     * three do not replace one another.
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

    override fun showBonus(bonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showBonus(bonus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The callback lambda stays inside the queued command, and the view receives the same lambda
     * on every replay.
     */
    override fun showFinishDialog(sum: Float, type: FinishCasinoDialogUtils.FinishState, timeout: Long, callback: () -> Unit) {
        val command = ShowFinishDialog1Command(sum, type, timeout, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFinishDialog(sum, type, timeout, callback)
        }
        viewCommands.afterApply(command)
    }

    /**
     * startRotate and stopRotate queue different command classes, so neither removes the other.
     * For example, start, stop, then start again leaves the queue as [Stop, Start], and a replay
     * runs them in that order.
     */
    override fun startRotate() {
        val command = StartRotateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.startRotate()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued as ShowInsufficientFundsDialogCommand; only the most recent message text is replayed.
     */
    override fun showMessage(message: String) {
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

    /**
     * A later call replaces the queued EnableViewsCommand, so a replay restores only the last
     * enabled flag.
     */
    override fun setPlayEnabled(isEnabled: Boolean) {
        val command = EnableViewsCommand(isEnabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setPlayEnabled(isEnabled)
        }
        viewCommands.afterApply(command)
    }

    /**
     * ShowBonusCommand differs in class from showBonus's OnBonusLoadedCommand, so a queued loaded
     * bonus and a queued selected bonus can both be replayed.
     */
    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showSelectedBonus(bonus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showBonusesEmpty, showBonusesLoading and showBonusesList each queue their own class, so all
     * three may be kept. A replay runs them in the order of their latest calls: loading, then
     * list, then loading again replays as list then loading.
     */
    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showBonusesEmpty()
        }
        viewCommands.afterApply(command)
    }

    /**
     * hideGameControls and showGameControls queue different classes, so both may be kept and
     * replay in the order of their latest calls.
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

    override fun showResultInfoWin(title: String, message: String) {
        val command = ShowResultInfoWinCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showResultInfoWin(title, message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest SimpleBalance is kept for replay.
     */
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

    override fun showMainScreen(keepBonus: Boolean) {
        val command = ShowMainScreenCommand(keepBonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMainScreen(keepBonus)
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

    /**
     * The Long gameId is captured in OnUpdateBonusIdCommand and replayed as given.
     */
    override fun showGameNumber(gameId: Long) {
        val command = OnUpdateBonusIdCommand(gameId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showGameNumber(gameId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OnErrorCommand uses OneExecutionStateStrategy: afterApply removes it once it has been
     * delivered, so an error is shown one time and not on later reattaches. If no view is
     * attached, it waits in the queue until the next attach.
     */
    override fun showError(error: Throwable) {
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

    /**
     * SetBackArrowColorCommand carries the visible flag; a later call replaces an earlier one in
     * the queue.
     */
    override fun setLoadingVisible(visible: Boolean) {
        val command = SetBackArrowColorCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setLoadingVisible(visible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Shares CasinoStartFinishStrategy with startGame's command; see the note on startGame.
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
     * All three arguments are kept together, so a replay restores the full button set from the
     * last call.
     */
    override fun showButtons(showBack: Boolean, lostIsStart: Boolean, textOfStartButton: String) {
        val command = ShowButtonsCommand(showBack, lostIsStart, textOfStartButton)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showButtons(showBack, lostIsStart, textOfStartButton)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest bonus list and slowly flag are replayed; earlier UpdateBonusesCommand
     * entries are removed.
     */
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, slowly: Boolean) {
        val command = UpdateBonusesCommand(bonuses, slowly)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateBonuses(bonuses, slowly)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The dismiss listener is held by the queued command and given again to any view that receives
     * the replay.
     */
    override fun showFinishDialogWithListener(sum: Float, type: FinishCasinoDialogUtils.FinishState, listener: DialogInterface.OnDismissListener) {
        val command = ShowSimpleFinishDialogCommand(sum, type, listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFinishDialogWithListener(sum, type, listener)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The lose and win result commands are separate classes, so both may remain queued and replay
     * in the order of their latest calls.
     */
    override fun showResultInfoLose() {
        val command = ShowResultInfoLoseCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showResultInfoLose()
        }
        viewCommands.afterApply(command)
    }

    /**
     * See showBonusesEmpty for how the three bonus-panel commands share the queue.
     */
    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showBonusesLoading()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The whole MiveVanPlayResponse is captured, so a replayed stop receives the same response
     * object.
     */
    override fun stopRotate(response: MiveVanPlayResponse) {
        val command = StopRotateCommand(response)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.stopRotate(response)
        }
        viewCommands.afterApply(command)
    }

    /**
     * ShowMessageMoreThanOneExodusCommand carries no arguments; repeated calls keep a single
     * entry.
     */
    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideBonuses()
        }
        viewCommands.afterApply(command)
    }

    /**
     * ResetCommand is the only command that uses CasinoResetStrategy, so its effect on other
     * queued commands comes from that strategy.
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
     * Only the last MiveVanCoefs passed is replayed.
     */
    override fun setCoeff(coefs: MiveVanCoefs) {
        val command = SetCoeffCommand(coefs)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setCoeff(coefs)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This two-argument overload queues ShowFinishDialogCommand, a different class from the
     * timeout overload's ShowFinishDialog1Command, so one does not remove the other.
     */
    override fun showFinishDialog(sum: Float, type: FinishCasinoDialogUtils.FinishState, callback: () -> Unit) {
        val command = ShowFinishDialogCommand(sum, type, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFinishDialog(sum, type, callback)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The latest count replaces any earlier SetMantissaCommand.
     */
    override fun setMantissa(count: Int) {
        val command = SetMantissaCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setMantissa(count)
        }
        viewCommands.afterApply(command)
    }

    /**
     * See showBonusesEmpty for how the three bonus-panel commands share the queue.
     */
    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showBonusesList()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The list, the selected bonus and the type are kept together in SetBonusesCommand, so a
     * replay restores them as one consistent set.
     */
    override fun showBonusesWithSelection(
            bonuses: List<LuckyWheelBonus>,
            bonus: LuckyWheelBonus,
            type: TorsaRiaType
    ) {
        val command = SetBonusesCommand(bonuses, bonus, type)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showBonusesWithSelection(bonuses, bonus, type)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The string passed to ViewCommand is the command's tag. apply is called with the view during
     * both direct dispatch and replay.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean) : ViewCommand<MiveVanView> ("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.showProgress(visible)
        }
    }

    /**
     * OneExecutionStateStrategy makes this the only command dropped from the queue after delivery.
     */
    inner class OnErrorCommand(val error: Throwable) : ViewCommand<MiveVanView> ("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.showError(error)
        }
    }

    /**
     * Replays showFinishDialogWithListener, not a method named after its tag.
     */
    inner class ShowSimpleFinishDialogCommand(val sum: Float, val type: FinishCasinoDialogUtils.FinishState, val listener: DialogInterface.OnDismissListener) : ViewCommand<MiveVanView> ("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.showFinishDialogWithListener(sum, type, listener)
        }
    }

    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) : ViewCommand<MiveVanView> ("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.showBalance(balance)
        }
    }

    /**
     * Replays showGameInProgress; the tag and class name are kept as they are.
     */
    inner class IsNotPrimaryBalanceCommand : ViewCommand<MiveVanView> ("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.showGameInProgress()
        }
    }

    inner class OnBackCommand : ViewCommand<MiveVanView> ("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.hideGameControls()
        }
    }

    inner class SetBackArrowColorCommand(val visible: Boolean) : ViewCommand<MiveVanView> ("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.setLoadingVisible(visible)
        }
    }

    inner class ShowInsufficientFundsDialogCommand(val message: String) : ViewCommand<MiveVanView> ("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.showMessage(message)
        }
    }

    /**
     * Replays showWin, although its tag is "showFinishDialog".
     */
    inner class ShowFinishDialog2Command(val sum: Float) : ViewCommand<MiveVanView> ("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.showWin(sum)
        }
    }

    /**
     * Holds the timeout as well, which separates it from ShowFinishDialogCommand.
     */
    inner class ShowFinishDialog1Command(val sum: Float, val type: FinishCasinoDialogUtils.FinishState, val timeout: Long, val callback: () -> Unit) : ViewCommand<MiveVanView> ("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.showFinishDialog(sum, type, timeout, callback)
        }
    }

    inner class ShowFinishDialogCommand(val sum: Float, val type: FinishCasinoDialogUtils.FinishState, val callback: () -> Unit) : ViewCommand<MiveVanView> ("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.showFinishDialog(sum, type, callback)
        }
    }

    inner class OnUpdateBonusIdCommand(val gameId: Long) : ViewCommand<MiveVanView> ("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.showGameNumber(gameId)
        }
    }

    /**
     * Uses the custom start/finish strategy rather than AddToEndSingleStrategy.
     */
    inner class OnGameFinishedCommand : ViewCommand<MiveVanView> ("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.finishGame()
        }
    }

    inner class OnGameStartedCommand : ViewCommand<MiveVanView> ("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.startGame()
        }
    }

    inner class SetFactorsCommand(val min: Float, val max: Float, val promo: String, val type: TorsaRiaType) : ViewCommand<MiveVanView> ("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.showGameResult(min, max, promo, type)
        }
    }

    /**
     * Uses the custom reset strategy.
     */
    inner class ResetCommand : ViewCommand<MiveVanView> ("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.reset()
        }
    }

    inner class SetMantissaCommand(val count: Int) : ViewCommand<MiveVanView> ("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.setMantissa(count)
        }
    }

    /**
     * Replays showGameControls.
     */
    inner class OnAccountChangedCommand : ViewCommand<MiveVanView> ("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.showGameControls()
        }
    }

    inner class EnableViewsCommand(val isEnabled: Boolean) : ViewCommand<MiveVanView> ("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.setPlayEnabled(isEnabled)
        }
    }

    /**
     * Replays hideBonuses.
     */
    inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<MiveVanView> ("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.hideBonuses()
        }
    }

    /**
     * Replays showBonusesEmpty.
     */
    inner class NewBetReleaseBonusViewCommand : ViewCommand<MiveVanView> ("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.showBonusesEmpty()
        }
    }

    /**
     * Replays showBonusesLoading.
     */
    inner class DisableBonusViewCommand : ViewCommand<MiveVanView> ("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.showBonusesLoading()
        }
    }

    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) : ViewCommand<MiveVanView> ("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.showBonus(bonus)
        }
    }

    /**
     * Replays showBonusesList.
     */
    inner class ReleaseBonusViewCommand : ViewCommand<MiveVanView> ("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.showBonusesList()
        }
    }

    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) : ViewCommand<MiveVanView> ("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.showSelectedBonus(bonus)
        }
    }

    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val slowly: Boolean) : ViewCommand<MiveVanView> ("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.updateBonuses(bonuses, slowly)
        }
    }

    inner class SetBonusesCommand(val bonuses: List<LuckyWheelBonus>, val bonus: LuckyWheelBonus, val type: TorsaRiaType) : ViewCommand<MiveVanView> ("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.showBonusesWithSelection(bonuses, bonus, type)
        }
    }

    inner class ShowButtonsCommand(val showBack: Boolean, val lostIsStart: Boolean, val textOfStartButton: String) : ViewCommand<MiveVanView> ("showButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.showButtons(showBack, lostIsStart, textOfStartButton)
        }
    }

    inner class ShowResultInfoLoseCommand : ViewCommand<MiveVanView> ("showResultInfoLose", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.showResultInfoLose()
        }
    }

    inner class ShowResultInfoWinCommand(val title: String, val message: String) : ViewCommand<MiveVanView> ("showResultInfoWin", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.showResultInfoWin(title, message)
        }
    }

    inner class ShowMainScreenCommand(val keepBonus: Boolean) : ViewCommand<MiveVanView> ("showMainScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.showMainScreen(keepBonus)
        }
    }

    /**
     * Keeps the response so the replayed stop receives the same data.
     */
    inner class StopRotateCommand(val response: MiveVanPlayResponse) : ViewCommand<MiveVanView> ("stopRotate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.stopRotate(response)
        }
    }

    inner class StartRotateCommand : ViewCommand<MiveVanView> ("startRotate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.startRotate()
        }
    }

    inner class SetCoeffCommand(val coefs: MiveVanCoefs) : ViewCommand<MiveVanView> ("setCoeff", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MiveVanView) {
            view.setCoeff(coefs)
        }
    }
}
