package com.melvorix.torsaria.features.twentyone

import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.twentyone.models.TwentyOneResponse
import com.melvorix.torsaria.features.twentyone.models.WinStatus
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Stands in for the real view on the presenter's side. Each call is first recorded as a command in
 * viewCommands and then forwarded to every attached view. A view that attaches later is brought up
 * to date by replaying the recorded queue, so calls made while no view exists are not lost.
 */
class `TwentyOneView$$State` : MvpViewState<TwentyOneView>(), TwentyOneView {
    override fun initGame(response: TwentyOneResponse, isNewGame: Boolean) {
        val command = InitGameCommand(response, isNewGame)
        // The command has to be queued before the hasNotView check. Otherwise a call made while
        // the screen is detached, for example during rotation, would vanish instead of being
        // replayed on attach. Under AddToEndSingleStrategy this step also drops any earlier queued
        // InitGameCommand, so only the latest response is replayed.
        viewCommands.beforeApply(command)

        // With no view attached the call stops here and afterApply is skipped. The command just
        // waits in the queue until a view attaches.
        if (hasNotView()) return

        for (view in views) {
            view.initGame(response, isNewGame)
        }

        // afterApply lets the command's strategy prune the queue once the views have received it.
        // For OneExecutionStateStrategy this is where the command is removed.
        viewCommands.afterApply(command)
    }

    override fun onCloseGame(response: TwentyOneResponse, isFinished: Boolean) {
        val command = OnCloseGameCommand(response, isFinished)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onCloseGame(response, isFinished)
        }

