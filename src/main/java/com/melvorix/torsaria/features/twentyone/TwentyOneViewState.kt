/*
 * Records every call made on the twenty-one view interface as a Moxy command and forwards it to
 * all attached views, so a view that attaches later can be brought to the same state. Each
 * override builds a command, passes it to viewCommands.beforeApply so its strategy can queue it,
 * applies it straight to each attached view and then calls afterApply. Most commands use
 * AddToEndSingleStrategy, which drops an earlier queued command of the same class, so only the
 * newest arguments survive. The error command is one-shot, and the start, finish and reset
 * commands use custom casino strategies.
 */
package com.melvorix.torsaria.features.twentyone

import com.melvorix.torsaria.features.common.ZenviTraViewState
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
 * Implements the view interface itself, so callers can hold this object in place of a real view
 * whether or not one is attached; views, viewCommands and hasNotView come from the base class.
 */
class `TwentyOneView$$State` : ZenviTraViewState<TwentyOneView>(), TwentyOneView {
    /**
     * Every override keeps the same order: build the command, queue it, stop if no view is
     * attached, call the method on each attached view, then run afterApply. Example: initGame(r,
     * true) while detached queues InitGameCommand(r, true); a later initGame(r2, false) replaces
     * it, and the view that attaches receives only initGame(r2, false).
     */
    override fun initGame(response: TwentyOneResponse, isNewGame: Boolean) {
        val command = InitGameCommand(response, isNewGame)
        // beforeApply runs first so the command is recorded even with no view attached; here the
        // strategy removes any queued InitGameCommand and appends this one.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so the command stays queued and is applied when a view
        // attaches.
        if (hasNotView()) return

        // Calls the view method directly rather than through command.apply; the view gets the same
        // method with the same arguments.
        for (view in views) {
            view.initGame(response, isNewGame)
        }

        // afterApply lets the strategy drop the command once delivered; AddToEndSingleStrategy
        // keeps it for later replay.
        viewCommands.afterApply(command)
    }

