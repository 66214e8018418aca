/*
 * Implements EvvoVex as a Moxy view state. Each view call is wrapped in an inner ViewCommand,
 * recorded in viewCommands and passed to every attached view, so a view that attaches later
 * catches up by replaying the recorded queue. Each command class names its own replay strategy.
 * Most use AddToEndSingleStrategy, which keeps only the newest command of that class. Errors,
 * resetGame and lock-opening start and finish use OneExecutionStateStrategy, startGame and
 * finishGame use CasinoStartFinishStrategy, and reset uses CasinoResetStrategy. Several command
 * class names and tags differ from the view method they replay, so look a command up by its apply
 * body, not its name.
 */
package com.melvorix.torsaria.features.leftright.garage

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.leftright.common.BaseEvvoVex
import com.melvorix.torsaria.features.leftright.common.models.GarageAction
import com.melvorix.torsaria.features.leftright.common.views.GarageLockWidget
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Buffers EvvoVex calls as Moxy commands and replays them to attached views. Each method
 * follows the same order: record the command, return early if no view is attached, otherwise
 * deliver it, then notify the queue.
 */
class EvvoVexState : ZenviTraViewState<EvvoVex>(), EvvoVex {
    /**
     * Each call replaces the queued lock list with this one, so a reattached view gets only the
     * last list, not the sequence of updates.
     */
    override fun updateLocksState(locksStates: List<GarageLockWidget.GarageLockState>) {
        val command = UpdateLocksStateCommand(locksStates)
        // beforeApply hands the command to its strategy first, so the queue is updated even when
        // no view is attached yet.
        viewCommands.beforeApply(command)
        // When this returns early, afterApply is skipped and the command stays queued. Moxy then
        // applies it when a view attaches, and for one-shot commands that delayed delivery is
        // their single run.
        if (hasNotView()) {
            return
        }
        // views holds every attached view, and each one receives the same arguments in turn.
        for (view in views) {
            view.updateLocksState(locksStates)
        }
        // afterApply runs only after delivery, and this is where a one-shot strategy drops the
        // command from the queue.
        viewCommands.afterApply(command)
    }