        viewCommands.afterApply(command)
    }

    override fun onOpenCard(response: TwentyOneResponse, isOpen: Boolean) {
        val command = OnOpenCardCommand(response, isOpen)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onOpenCard(response, isOpen)
        }

        viewCommands.afterApply(command)
    }

    override fun lastCardAdded(result: Int, state: WinStatus) {
        val command = LastCardAddedCommand(result, state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.lastCardAdded(result, state)
        }

        viewCommands.afterApply(command)
    }

    override fun enableBottomButtons(enable: Boolean) {
        val command = EnableBottomButtonsCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.enableBottomButtons(enable)
        }

        viewCommands.afterApply(command)
    }

    override fun twentyOneAnimationStarted() {
        val command = TwentyOneAnimationStartedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.twentyOneAnimationStarted()
        }

        viewCommands.afterApply(command)
    }

    override fun twentyOneAnimationFinished(result: Int, state: WinStatus) {
        val command = TwentyOneAnimationFinishedCommand(result, state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.twentyOneAnimationFinished(result, state)
        }

        viewCommands.afterApply(command)
    }

    override fun setBetMinimal() {
        val command = SetBetMinimalCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setBetMinimal()
        }

        viewCommands.afterApply(command)
    }

    override fun setBetCurrent() {
        val command = SetBetCurrentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setBetCurrent()
        }

        viewCommands.afterApply(command)
    }

    override fun hideEndGameMessage() {
        val command = HideEndGameMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideEndGameMessage()
        }

        viewCommands.afterApply(command)
    }

    override fun onGameStarted() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onGameStarted()
        }

        viewCommands.afterApply(command)
    }

    override fun onGameFinished() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onGameFinished()
        }

        viewCommands.afterApply(command)
    }

    override fun showWaitDialog(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showWaitDialog(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Errors use OneExecutionStateStrategy, so each error reaches views at most once. If a view is
     * attached, the error is shown and then dropped from the queue. If none is attached, it waits,
     * is shown to the first view that attaches, and is dropped after that replay.
     */
    override fun onError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun setFactors(winningPlayer1: Float, winningPlayer2: Float, result: String, type: TorsaRiaType) {
        val command = SetFactorsCommand(winningPlayer1, winningPlayer2, result, type)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setFactors(winningPlayer1, winningPlayer2, result, type)
        }

        viewCommands.afterApply(command)
    }

    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.reset()
        }

        viewCommands.afterApply(command)
    }

    override fun setMantissa(mantissa: Int) {
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setMantissa(mantissa)
        }

        viewCommands.afterApply(command)
    }

    override fun onAccountChanged() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onAccountChanged()
        }

        viewCommands.afterApply(command)
    }

    override fun updateCurrentBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateCurrentBalance(balance)
        }

        viewCommands.afterApply(command)
    }

    override fun onBack() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onBack()
        }

        viewCommands.afterApply(command)
    }

    override fun isNotPrimaryBalance() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.isNotPrimaryBalance()
        }

        viewCommands.afterApply(command)
    }

    override fun onUpdateBonusId(bonusId: Long) {
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onUpdateBonusId(bonusId)
        }

        viewCommands.afterApply(command)
    }

    override fun showInsufficientFundsDialog(message: String) {
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showInsufficientFundsDialog(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showFinishDialog(
        win: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        onDismiss: () -> Unit
    ) {
        val command = ShowFinishDialogCommand(win, finishState, onDismiss)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(win, finishState, onDismiss)
        }

        viewCommands.afterApply(command)
    }

    override fun showSimpleFinishDialog(
        win: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        onDismissListener: DialogInterface.OnDismissListener?
    ) {
        val command = ShowSimpleFinishDialogCommand(win, finishState, onDismissListener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSimpleFinishDialog(win, finishState, onDismissListener)
        }

        viewCommands.afterApply(command)
    }

    override fun setBackArrowColor(enabled: Boolean) {
        val command = SetBackArrowColorCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setBackArrowColor(enabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Recorded as ShowFinishDialog2Command, so it does not replace a queued call of either other
     * showFinishDialog overload.
     */
    override fun showFinishDialog(win: Float) {
        val command = ShowFinishDialog2Command(win)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(win)
        }

        viewCommands.afterApply(command)
    }

    override fun showFinishDialog(
        win: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        balanceId: Long,
        onDismiss: () -> Unit
    ) {
        // Recorded as ShowFinishDialog1Command, which is separate from the three-argument
        // overload's ShowFinishDialogCommand. Both can sit in the queue at once.
        val command = ShowFinishDialog1Command(win, finishState, balanceId, onDismiss)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(win, finishState, balanceId, onDismiss)
        }

        viewCommands.afterApply(command)
    }

    override fun enableViews(enabled: Boolean) {
        val command = EnableViewsCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.enableViews(enabled)
        }

        viewCommands.afterApply(command)
    }

    override fun onBonusLoaded(bonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onBonusLoaded(bonus)
        }

        viewCommands.afterApply(command)
    }

    override fun showBonus(bonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonus(bonus)
        }

        viewCommands.afterApply(command)
    }

    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, selectFirst: Boolean) {
        val command = UpdateBonusesCommand(bonuses, selectFirst)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateBonuses(bonuses, selectFirst)
        }

        viewCommands.afterApply(command)
    }

    override fun disableBonusView() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.disableBonusView()
        }

        viewCommands.afterApply(command)
    }

    override fun releaseBonusView() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.releaseBonusView()
        }

        viewCommands.afterApply(command)
    }

    override fun newBetReleaseBonusView() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.newBetReleaseBonusView()
        }

        viewCommands.afterApply(command)
    }

    override fun showMessageMoreThanOneExodus() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessageMoreThanOneExodus()
        }

        viewCommands.afterApply(command)
    }

    override fun setBonuses(bonuses: List<LuckyWheelBonus>, selected: LuckyWheelBonus, gameType: TorsaRiaType) {
        val command = SetBonusesCommand(bonuses, selected, gameType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setBonuses(bonuses, selected, gameType)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowWaitDialogCommand(val show: Boolean) : ViewCommand<TwentyOneView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.showWaitDialog(show)
        }
    }

    /**
     * Unlike most commands here, this one is not kept for later views. A view attaching after the
     * error was delivered never sees it.
     */
    inner class OnErrorCommand(val error: Throwable) : ViewCommand<TwentyOneView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.onError(error)
        }
    }

    inner class SetFactorsCommand(
        val winningPlayer1: Float,
        val winningPlayer2: Float,
        val result: String,
        val gameType: TorsaRiaType
    ) : ViewCommand<TwentyOneView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.setFactors(winningPlayer1, winningPlayer2, result, gameType)
        }
    }

    /**
     * Reset is recorded with CasinoResetStrategy rather than AddToEndSingleStrategy. Its effect on
     * commands already in the queue is decided by that strategy, not here.
     */
    inner class ResetCommand : ViewCommand<TwentyOneView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.reset()
        }
    }

    inner class SetMantissaCommand(val mantissa: Int) : ViewCommand<TwentyOneView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.setMantissa(mantissa)
        }
    }

    inner class OnAccountChangedCommand : ViewCommand<TwentyOneView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.onAccountChanged()
        }
    }

    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) : ViewCommand<TwentyOneView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.updateCurrentBalance(balance)
        }
    }

    inner class OnBackCommand : ViewCommand<TwentyOneView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.onBack()
        }
    }

    inner class IsNotPrimaryBalanceCommand : ViewCommand<TwentyOneView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.isNotPrimaryBalance()
        }
    }

    inner class OnUpdateBonusIdCommand(val bonusId: Long) : ViewCommand<TwentyOneView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.onUpdateBonusId(bonusId)
        }
    }

    inner class ShowInsufficientFundsDialogCommand(val message: String) : ViewCommand<TwentyOneView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.showInsufficientFundsDialog(message)
        }
    }

    /**
     * The onDismiss lambda is stored in the command and passed again on every replay. A view
     * attaching after the dialog was requested shows it with the same callback, so that callback
     * can run once per view that shows the dialog.
     */
    inner class ShowFinishDialogCommand(val win: Float, val finishState: FinishCasinoDialogUtils.FinishState, val onDismiss: () -> Unit) : ViewCommand<TwentyOneView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.showFinishDialog(win, finishState, onDismiss)
        }
    }

    /**
     * AddToEndSingleStrategy replaces queued commands by command class, not by tag. The three
     * showFinishDialog overloads therefore keep separate queue entries even though they share the
     * tag "showFinishDialog". A newer call only replaces an earlier call of the same overload.
     */
    inner class ShowFinishDialog2Command(val win: Float) : ViewCommand<TwentyOneView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.showFinishDialog(win)
        }
    }

    inner class ShowFinishDialog1Command(
        val win: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val balanceId: Long,
        val onDismiss: () -> Unit
    ) : ViewCommand<TwentyOneView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.showFinishDialog(win, finishState, balanceId, onDismiss)
        }
    }

    /**
     * onGameStarted and onGameFinished share CasinoStartFinishStrategy, so their queueing and
     * replay rules come from that strategy rather than from AddToEndSingleStrategy.
     */
    inner class OnGameFinishedCommand : ViewCommand<TwentyOneView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.onGameFinished()
        }
    }

    inner class OnGameStartedCommand : ViewCommand<TwentyOneView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.onGameStarted()
        }
    }

    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) : ViewCommand<TwentyOneView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.onBonusLoaded(bonus)
        }
    }

    inner class ReleaseBonusViewCommand : ViewCommand<TwentyOneView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.releaseBonusView()
        }
    }

    inner class DisableBonusViewCommand : ViewCommand<TwentyOneView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.disableBonusView()
        }
    }

    inner class NewBetReleaseBonusViewCommand : ViewCommand<TwentyOneView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.newBetReleaseBonusView()
        }
    }

    inner class EnableViewsCommand(val enabled: Boolean) : ViewCommand<TwentyOneView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.enableViews(enabled)
        }
    }

    inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<TwentyOneView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.showMessageMoreThanOneExodus()
        }
    }

    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) : ViewCommand<TwentyOneView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.showBonus(bonus)
        }
    }

    /**
     * The bonuses list is kept as the same reference, not copied. Replay hands that list to the
     * new view, so later changes to it by the caller would show up in what is replayed.
     */
    inner class UpdateBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val selectFirst: Boolean
    ) : ViewCommand<TwentyOneView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.updateBonuses(bonuses, selectFirst)
        }
    }

    /**
     * selected is replayed together with the bonuses list it was sent with. Both always come from
     * the same setBonuses call.
     */
    inner class SetBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val selected: LuckyWheelBonus,
        val gameType: TorsaRiaType
    ) : ViewCommand<TwentyOneView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.setBonuses(bonuses, selected, gameType)
        }
    }

    /**
     * Replay repeats isNewGame exactly as recorded. A view attaching later receives the same flag
     * the presenter first sent with that response.
     */
    inner class InitGameCommand(
        val response: TwentyOneResponse,
        val isNewGame: Boolean
    ) : ViewCommand<TwentyOneView>("initGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.initGame(response, isNewGame)
        }
    }

    inner class OnCloseGameCommand(
        val response: TwentyOneResponse,
        val isFinished: Boolean
    ) : ViewCommand<TwentyOneView>("onCloseGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.onCloseGame(response, isFinished)
        }
    }

    inner class OnOpenCardCommand(
        val response: TwentyOneResponse,
        val isOpen: Boolean
    ) : ViewCommand<TwentyOneView>("onOpenCard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.onOpenCard(response, isOpen)
        }
    }

    /**
     * lastCardAdded and twentyOneAnimationFinished carry the same (result, state) pair but are
     * different command classes. Neither replaces the other, so a new view can receive both on
     * replay.
     */
    inner class LastCardAddedCommand(
        val result: Int,
        val state: WinStatus
    ) : ViewCommand<TwentyOneView>("lastCardAdded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.lastCardAdded(result, state)
        }
    }

    /**
     * Only the most recent enable value is kept. Replay restores the last state of the bottom
     * buttons, not the sequence of toggles.
     */
    inner class EnableBottomButtonsCommand(
        val enable: Boolean
    ) : ViewCommand<TwentyOneView>("enableBottomButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.enableBottomButtons(enable)
        }
    }

    inner class SetBetCurrentCommand : ViewCommand<TwentyOneView>("setBetCurrent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.setBetCurrent()
        }
    }

    inner class SetBetMinimalCommand : ViewCommand<TwentyOneView>("setBetMinimal", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.setBetMinimal()
        }
    }

    inner class SetBackArrowColorCommand(val enabled: Boolean) : ViewCommand<TwentyOneView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.setBackArrowColor(enabled)
        }
    }

    /**
     * onDismissListener may be null. It is stored and passed through unchanged, including on
     * replay.
     */
    inner class ShowSimpleFinishDialogCommand(
        val win: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val onDismissListener: DialogInterface.OnDismissListener?
    ) : ViewCommand<TwentyOneView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.showSimpleFinishDialog(win, finishState, onDismissListener)
        }
    }

    inner class HideEndGameMessageCommand : ViewCommand<TwentyOneView>("hideEndGameMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.hideEndGameMessage()
        }
    }

    inner class TwentyOneAnimationFinishedCommand(
        val result: Int,
        val state: WinStatus
    ) : ViewCommand<TwentyOneView>("twentyOneAnimationFinished", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.twentyOneAnimationFinished(result, state)
        }
    }

    /**
     * Animation start and finish are separate queue entries. A view attaching after both calls
     * gets both replayed, in the order of their latest calls. AddToEndSingleStrategy removes the
     * older entry and appends the new one at the end.
     */
    inner class TwentyOneAnimationStartedCommand : ViewCommand<TwentyOneView>("twentyOneAnimationStarted", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.twentyOneAnimationStarted()
        }
    }
}