    /**
     * A later onCloseGame call replaces the queued OnCloseGameCommand, so only the last response
     * and isFinished flag are replayed.
     */
    override fun onCloseGame(response: TwentyOneResponse, isFinished: Boolean) {
        val command = OnCloseGameCommand(response, isFinished)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onCloseGame(response, isFinished)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Earlier OnOpenCardCommand entries are dropped from the queue, so a reattached view sees only
     * the last response, not each card opening in turn.
     */
    override fun onOpenCard(response: TwentyOneResponse, isOpen: Boolean) {
        val command = OnOpenCardCommand(response, isOpen)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onOpenCard(response, isOpen)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent result and WinStatus pair is kept for replay through
     * LastCardAddedCommand.
     */
    override fun lastCardAdded(result: Int, state: WinStatus) {
        val command = LastCardAddedCommand(result, state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.lastCardAdded(result, state)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Example: enableBottomButtons(false) then enableBottomButtons(true) while detached leaves
     * only EnableBottomButtonsCommand(true) queued, so the attaching view ends with the buttons
     * enabled.
     */
    override fun enableBottomButtons(enable: Boolean) {
        val command = EnableBottomButtonsCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.enableBottomButtons(enable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Started and finished animation calls use separate command classes, so one does not remove
     * the other; both stay queued and replay in the order of their latest calls.
     */
    override fun twentyOneAnimationStarted() {
        val command = TwentyOneAnimationStartedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.twentyOneAnimationStarted()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A newer call replaces an older queued TwentyOneAnimationFinishedCommand, keeping only the
     * latest result and state.
     */
    override fun twentyOneAnimationFinished(result: Int, state: WinStatus) {
        val command = TwentyOneAnimationFinishedCommand(result, state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.twentyOneAnimationFinished(result, state)
        }

        viewCommands.afterApply(command)
    }

    /**
     * setBetMinimal and setBetCurrent queue different command classes, so after setBetMinimal then
     * setBetCurrent both are replayed, minimal first.
     */
    override fun setBetMinimal() {
        val command = SetBetMinimalCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setBetMinimal()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments; repeated calls collapse to a single queued SetBetCurrentCommand.
     */
    override fun setBetCurrent() {
        val command = SetBetCurrentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setBetCurrent()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command is kept after delivery, so each later attach hides the message again while it
     * stays queued.
     */
    override fun hideEndGameMessage() {
        val command = HideEndGameMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideEndGameMessage()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Inherited from the parent view interface; OnGameStartedCommand uses
     * CasinoStartFinishStrategy, so how it is queued and removed follows that strategy, not
     * AddToEndSingleStrategy.
     */
    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.startGame()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as OnGameFinishedCommand, which shares CasinoStartFinishStrategy with the start
     * command.
     */
    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.finishGame()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Wraps the flag in ShowWaitDialogCommand; only the last show value is replayed.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * OnErrorCommand uses OneExecutionStateStrategy: with a view attached it is delivered and
     * removed in afterApply; with none it waits in the queue and is removed once the first
     * attaching view receives it.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command stores type in its gameType field; all four values are replayed together.
     */
    override fun showGameResult(winningPlayer1: Float, winningPlayer2: Float, result: String, type: TorsaRiaType) {
        val command = SetFactorsCommand(winningPlayer1, winningPlayer2, result, type)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameResult(winningPlayer1, winningPlayer2, result, type)
        }

        viewCommands.afterApply(command)
    }

    /**
     * ResetCommand uses CasinoResetStrategy, whose beforeApply and afterApply govern the queue
     * instead of AddToEndSingleStrategy.
     */
    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.reset()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the last mantissa value is kept for replay.
     */
    override fun setMantissa(mantissa: Int) {
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setMantissa(mantissa)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queues OnAccountChangedCommand, which replays showGameControls.
     */
    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameControls()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command holds the SimpleBalance reference it was given, and only the latest one is
     * replayed.
     */
    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBalance(balance)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replays hideGameControls through OnBackCommand; it and OnAccountChangedCommand are different
     * classes, so a hide does not remove a queued show, and both replay in the order of their
     * latest calls.
     */
    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideGameControls()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Maps to IsNotPrimaryBalanceCommand, which replays showGameInProgress.
     */
    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameInProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command stores the value as bonusId and replays showGameNumber with it.
     */
    override fun showGameNumber(bonusId: Long) {
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameNumber(bonusId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Every message goes through ShowInsufficientFundsDialogCommand, and only the newest is kept.
     */
    override fun showMessage(message: String) {
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The onDismiss callback is stored in the command, so a view attaching later gets the dialog
     * together with the same callback.
     */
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

    /**
     * Queues ShowSimpleFinishDialogCommand; the listener object is held in the queue along with
     * win and finishState.
     */
    override fun showFinishDialogWithListener(
        win: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        onDismissListener: DialogInterface.OnDismissListener
    ) {
        val command = ShowSimpleFinishDialogCommand(win, finishState, onDismissListener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialogWithListener(win, finishState, onDismissListener)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replayed through SetBackArrowColorCommand with the same flag.
     */
    override fun setLoadingVisible(enabled: Boolean) {
        val command = SetBackArrowColorCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setLoadingVisible(enabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * ShowFinishDialog2Command shares its tag string with the two other finish-dialog commands,
     * but AddToEndSingleStrategy matches by command class, so none of the three replaces another.
     */
    override fun showWin(win: Float) {
        val command = ShowFinishDialog2Command(win)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showWin(win)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This overload queues ShowFinishDialog1Command, a class separate from the three-argument
     * overload's command, so both can be queued at once.
     */
    override fun showFinishDialog(
        win: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        balanceId: Long,
        onDismiss: () -> Unit
    ) {
        val command = ShowFinishDialog1Command(win, finishState, balanceId, onDismiss)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(win, finishState, balanceId, onDismiss)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Its command is EnableViewsCommand; the last enabled value wins.
     */
    override fun setPlayEnabled(enabled: Boolean) {
        val command = EnableViewsCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setPlayEnabled(enabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showBonus and showSelectedBonus use different command classes, so both the loaded bonus and
     * the selected bonus are replayed.
     */
    override fun showBonus(bonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonus(bonus)
        }

        viewCommands.afterApply(command)
    }

    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSelectedBonus(bonus)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The list reference and selectFirst flag are stored together; a later call replaces both.
     */
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, selectFirst: Boolean) {
        val command = UpdateBonusesCommand(bonuses, selectFirst)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateBonuses(bonuses, selectFirst)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The loading, list, empty and hidden bonus states use four separate command classes, so
     * switching between them leaves each one's latest call queued, and all replay on attach in the
     * order of their latest calls.
     */
    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesList()
        }

        viewCommands.afterApply(command)
    }

    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesEmpty()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replays hideBonuses through ShowMessageMoreThanOneExodusCommand.
     */
    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideBonuses()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stores the list, the selected bonus and the type as one command, so they are replayed
     * together.
     */
    override fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>, selected: LuckyWheelBonus, gameType: TorsaRiaType) {
        val command = SetBonusesCommand(bonuses, selected, gameType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesWithSelection(bonuses, selected, gameType)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each inner command stores its arguments as vals, and its apply calls exactly one view method
     * with them; the first constructor argument is the tag, the second the strategy class.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) : ViewCommand<TwentyOneView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.showProgress(show)
        }
    }

    /**
     * After this command is applied, OneExecutionStateStrategy drops it, so the error is not shown
     * again on a later attach.
     */
    inner class OnErrorCommand(val error: Throwable) : ViewCommand<TwentyOneView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.showError(error)
        }
    }

    inner class SetFactorsCommand(
        val winningPlayer1: Float,
        val winningPlayer2: Float,
        val result: String,
        val gameType: TorsaRiaType
    ) : ViewCommand<TwentyOneView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.showGameResult(winningPlayer1, winningPlayer2, result, gameType)
        }
    }

    /**
     * The only command here that uses CasinoResetStrategy.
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
            view.showGameControls()
        }
    }

    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) : ViewCommand<TwentyOneView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.showBalance(balance)
        }
    }

    inner class OnBackCommand : ViewCommand<TwentyOneView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.hideGameControls()
        }
    }

    inner class IsNotPrimaryBalanceCommand : ViewCommand<TwentyOneView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.showGameInProgress()
        }
    }

    inner class OnUpdateBonusIdCommand(val bonusId: Long) : ViewCommand<TwentyOneView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.showGameNumber(bonusId)
        }
    }

    inner class ShowInsufficientFundsDialogCommand(val message: String) : ViewCommand<TwentyOneView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.showMessage(message)
        }
    }

    /**
     * The tag showFinishDialog is also used by ShowFinishDialog2Command and
     * ShowFinishDialog1Command.
     */
    inner class ShowFinishDialogCommand(val win: Float, val finishState: FinishCasinoDialogUtils.FinishState, val onDismiss: () -> Unit) : ViewCommand<TwentyOneView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.showFinishDialog(win, finishState, onDismiss)
        }
    }

    inner class ShowFinishDialog2Command(val win: Float) : ViewCommand<TwentyOneView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.showWin(win)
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
     * This command and OnGameStartedCommand are both handed to CasinoStartFinishStrategy.
     */
    inner class OnGameFinishedCommand : ViewCommand<TwentyOneView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.finishGame()
        }
    }

    inner class OnGameStartedCommand : ViewCommand<TwentyOneView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.startGame()
        }
    }

    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) : ViewCommand<TwentyOneView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.showBonus(bonus)
        }
    }

    inner class ReleaseBonusViewCommand : ViewCommand<TwentyOneView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.showBonusesList()
        }
    }

    inner class DisableBonusViewCommand : ViewCommand<TwentyOneView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.showBonusesLoading()
        }
    }

    inner class NewBetReleaseBonusViewCommand : ViewCommand<TwentyOneView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.showBonusesEmpty()
        }
    }

    inner class EnableViewsCommand(val enabled: Boolean) : ViewCommand<TwentyOneView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.setPlayEnabled(enabled)
        }
    }

    inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<TwentyOneView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.hideBonuses()
        }
    }

    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) : ViewCommand<TwentyOneView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.showSelectedBonus(bonus)
        }
    }

    inner class UpdateBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val selectFirst: Boolean
    ) : ViewCommand<TwentyOneView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.updateBonuses(bonuses, selectFirst)
        }
    }

    inner class SetBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val selected: LuckyWheelBonus,
        val gameType: TorsaRiaType
    ) : ViewCommand<TwentyOneView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.showBonusesWithSelection(bonuses, selected, gameType)
        }
    }

    /**
     * Holds the whole response, so replay restores the last initGame call along with its isNewGame
     * flag.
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
     * result and state are passed unchanged to lastCardAdded.
     */
    inner class LastCardAddedCommand(
        val result: Int,
        val state: WinStatus
    ) : ViewCommand<TwentyOneView>("lastCardAdded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.lastCardAdded(result, state)
        }
    }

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
            view.setLoadingVisible(enabled)
        }
    }

    inner class ShowSimpleFinishDialogCommand(
        val win: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val onDismissListener: DialogInterface.OnDismissListener
    ) : ViewCommand<TwentyOneView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.showFinishDialogWithListener(win, finishState, onDismissListener)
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
     * Has no fields; replay calls twentyOneAnimationStarted again on the attaching view.
     */
    inner class TwentyOneAnimationStartedCommand : ViewCommand<TwentyOneView>("twentyOneAnimationStarted", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TwentyOneView) {
            view.twentyOneAnimationStarted()
        }
    }
}
