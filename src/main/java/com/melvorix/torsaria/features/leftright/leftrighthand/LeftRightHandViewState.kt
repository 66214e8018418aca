/*
 * Buffers every call made on LeftRightHandView so a presenter can call it whether or not a screen
 * is attached. Each override builds a ViewCommand holding its arguments and hands it to
 * viewCommands.beforeApply, where the command's strategy queues or replaces it. If no view is
 * attached the override stops there; otherwise it forwards the call to every attached view, then
 * afterApply lets the strategy drop commands that must run only once. Moxy replays the inner
 * command classes through apply when a view attaches later, so each command's strategy decides
 * whether a call survives a screen rebuild.
 */
package com.melvorix.torsaria.features.leftright.leftrighthand

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.leftright.common.BaseEvvoVex
import com.melvorix.torsaria.features.leftright.common.models.GarageAction
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The class is both a ZenviTraViewState and a LeftRightHandView, so a presenter can hold it as its
 * view. The views and viewCommands used below are inherited.
 */
class LeftRightHandViewState :
        ZenviTraViewState<LeftRightHandView>(), LeftRightHandView {

    /**
     * Recorded as SetFactorsCommand under AddToEndSingleStrategy, so a later showGameResult
     * replaces the queued one. For example, two results sent while detached leave only the second,
     * and that is what the next view receives.
     */
    override fun showGameResult(firstFactor: Float, secondFactor: Float, factorText: String, gameType: TorsaRiaType) {
        val command: ViewCommand<LeftRightHandView> = SetFactorsCommand(firstFactor, secondFactor, factorText, gameType)
        // beforeApply must come before the no-view check, or calls made while the screen is
        // detached would be lost instead of replayed on the next attach.
        viewCommands.beforeApply(command)

        // With no attached view the command stays queued and afterApply is skipped, so even a
        // one-shot command waits for the next view.
        if (hasNotView()) return

        // Each attached view receives the call directly; the queued copy serves only views that
        // attach afterwards.
        for (view in views) {
            view.showGameResult(firstFactor, secondFactor, factorText, gameType)
        }

        // afterApply runs only after delivery, which lets one-shot strategies remove the command
        // so it is not replayed.
        viewCommands.afterApply(command)
    }

    /**
     * Queued as IsNotPrimaryBalanceCommand, whose apply calls showGameInProgress, so the tag seen
     * in the queue is isNotPrimaryBalance.
     */
    override fun showGameInProgress() {
        val command: ViewCommand<LeftRightHandView> = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameInProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * startGame and finishGame both use CasinoStartFinishStrategy, so that strategy, not
     * AddToEndSingle, decides how the two commands coexist in the queue.
     */
    override fun startGame() {
        val command: ViewCommand<LeftRightHandView> = OnGameStartedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.startGame()
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot: the command is removed after delivery. If no view is attached, it reaches only the
     * first view that attaches.
     */
    override fun resetGame() {
        val command: ViewCommand<LeftRightHandView> = ResetGameStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.resetGame()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as OnGameFinishedCommand under the same start/finish strategy as startGame.
     */
    override fun finishGame() {
        val command: ViewCommand<LeftRightHandView> = OnGameFinishedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.finishGame()
        }

        viewCommands.afterApply(command)
    }

    /**
     * setBetEnabled and setPlayEnabled use separate command classes, so the latest value of each
     * is replayed independently and toggling one never replaces the other.
     */
    override fun setBetEnabled(enabled: Boolean) {
        val command: ViewCommand<LeftRightHandView> = EnableGameControlsCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setBetEnabled(enabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as SetTakeMoneyVisibleCommand, and only the last flag survives. For example,
     * setLoading(true) then setLoading(false) replays just false.
     */
    override fun setLoading(visible: Boolean) {
        val command: ViewCommand<LeftRightHandView> = SetTakeMoneyVisibleCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setLoading(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showWin and both showFinishDialog overloads share the tag showFinishDialog but are distinct
     * command classes, so each is replaced only by a newer call of itself.
     */
    override fun showWin(sum: Float) {
        val command: ViewCommand<LeftRightHandView> = ShowFinishDialog2Command(sum)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showWin(sum)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The callback lambda is kept inside the queued command, so a view attaching later shows the
     * dialog again with the same callback.
     */
    override fun showFinishDialog(sum: Float, state: FinishCasinoDialogUtils.FinishState, id: Long, callback: () -> Unit) {
        val command: ViewCommand<LeftRightHandView> = ShowFinishDialog1Command(sum, state, id, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(sum, state, id, callback)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The argument winSum is stored in SetCurrentWinSumCommand, and a newer setBetSum replaces it
     * in the replay queue.
     */
    override fun setBetSum(winSum: Float) {
        val command: ViewCommand<LeftRightHandView> = SetCurrentWinSumCommand(winSum)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setBetSum(winSum)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as ShowInsufficientFundsDialogCommand, which replays only the latest message text.
     */
    override fun showMessage(message: String) {
        val command: ViewCommand<LeftRightHandView> = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as ShowWaitDialogCommand with the latest show flag, so a reattached view gets back
     * the last progress state.
     */
    override fun showProgress(show: Boolean) {
        val command: ViewCommand<LeftRightHandView> = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Errors are one-shot: a reattached view never sees the same error twice, and an error raised
     * with no view waits for the first view to attach.
     */
    override fun showError(error: Throwable) {
        val command: ViewCommand<LeftRightHandView> = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The value is stored in PauseCommand as millis; only the latest one is replayed.
     */
    override fun showQueuePosition(millis: Int) {
        val command: ViewCommand<LeftRightHandView> = PauseCommand(millis)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showQueuePosition(millis)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued under CasinoResetStrategy, which alone decides what this command does to the rest of
     * the queue.
     */
    override fun reset() {
        val command: ViewCommand<LeftRightHandView> = ResetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.reset()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The dismiss listener is held by the queued command and passed to every view the dialog is
     * replayed to.
     */
    override fun showFinishDialogWithListener(sum: Float, state: FinishCasinoDialogUtils.FinishState, listener: DialogInterface.OnDismissListener) {
        val command: ViewCommand<LeftRightHandView> = ShowSimpleFinishDialogCommand(sum, state, listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialogWithListener(sum, state, listener)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This overload has no id and uses its own command class, so it does not replace a queued call
     * of the four-argument overload.
     */
    override fun showFinishDialog(sum: Float, state: FinishCasinoDialogUtils.FinishState, callback: () -> Unit) {
        val command: ViewCommand<LeftRightHandView> = ShowFinishDialogCommand(sum, state, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(sum, state, callback)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as SetMessageCommand, separate from showMessage, so each keeps its own latest text.
     */
    override fun showMessage2(message: String) {
        val command: ViewCommand<LeftRightHandView> = SetMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage2(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the newest balance is kept for replay, so a view attaching after several updates shows
     * the last one.
     */
    override fun showBalance(balance: SimpleBalance) {
        val command: ViewCommand<LeftRightHandView> = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBalance(balance)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as SetBackArrowColorCommand carrying the enabled flag; a newer call replaces it.
     */
    override fun setLoadingVisible(enabled: Boolean) {
        val command: ViewCommand<LeftRightHandView> = SetBackArrowColorCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setLoadingVisible(enabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as OnBonusLoadedCommand, separate from showSelectedBonus, so the latest bonus passed
     * to each is replayed on its own.
     */
    override fun showBonus(bonus: LuckyWheelBonus) {
        val command: ViewCommand<LeftRightHandView> = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonus(bonus)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The list, the selection and the game type travel in one command, so a replay restores them
     * together. A newer call replaces all three at once.
     */
    override fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>, bonus: LuckyWheelBonus, gameType: TorsaRiaType) {
        val command: ViewCommand<LeftRightHandView> = SetBonusesCommand(bonuses, bonus, gameType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesWithSelection(bonuses, bonus, gameType)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showBonusesEmpty, showBonusesList, showBonusesLoading and hideBonuses each have their own
     * command class, so the last call of each may sit in the queue. A repeated call moves its
     * command to the end, so on replay the most recently called of them is applied last.
     */
    override fun showBonusesEmpty() {
        val command: ViewCommand<LeftRightHandView> = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesEmpty()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as ReleaseBonusViewCommand.
     */
    override fun showBonusesList() {
        val command: ViewCommand<LeftRightHandView> = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesList()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as DisableBonusViewCommand.
     */
    override fun showBonusesLoading() {
        val command: ViewCommand<LeftRightHandView> = DisableBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesLoading()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as ShowMessageMoreThanOneExodusCommand, whose apply calls hideBonuses.
     */
    override fun hideBonuses() {
        val command: ViewCommand<LeftRightHandView> = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideBonuses()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as ShowBonusCommand; only the latest selection is replayed.
     */
    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command: ViewCommand<LeftRightHandView> = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSelectedBonus(bonus)
        }

        viewCommands.afterApply(command)
    }

    /**
     * fromStart is stored with the list, so a newer updateBonuses replaces both values together.
     */
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, fromStart: Boolean) {
        val command: ViewCommand<LeftRightHandView> = UpdateBonusesCommand(bonuses, fromStart)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateBonuses(bonuses, fromStart)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as EnableViewsCommand with the latest enabled flag.
     */
    override fun setPlayEnabled(enabled: Boolean) {
        val command: ViewCommand<LeftRightHandView> = EnableViewsCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setPlayEnabled(enabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest mantissa value is replayed to a view that attaches later.
     */
    override fun setMantissa(mantissa: Int) {
        val command: ViewCommand<LeftRightHandView> = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setMantissa(mantissa)
        }

        viewCommands.afterApply(command)
    }

    /**
     * hideGameControls queues OnBackCommand and showGameControls queues OnAccountChangedCommand.
     * As different classes both can be queued, and on replay the one called later is applied last.
     */
    override fun hideGameControls() {
        val command: ViewCommand<LeftRightHandView> = OnBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideGameControls()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as OnAccountChangedCommand; see hideGameControls for how the two interact on replay.
     */
    override fun showGameControls() {
        val command: ViewCommand<LeftRightHandView> = OnAccountChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameControls()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the newest EnState is replayed, through SetScreenCommand.
     */
    override fun setViewState(state: BaseEvvoVex.EnState) {
        val command: ViewCommand<LeftRightHandView> = SetScreenCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setViewState(state)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The bonusId argument is stored in OnUpdateBonusIdCommand and replaced by any newer call.
     */
    override fun showGameNumber(bonusId: Long) {
        val command: ViewCommand<LeftRightHandView> = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameNumber(bonusId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot, matching the interface annotation, so opening a hand is not repeated when a view
     * reattaches.
     */
    override fun openHand(action: GarageAction, needToAnimate: Boolean) {
        val command: ViewCommand<LeftRightHandView> = OpenHandCommand(action, needToAnimate)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openHand(action, needToAnimate)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot like openHand, so a reattached view is not asked to close and reload again.
     */
    override fun closeAndReloadHands() {
        val command: ViewCommand<LeftRightHandView> = CloseAndReloadHandsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeAndReloadHands()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike openHand, this command is replayable, so the latest sum is shown again to any view
     * that attaches later.
     */
    override fun showDialog(sum: Float) {
        val command: ViewCommand<LeftRightHandView> = ShowDialogCommand(sum)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showDialog(sum)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each inner command captures its arguments at call time, and apply replays them on one view.
     * The tag string and strategy class passed to ViewCommand control how it is queued.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) : ViewCommand<LeftRightHandView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.showProgress(show)
        }
    }

    /**
     * Holds all four result values so a replay calls showGameResult with exactly what the
     * presenter sent.
     */
    inner class SetFactorsCommand(val firstFactor: Float, val secondFactor: Float, val factorText: String, val gameType: TorsaRiaType) : ViewCommand<LeftRightHandView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.showGameResult(firstFactor, secondFactor, factorText, gameType)
        }
    }

    /**
     * Carries no data; its apply calls showGameInProgress.
     */
    inner class IsNotPrimaryBalanceCommand : ViewCommand<LeftRightHandView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.showGameInProgress()
        }
    }

    /**
     * Shares CasinoStartFinishStrategy with OnGameFinishedCommand, and that strategy owns the
     * queue handling of this pair.
     */
    inner class OnGameStartedCommand : ViewCommand<LeftRightHandView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.startGame()
        }
    }

    /**
     * One-shot: removed from the queue once it has reached a view.
     */
    inner class ResetGameStateCommand : ViewCommand<LeftRightHandView>("resetGameState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.resetGame()
        }
    }

    inner class OnGameFinishedCommand : ViewCommand<LeftRightHandView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.finishGame()
        }
    }

    /**
     * Its apply calls setBetEnabled with the stored flag.
     */
    inner class EnableGameControlsCommand(val enabled: Boolean) : ViewCommand<LeftRightHandView>("enableGameControls", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.setBetEnabled(enabled)
        }
    }

    inner class SetTakeMoneyVisibleCommand(val visible: Boolean) : ViewCommand<LeftRightHandView>("setTakeMoneyVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.setLoading(visible)
        }
    }

    /**
     * The tag showFinishDialog is also used by ShowFinishDialog1Command and
     * ShowFinishDialogCommand; apply calls showWin.
     */
    inner class ShowFinishDialog2Command(val sum: Float) : ViewCommand<LeftRightHandView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.showWin(sum)
        }
    }

    /**
     * Holds the callback until it is replaced, so a replay calls the view again with the same
     * lambda.
     */
    inner class ShowFinishDialog1Command(val sum: Float, val state: FinishCasinoDialogUtils.FinishState, val id: Long, val callback: () -> Unit) : ViewCommand<LeftRightHandView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.showFinishDialog(sum, state, id, callback)
        }
    }

    inner class SetCurrentWinSumCommand(val winSum: Float) : ViewCommand<LeftRightHandView>("setCurrentWinSum", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.setBetSum(winSum)
        }
    }

    inner class ShowInsufficientFundsDialogCommand(val message: String) : ViewCommand<LeftRightHandView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.showMessage(message)
        }
    }

    /**
     * Holds the Throwable until it has been delivered once, then is dropped from the queue.
     */
    inner class OnErrorCommand(val error: Throwable) : ViewCommand<LeftRightHandView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.showError(error)
        }
    }

    inner class PauseCommand(val millis: Int) : ViewCommand<LeftRightHandView>("pause", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.showQueuePosition(millis)
        }
    }

    /**
     * The only command here using CasinoResetStrategy.
     */
    inner class ResetCommand : ViewCommand<LeftRightHandView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.reset()
        }
    }

    inner class ShowSimpleFinishDialogCommand(val sum: Float, val state: FinishCasinoDialogUtils.FinishState, val listener: DialogInterface.OnDismissListener) : ViewCommand<LeftRightHandView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.showFinishDialogWithListener(sum, state, listener)
        }
    }

    /**
     * The three-argument finish dialog, queued separately from the overload that takes an id.
     */
    inner class ShowFinishDialogCommand(val sum: Float, val state: FinishCasinoDialogUtils.FinishState, val callback: () -> Unit) : ViewCommand<LeftRightHandView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.showFinishDialog(sum, state, callback)
        }
    }

    inner class SetMessageCommand(val message: String) : ViewCommand<LeftRightHandView>("setMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.showMessage2(message)
        }
    }

    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) : ViewCommand<LeftRightHandView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.showBalance(balance)
        }
    }

    inner class SetBackArrowColorCommand(val enabled: Boolean) : ViewCommand<LeftRightHandView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.setLoadingVisible(enabled)
        }
    }

    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) : ViewCommand<LeftRightHandView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.showBonus(bonus)
        }
    }

    /**
     * Its apply calls showBonusesEmpty.
     */
    inner class NewBetReleaseBonusViewCommand : ViewCommand<LeftRightHandView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.showBonusesEmpty()
        }
    }

    inner class DisableBonusViewCommand : ViewCommand<LeftRightHandView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.showBonusesLoading()
        }
    }

    inner class EnableViewsCommand(val enabled: Boolean) : ViewCommand<LeftRightHandView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.setPlayEnabled(enabled)
        }
    }

    inner class SetMantissaCommand(val mantissa: Int) : ViewCommand<LeftRightHandView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.setMantissa(mantissa)
        }
    }

    inner class ReleaseBonusViewCommand : ViewCommand<LeftRightHandView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.showBonusesList()
        }
    }

    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) : ViewCommand<LeftRightHandView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.showSelectedBonus(bonus)
        }
    }

    /**
     * Its apply calls hideBonuses; showMessageMoreThanOneExodus is the tag that appears in the
     * queue.
     */
    inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<LeftRightHandView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.hideBonuses()
        }
    }

    /**
     * Its apply calls updateBonuses with the stored list and fromStart flag.
     */
    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val fromStart: Boolean) : ViewCommand<LeftRightHandView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.updateBonuses(bonuses, fromStart)
        }
    }

    /**
     * Its apply calls showBonusesWithSelection with all three stored values.
     */
    inner class SetBonusesCommand(val bonuses: List<LuckyWheelBonus>, val bonus: LuckyWheelBonus, val gameType: TorsaRiaType) : ViewCommand<LeftRightHandView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.showBonusesWithSelection(bonuses, bonus, gameType)
        }
    }

    inner class OnBackCommand : ViewCommand<LeftRightHandView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.hideGameControls()
        }
    }

    inner class OnAccountChangedCommand : ViewCommand<LeftRightHandView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.showGameControls()
        }
    }

    inner class SetScreenCommand(val state: BaseEvvoVex.EnState) : ViewCommand<LeftRightHandView>("setScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.setViewState(state)
        }
    }

    inner class OnUpdateBonusIdCommand(val bonusId: Long) : ViewCommand<LeftRightHandView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.showGameNumber(bonusId)
        }
    }

    /**
     * Holds the GarageAction and the flag until a single view receives them.
     */
    inner class OpenHandCommand(val action: GarageAction, val needToAnimate: Boolean) : ViewCommand<LeftRightHandView>("openHand", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.openHand(action, needToAnimate)
        }
    }

    /**
     * One-shot, with no data; its apply calls closeAndReloadHands.
     */
    inner class CloseAndReloadHandsCommand : ViewCommand<LeftRightHandView>("closeAndReloadHands", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.closeAndReloadHands()
        }
    }

    /**
     * Uses AddToEndSingleStrategy, so the last requested dialog sum is replayed on every reattach.
     */
    inner class ShowDialogCommand(val sum: Float) : ViewCommand<LeftRightHandView>("showDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightHandView) {
            view.showDialog(sum)
        }
    }
}