    /**
     * The newest lockIndex and isOpen pair replaces any earlier queued pair, so a reattached view
     * is told only the latest current lock.
     */
    override fun setCurrentLock(lockIndex: Int, isOpen: Boolean) {
        val command = SetCurrentLockCommand(lockIndex, isOpen)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setCurrentLock(lockIndex, isOpen)
        }
        viewCommands.afterApply(command)
    }

    override fun finishLockOpening(success: Boolean) {
        val command = FinishLockOpeningCommand(success)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.finishLockOpening(success)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The GarageAction goes into a one-shot command, so a view that has already started this
     * opening does not start it again after reattaching.
     */
    override fun startLockOpening(action: GarageAction) {
        val command = StartLockOpeningCommand(action)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.startLockOpening(action)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Recorded under the isNotPrimaryBalance tag and class, although the command replays
     * showGameInProgress.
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
     * One-shot, unlike reset, whose command uses CasinoResetStrategy, so the two resets are kept
     * in the queue under different rules.
     */
    override fun resetGame() {
        val command = ResetGameStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.resetGame()
        }
        viewCommands.afterApply(command)
    }

    /**
     * showBonusesList, showBonusesEmpty and showBonusesLoading each use their own command class,
     * so the queue can hold the latest of each and replays them in the order they were last
     * called.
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
     * Only the newest sum stays queued. For example, setBetSum(10f) and then setBetSum(25f) with
     * no view attached replays just 25f.
     */
    override fun setBetSum(winSum: Float) {
        val command = SetCurrentWinSumCommand(winSum)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setBetSum(winSum)
        }
        viewCommands.afterApply(command)
    }

    /**
     * setMantissa follows the same latest-only replay as setBetSum, but under its own command
     * class, so the two values never replace each other.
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
     * showSelectedBonus and showBonus queue different command classes, so a reattached view can
     * receive both the last selected bonus and the last loaded bonus.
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
     * The list and the replace flag are stored together. Only the newest UpdateBonusesCommand is
     * kept, so an earlier call's list is not replayed after a later call.
     */
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, replace: Boolean) {
        val command = UpdateBonusesCommand(bonuses, replace)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateBonuses(bonuses, replace)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Recorded under the setScreen tag, and the newest EnState replaces any earlier one in the
     * queue.
     */
    override fun setViewState(screen: BaseEvvoVex.EnState) {
        val command = SetScreenCommand(screen)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setViewState(screen)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage2(message: String) {
        val command = SetMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage2(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Recorded as ShowInsufficientFundsDialogCommand, a class apart from showMessage2's
     * SetMessageCommand, so the last message of each method survives replay independently.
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
     * Recorded as ShowFinishDialog2Command, which replays showWin even though its tag reads
     * showFinishDialog.
     */
    override fun showWin(winSum: Float) {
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

    /**
     * Only the newest SimpleBalance stays queued, so a reattached view shows the last balance that
     * was pushed.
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

    override fun showBonusesWithSelection(
        bonuses: List<LuckyWheelBonus>,
        selectedBonus: LuckyWheelBonus,
        balanceType: TorsaRiaType
    ) {
        // All three arguments live in one command, so the list, the selection and the balance type
        // always replay together as the set passed in this call.
        val command = SetBonusesCommand(bonuses, selectedBonus, balanceType)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showBonusesWithSelection(bonuses, selectedBonus, balanceType)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Recorded as SetBackArrowColorCommand, a class apart from setLoading's
     * SetTakeMoneyVisibleCommand, so the two loading flags replay independently.
     */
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

    /**
     * Tagged showWaitDialog. The last value wins, so show=true followed by show=false replays only
     * false.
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
     * bonusId is what the view receives as the game number. It is recorded under the
     * onUpdateBonusId tag.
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
     * setPlayEnabled uses EnableViewsCommand and setBetEnabled uses EnableGameControlsCommand, so
     * the two enabled flags are queued and replayed separately.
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
     * pauseMs is stored unchanged, so a reattached view receives the full original value rather
     * than any time remaining.
     */
    override fun showQueuePosition(pauseMs: Int) {
        val command = PauseCommand(pauseMs)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showQueuePosition(pauseMs)
        }
        viewCommands.afterApply(command)
    }

    override fun showGameResult(factor1: Float, factor2: Float, selected: String, balanceType: TorsaRiaType) {
        // The two factors, the selected string and the balance type are kept in one command and
        // replay as a single call.
        val command = SetFactorsCommand(factor1, factor2, selected, balanceType)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showGameResult(factor1, factor2, selected, balanceType)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        // One-shot, so a view that has already shown this error does not show it again after
        // reattaching.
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

    override fun startGame() {
        // startGame is queued with CasinoStartFinishStrategy, the same strategy class that
        // finishGame uses.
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
        // reset is the only call here that uses CasinoResetStrategy.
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

    override fun showFinishDialog(
        winSum: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        bonusId: Long,
        callback: () -> Unit
    ) {
        // The callback is held inside the queued command, so a reattached view gets this same
        // callback along with winSum, finishState and bonusId.
        val command = ShowFinishDialog1Command(winSum, finishState, bonusId, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFinishDialog(winSum, finishState, bonusId, callback)
        }
        viewCommands.afterApply(command)
    }

    override fun setBetEnabled(enabled: Boolean) {
        val command = EnableGameControlsCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setBetEnabled(enabled)
        }
        viewCommands.afterApply(command)
    }

    override fun setLoading(visible: Boolean) {
        val command = SetTakeMoneyVisibleCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setLoading(visible)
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

    override fun showBonusesEmpty() {
        // Recorded as NewBetReleaseBonusViewCommand, whose class name differs from the
        // showBonusesEmpty call it replays.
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

    override fun hideBonuses() {
        // Recorded as ShowMessageMoreThanOneExodusCommand, which replays hideBonuses.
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

    override fun showGameControls() {
        // showGameControls and hideGameControls use different classes, so both can be queued. For
        // example, show, hide, show leaves hide then show in the queue, and the replay ends with
        // the controls shown.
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

    override fun showDialog(amount: Float) {
        // Matches the interface's default strategy, so only the latest amount is replayed.
        val command = ShowDialogCommand(amount)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDialog(amount)
        }
        viewCommands.afterApply(command)
    }

    override fun showFinishDialog(winSum: Float, finishState: FinishCasinoDialogUtils.FinishState, callback: () -> Unit) {
        // This overload has its own command class, apart from the four-argument overload's, so the
        // latest call of each overload can sit in the queue at the same time.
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

    override fun showFinishDialogWithListener(winSum: Float, finishState: FinishCasinoDialogUtils.FinishState, dismissListener: DialogInterface.OnDismissListener) {
        // The dismiss listener is kept inside the command, so a reattached view receives the same
        // listener instance.
        val command = ShowSimpleFinishDialogCommand(winSum, finishState, dismissListener)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFinishDialogWithListener(winSum, finishState, dismissListener)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Every command below stores the call's arguments as fields and, in apply, calls the single
     * view method it stands for. The first constructor argument is its tag and the second is its
     * strategy.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) : ViewCommand<EvvoVex>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.showProgress(show)
    }

    inner class SetMantissaCommand(val mantissa: Int) : ViewCommand<EvvoVex>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.setMantissa(mantissa)
    }

    inner class SetCurrentWinSumCommand(val winSum: Float) : ViewCommand<EvvoVex>("setCurrentWinSum", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.setBetSum(winSum)
    }

    inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<EvvoVex>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.hideBonuses()
    }

    inner class SetScreenCommand(val screen: BaseEvvoVex.EnState) : ViewCommand<EvvoVex>("setScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.setViewState(screen)
    }

    inner class SetMessageCommand(val message: String) : ViewCommand<EvvoVex>("setMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.showMessage2(message)
    }

    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) : ViewCommand<EvvoVex>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.showSelectedBonus(bonus)
    }

    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val replace: Boolean)
        : ViewCommand<EvvoVex>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.updateBonuses(bonuses, replace)
    }

    inner class SetBonusesCommand(val bonuses: List<LuckyWheelBonus>, val selectedBonus: LuckyWheelBonus, val balanceType: TorsaRiaType)
        : ViewCommand<EvvoVex>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.showBonusesWithSelection(bonuses, selectedBonus, balanceType)
    }

    inner class ReleaseBonusViewCommand: ViewCommand<EvvoVex>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.showBonusesList()
    }

    inner class DisableBonusViewCommand : ViewCommand<EvvoVex>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.showBonusesLoading()
    }

    inner class NewBetReleaseBonusViewCommand: ViewCommand<EvvoVex>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.showBonusesEmpty()
    }

    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus): ViewCommand<EvvoVex>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.showBonus(bonus)
    }

    inner class SetTakeMoneyVisibleCommand(val visible: Boolean) : ViewCommand<EvvoVex>("setTakeMoneyVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.setLoading(visible)
    }

    inner class EnableGameControlsCommand(val enabled: Boolean) : ViewCommand<EvvoVex>("enableGameControls", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.setBetEnabled(enabled)
    }

    /**
     * OneExecutionStateStrategy means this command is removed after it has been delivered once.
     */
    inner class ResetGameStateCommand : ViewCommand<EvvoVex>("resetGameState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.resetGame()
    }

    /**
     * Start and finish share CasinoStartFinishStrategy, with separate tags onGameStarted and
     * onGameFinished.
     */
    inner class OnGameFinishedCommand : ViewCommand<EvvoVex>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.finishGame()
    }

    inner class OnGameStartedCommand : ViewCommand<EvvoVex>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.startGame()
    }

    inner class PauseCommand(val pauseMs: Int): ViewCommand<EvvoVex>("pause", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.showQueuePosition(pauseMs)
    }

    /**
     * This command's tag, showFinishDialog, is also used by ShowFinishDialog2Command and
     * ShowFinishDialogCommand. Each is still a separate class, and each replays a different view
     * method or overload.
     */
    inner class ShowFinishDialog1Command(val winSum: Float, val finishState: FinishCasinoDialogUtils.FinishState, val bonusId: Long, val callback: () -> Unit)
        : ViewCommand<EvvoVex>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.showFinishDialog(winSum, finishState, bonusId, callback)
    }

    /**
     * The tag reads showFinishDialog, but apply calls showWin with the stored sum.
     */
    inner class ShowFinishDialog2Command(val winSum: Float) : ViewCommand<EvvoVex>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.showWin(winSum)
    }

    inner class SetBackArrowColorCommand(val enabled: Boolean) : ViewCommand<EvvoVex>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.setLoadingVisible(enabled)
    }

    inner class OnUpdateBonusIdCommand(val bonusId: Long) : ViewCommand<EvvoVex>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.showGameNumber(bonusId)
    }

    inner class EnableViewsCommand(val enabled: Boolean) : ViewCommand<EvvoVex>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.setPlayEnabled(enabled)
    }

    inner class ShowInsufficientFundsDialogCommand(val message: String)
        : ViewCommand<EvvoVex>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.showMessage(message)
    }

    /**
     * One-shot, matching the rule that an error is shown once.
     */
    inner class OnErrorCommand(val error: Throwable) : ViewCommand<EvvoVex>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.showError(error)
    }

    inner class ShowDialogCommand(val amount: Float) : ViewCommand<EvvoVex>("showDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.showDialog(amount)
    }

    inner class UpdateLocksStateCommand(val locksStates: List<GarageLockWidget.GarageLockState>)
        : ViewCommand<EvvoVex>("updateLocksState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.updateLocksState(locksStates)
    }

    /**
     * This command queues the latest lock index and open flag for replay.
     */
    inner class SetCurrentLockCommand(val lockIndex: Int, val isOpen: Boolean)
        : ViewCommand<EvvoVex>("setCurrentLock", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.setCurrentLock(lockIndex, isOpen)
    }

    /**
     * This strategy must stay one-shot to match the EvvoVex annotation. Otherwise a reattached
     * view would finish the animation again.
     */
    inner class FinishLockOpeningCommand(val success: Boolean)
        : ViewCommand<EvvoVex>("finishLockOpening", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.finishLockOpening(success)
    }

    /**
     * One-shot to match the interface annotation on startLockOpening, like its finish counterpart
     * below.
     */
    inner class StartLockOpeningCommand(val action: GarageAction)
        : ViewCommand<EvvoVex>("startLockOpening", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.startLockOpening(action)
    }

    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance)
        : ViewCommand<EvvoVex>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.showBalance(balance)
    }

    /**
     * The class and tag read isNotPrimaryBalance, but apply calls showGameInProgress.
     */
    inner class IsNotPrimaryBalanceCommand : ViewCommand<EvvoVex>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.showGameInProgress()
    }

    /**
     * Despite the onAccountChanged tag, apply calls showGameControls.
     */
    inner class OnAccountChangedCommand : ViewCommand<EvvoVex>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.showGameControls()
    }

    /**
     * Despite the onBack tag, apply calls hideGameControls.
     */
    inner class OnBackCommand : ViewCommand<EvvoVex>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.hideGameControls()
    }

    inner class SetFactorsCommand(val factor1: Float, val factor2: Float, val selected: String, val balanceType: TorsaRiaType)
        : ViewCommand<EvvoVex>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.showGameResult(factor1, factor2, selected, balanceType)
    }

    /**
     * This is the three-argument finish dialog, holding the callback until the command is replaced
     * or dropped.
     */
    inner class ShowFinishDialogCommand(val winSum: Float, val finishState: FinishCasinoDialogUtils.FinishState, val callback: () -> Unit)
        : ViewCommand<EvvoVex>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.showFinishDialog(winSum, finishState, callback)
    }

    /**
     * The showSimpleFinishDialog tag belongs to showFinishDialogWithListener, and the stored
     * listener is passed through unchanged.
     */
    inner class ShowSimpleFinishDialogCommand(val winSum: Float, val finishState: FinishCasinoDialogUtils.FinishState, val dismissListener: DialogInterface.OnDismissListener)
        : ViewCommand<EvvoVex>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.showFinishDialogWithListener(winSum, finishState, dismissListener)
    }

    /**
     * reset is applied under CasinoResetStrategy, the only command here with that strategy.
     */
    inner class ResetCommand : ViewCommand<EvvoVex>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: EvvoVex) = view.reset()
    }
}
