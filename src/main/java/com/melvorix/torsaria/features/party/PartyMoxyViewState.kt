/*
 * Turns each call on the party game view into a Moxy command and forwards it to the views attached
 * at that moment. Depending on the command's strategy, it also keeps the command in a queue for
 * replay to views that attach later. Each override follows one order: build the command, let its
 * strategy update the queue through beforeApply, stop if no view is attached, call each view, then
 * let the strategy prune through afterApply. The inner command classes hold the call's arguments
 * and repeat that call on a view through apply. Several class names and tag strings differ from
 * the view method they reach, so map each command by the method its apply calls.
 */
package com.melvorix.torsaria.features.party

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.party.base.models.BrareRixState
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * A presenter can hold this object as its PartyMoxyView. The six methods declared there are
 * overridden here along with the ones inherited through NewOneXBonusesView. views, viewCommands
 * and hasNotView are reached through ZenviTraViewState.
 */
class `PartyMoxyView$$State` : ZenviTraViewState<PartyMoxyView>(), PartyMoxyView {

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.CloseGameCommand
     */
    inner class CloseGameCommand :
        ViewCommand<PartyMoxyView>("closeGame", AddToEndSingleStrategy::class.java) {
        /**
         * Runs when a queued command is replayed to a view. AddToEndSingleStrategy keeps only the
         * latest CloseGameCommand in the queue, so a newly attached view gets closeGame once.
         */
        override fun apply(mvpView: PartyMoxyView) {
            mvpView.closeGame()
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.DisableBonusViewCommand
     */
    inner class DisableBonusViewCommand :
        ViewCommand<PartyMoxyView>(
            "disableBonusView",
            AddToEndSingleStrategy::class.java
        ) {
        /**
         * Despite the class name and tag, the replay reaches showBonusesLoading.
         */
        override fun apply(mvpView: PartyMoxyView) {
            mvpView.showBonusesLoading()
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.EnableViewsCommand
     */
    inner class EnableViewsCommand(val enabled: Boolean) :
        ViewCommand<PartyMoxyView>(
            "enableViews", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PartyMoxyView) {
            // Replays the enabled flag captured when setPlayEnabled was called. Only the last
            // value survives in the queue.
            mvpView.setPlayEnabled(enabled)
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.IsNotPrimaryBalanceCommand
     */
    inner class IsNotPrimaryBalanceCommand :
        ViewCommand<PartyMoxyView>(
            "isNotPrimaryBalance",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PartyMoxyView) {
            // The class name and tag do not match the call; the replay reaches showGameInProgress.
            mvpView.showGameInProgress()
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.NewBetReleaseBonusViewCommand
     */
    inner class NewBetReleaseBonusViewCommand :
        ViewCommand<PartyMoxyView>(
            "newBetReleaseBonusView",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PartyMoxyView) {
            // The replay reaches showBonusesEmpty, whatever the class name suggests.
            mvpView.showBonusesEmpty()
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.OnAccountChangedCommand
     */
    inner class OnAccountChangedCommand :
        ViewCommand<PartyMoxyView>(
            "onAccountChanged",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PartyMoxyView) {
            // The replay reaches showGameControls. It is queued separately from OnBackCommand, so
            // both can be replayed.
            mvpView.showGameControls()
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.OnBackCommand
     */
    inner class OnBackCommand :
        ViewCommand<PartyMoxyView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PartyMoxyView) {
            // The replay reaches hideGameControls under the onBack tag.
            mvpView.hideGameControls()
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.OnBonusLoadedCommand
     */
    inner class OnBonusLoadedCommand(val gameBonus: LuckyWheelBonus) :
        ViewCommand<PartyMoxyView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PartyMoxyView) {
            // The onBonusLoaded tag belongs to showBonus. The separate ShowBonusCommand uses the
            // showBonus tag but calls showSelectedBonus.
            mvpView.showBonus(
                gameBonus
            )
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.OnError1Command
     */
    inner class OnError1Command(val throwable: Throwable) :
        ViewCommand<PartyMoxyView>("onError", OneExecutionStateStrategy::class.java) {
        /**
         * OneExecutionStateStrategy queues the error until one view has run it, then drops it. The
         * same error is never replayed twice.
         */
        override fun apply(mvpView: PartyMoxyView) {
            mvpView.showError(
                throwable
            )
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.OnGameFinishedCommand
     */
    inner class OnGameFinishedCommand :
        ViewCommand<PartyMoxyView>(
            "onGameFinished",
            CasinoStartFinishStrategy::class.java
        ) {
        /**
         * Its queue handling comes from CasinoStartFinishStrategy, which is shared with
         * OnGameStartedCommand.
         */
        override fun apply(mvpView: PartyMoxyView) {
            mvpView.finishGame()
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.OnGameStartedCommand
     */
    inner class OnGameStartedCommand :
        ViewCommand<PartyMoxyView>(
            "onGameStarted",
            CasinoStartFinishStrategy::class.java
        ) {
        /**
         * This replays the no-argument startGame, not the overload that takes a BrareRixState.
         */
        override fun apply(mvpView: PartyMoxyView) {
            mvpView.startGame()
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.OnLoseCommand
     */
    inner class OnLoseCommand : ViewCommand<PartyMoxyView>(
        "onLose",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: PartyMoxyView) {
            mvpView.onLose()
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.OnMoveCommand
     */
    inner class OnMoveCommand(val state: BrareRixState) :
        ViewCommand<PartyMoxyView>("onMove", SkipStrategy::class.java) {
        /**
         * Only runs while a view is attached at call time. SkipStrategy never stores it, so replay
         * never reaches this apply for earlier moves.
         */
        override fun apply(mvpView: PartyMoxyView) {
            mvpView.onMove(state)
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.OnUpdateBonusIdCommand
     */
    inner class OnUpdateBonusIdCommand(val bonusId: Long) :
        ViewCommand<PartyMoxyView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PartyMoxyView) {
            // The long passed to showGameNumber is stored under the name bonusId and the
            // onUpdateBonusId tag.
            mvpView.showGameNumber(
                bonusId
            )
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.OnWinCommand
     */
    inner class OnWinCommand(val sum: Float) :
        ViewCommand<PartyMoxyView>("onWin", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PartyMoxyView) {
            // Replays only the most recent win amount, because earlier OnWinCommand instances
            // leave the queue when a new one is added.
            mvpView.onWin(
                sum
            )
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.ReleaseBonusViewCommand
     */
    inner class ReleaseBonusViewCommand :
        ViewCommand<PartyMoxyView>(
            "releaseBonusView",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PartyMoxyView) {
            // Replays showBonusesList.
            mvpView.showBonusesList()
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.ResetCommand
     */
    inner class ResetCommand :
        ViewCommand<PartyMoxyView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(mvpView: PartyMoxyView) {
            // Queue placement and removal for reset are decided by CasinoResetStrategy, not by a
            // built-in Moxy strategy.
            mvpView.reset()
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.SetBackArrowColorCommand
     */
    inner class SetBackArrowColorCommand(val enabled: Boolean) :
        ViewCommand<PartyMoxyView>(
            "setBackArrowColor",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PartyMoxyView) {
            // Replays setLoadingVisible with the flag stored as enabled. The class name refers to
            // a back arrow color, but no such call is made.
            mvpView.setLoadingVisible(
                enabled
            )
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.SetBonusesCommand
     */
    inner class SetBonusesCommand(
        val gameBonuses: List<LuckyWheelBonus>,
        val luckyWheelBonus: LuckyWheelBonus,
        val torsaRiaType: TorsaRiaType
    ) : ViewCommand<PartyMoxyView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PartyMoxyView) {
            // Replays the list, the selected bonus and the type together, as captured in one call.
            mvpView.showBonusesWithSelection(
                gameBonuses,
                luckyWheelBonus,
                torsaRiaType
            )
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.SetFactorsCommand
     */
    inner class SetFactorsCommand(
        val lastWin: Float,
        val totalSum: Float,
        val factor: String,
        val gameType: TorsaRiaType
    ) : ViewCommand<PartyMoxyView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PartyMoxyView) {
            // The four values are replayed as one unit, so a newer showGameResult replaces all of
            // them at once.
            mvpView.showGameResult(
                lastWin,
                totalSum,
                factor,
                gameType
            )
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.SetMantissaCommand
     */
    inner class SetMantissaCommand(val value: Int) :
        ViewCommand<PartyMoxyView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PartyMoxyView) {
            // Replays the last mantissa value given to setMantissa.
            mvpView.setMantissa(
                value
            )
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.SetPreviewCommand
     */
    inner class SetPreviewCommand :
        ViewCommand<PartyMoxyView>("setPreview", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PartyMoxyView) {
            // Replays setPreview to a view that attached after it was called.
            mvpView.setPreview()
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.ShowBonusCommand
     */
    inner class ShowBonusCommand(val gameBonus: LuckyWheelBonus) :
        ViewCommand<PartyMoxyView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PartyMoxyView) {
            // Reaches showSelectedBonus even though the tag is showBonus.
            mvpView.showSelectedBonus(
                gameBonus
            )
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.ShowFinishDialog1Command
     */
    inner class ShowFinishDialog1Command(
        val sum: Float,
        val partyEnum: FinishCasinoDialogUtils.FinishState,
        val wait: Long,
        val action: () -> Unit
    ) : ViewCommand<PartyMoxyView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        /**
         * The action lambda and wait value are stored with the command and given to each view that
         * receives the replay.
         */
        override fun apply(mvpView: PartyMoxyView) {
            mvpView.showFinishDialog(
                sum,
                partyEnum,
                wait,
                action
            )
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.ShowFinishDialogCommand
     */
    inner class ShowFinishDialogCommand(
        val sum: Float,
        val state: FinishCasinoDialogUtils.FinishState,
        val action: () -> Unit
    ) : ViewCommand<PartyMoxyView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        /**
         * Three-argument variant without a wait value. It is a separate class from
         * ShowFinishDialog1Command but carries the same showFinishDialog tag.
         */
        override fun apply(mvpView: PartyMoxyView) {
            mvpView.showFinishDialog(
                sum,
                state,
                action
            )
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.ShowFinishDialog2Command
     */
    inner class ShowFinishDialog2Command(val sum: Float) :
        ViewCommand<PartyMoxyView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PartyMoxyView) {
            // Although tagged showFinishDialog, this command replays showWin, not a finish dialog
            // call.
            mvpView.showWin(
                sum
            )
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.ShowInsufficientFundsDialogCommand
     */
    inner class ShowInsufficientFundsDialogCommand(val message: String) :
        ViewCommand<PartyMoxyView>(
            "showInsufficientFundsDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PartyMoxyView) {
            // Replays showMessage with the stored message text.
            mvpView.showMessage(message)
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.ShowMessageMoreThanOneExodusCommand
     */
    inner class ShowMessageMoreThanOneExodusCommand :
        ViewCommand<PartyMoxyView>(
            "showMessageMoreThanOneExodus",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PartyMoxyView) {
            // Replays hideBonuses; nothing in this call shows a message.
            mvpView.hideBonuses()
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.ShowSimpleFinishDialogCommand
     */
    inner class ShowSimpleFinishDialogCommand(
        val sum: Float,
        val success: FinishCasinoDialogUtils.FinishState,
        val listener: DialogInterface.OnDismissListener
    ) :
        ViewCommand<PartyMoxyView>(
            "showSimpleFinishDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PartyMoxyView) {
            // The dismiss listener captured at call time is passed to the view again on replay.
            mvpView.showFinishDialogWithListener(
                sum,
                success,
                listener
            )
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.ShowWaitDialogCommand
     */
    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<PartyMoxyView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PartyMoxyView) {
            // Replays showProgress with the flag stored as show.
            mvpView.showProgress(
                show
            )
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.StartGameCommand
     */
    inner class StartGameCommand(val state: BrareRixState) :
        ViewCommand<PartyMoxyView>("startGame", SkipStrategy::class.java) {
        override fun apply(mvpView: PartyMoxyView) {
            // SkipStrategy keeps this out of the queue, so apply runs only if something invokes it
            // directly.
            mvpView.startGame(
                state
            )
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.UpdateBonusesCommand
     */
    inner class UpdateBonusesCommand(
        val gameBonuses: List<LuckyWheelBonus>,
        val enabled: Boolean
    ) : ViewCommand<PartyMoxyView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PartyMoxyView) {
            // Replays the list reference captured at call time together with the enabled flag.
            mvpView.updateBonuses(
                gameBonuses,
                enabled
            )
        }
    }

    /**
     * com.melvorix.torsaria.features.party.PartyMoxyView$$State.UpdateCurrentBalanceCommand
     */
    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) :
        ViewCommand<PartyMoxyView>(
            "updateCurrentBalance",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PartyMoxyView) {
            // Replays the last SimpleBalance given to showBalance.
            mvpView.showBalance(balance)
        }
    }

    /**
     * StartGameCommand uses SkipStrategy, so the state goes only to views attached now. If no view
     * is attached, the state is dropped and never replayed.
     */
    override fun startGame(state: BrareRixState) {
        val command =
            StartGameCommand(state)
        // beforeApply must run before the view check, so strategies that store commands still
        // queue them when no view is attached. For SkipStrategy it leaves the queue unchanged.
        viewCommands.beforeApply(command)
        // With no view attached the method returns here and afterApply is not called, leaving any
        // queued command for replay on attach.
        if (hasNotView()) return
        // Each attached view receives the same state instance.
        for (view in views) view.startGame(state)
        // afterApply lets the strategy adjust the queue once delivery is done.
        viewCommands.afterApply(command)
    }

    /**
     * SetPreviewCommand stays queued as its latest instance, so a view attaching after this call
     * still gets setPreview during replay.
     */
    override fun setPreview() {
        val command = SetPreviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setPreview()
        viewCommands.afterApply(command)
    }

    /**
     * Example: onWin(5.0f) then onWin(12.5f) with no view leaves only OnWinCommand(12.5f) queued,
     * so the view later sees 12.5 alone.
     */
    override fun onWin(win: Float) {
        val command =
            OnWinCommand(win)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onWin(win)
        viewCommands.afterApply(command)
    }

    /**
     * OnLoseCommand is queued separately from OnWinCommand. After onWin then onLose, both stay
     * queued and replay in that order, win first.
     */
    override fun onLose() {
        val command = OnLoseCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onLose()
        viewCommands.afterApply(command)
    }

    override fun closeGame() {
        val command = CloseGameCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.closeGame()
        viewCommands.afterApply(command)
    }

    /**
     * Moves are never queued, so a view that attaches mid-game receives no onMove states sent
     * before it attached.
     */
    override fun onMove(state: BrareRixState) {
        val command =
            OnMoveCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onMove(state)
        viewCommands.afterApply(command)
    }

    override fun showBonus(gameBonus: LuckyWheelBonus) {
        val command =
            OnBonusLoadedCommand(gameBonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBonus(gameBonus)
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest message stays queued. After showMessage("a") and showMessage("b") with no
     * view, a view that attaches later shows "b" only.
     */
    override fun showMessage(message: String) {
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMessage(message)
        viewCommands.afterApply(command)
    }

    /**
     * Shares the showFinishDialog tag with both showFinishDialog overloads while replaying
     * showWin.
     */
    override fun showWin(sum: Float) {
        val command =
            ShowFinishDialog2Command(sum)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showWin(sum)
        viewCommands.afterApply(command)
    }

    /**
     * The action lambda travels inside the queued command. It is handed to every view that gets
     * this call, both now and on any replay.
     */
    override fun showFinishDialog(
        sum: Float,
        partyEnum: FinishCasinoDialogUtils.FinishState,
        wait: Long,
        action: () -> Unit
    ) {
        val command =
            ShowFinishDialog1Command(sum, partyEnum, wait, action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showFinishDialog(sum, partyEnum, wait, action)
        viewCommands.afterApply(command)
    }

    /**
     * Example: showBalance(b1) then showBalance(b2) before any view attaches queues only
     * UpdateCurrentBalanceCommand(b2), so the view first shows b2.
     */
    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBalance(balance)
        viewCommands.afterApply(command)
    }

    /**
     * The queued command holds the dismiss listener, so a view attaching later gets the same
     * listener instance with the replayed dialog.
     */
    override fun showFinishDialogWithListener(
        sum: Float,
        success: FinishCasinoDialogUtils.FinishState,
        listener: DialogInterface.OnDismissListener
    ) {
        val command = ShowSimpleFinishDialogCommand(sum, success, listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showFinishDialogWithListener(sum, success, listener)
        viewCommands.afterApply(command)
    }

    /**
     * Example: setPlayEnabled(false) then setPlayEnabled(true) with no view leaves
     * EnableViewsCommand(true) queued, so the attaching view starts enabled.
     */
    override fun setPlayEnabled(enable: Boolean) {
        val command =
            EnableViewsCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setPlayEnabled(enable)
        viewCommands.afterApply(command)
    }

    /**
     * Loading, empty, list and hidden bonus states use four separate commands. Calling several
     * leaves the latest of each queued, and replay repeats them in queue order.
     */
    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBonusesEmpty()
        viewCommands.afterApply(command)
    }

    /**
     * OnError1Command uses OneExecutionStateStrategy. With a view attached, the error shows now
     * and afterApply removes it, so reattaching does not show it again. With no view, it waits in
     * the queue for the next attach and is then dropped.
     */
    override fun showError(throwable: Throwable) {
        val command =
            OnError1Command(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showError(throwable)
        viewCommands.afterApply(command)
    }

    /**
     * Builds SetBackArrowColorCommand, whose apply calls setLoadingVisible with this flag.
     */
    override fun setLoadingVisible(loadingVisible: Boolean) {
        val command =
            SetBackArrowColorCommand(loadingVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setLoadingVisible(loadingVisible)
        viewCommands.afterApply(command)
    }

    /**
     * Builds the command named ShowMessageMoreThanOneExodusCommand, whose apply only calls
     * hideBonuses.
     */
    override fun hideBonuses() {
        val command =
            ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideBonuses()
        viewCommands.afterApply(command)
    }

    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showGameInProgress()
        viewCommands.afterApply(command)
    }

    /**
     * Example: showProgress(true) then showProgress(false) with no view leaves
     * ShowWaitDialogCommand(false) queued, so the attaching view gets no progress shown.
     */
    override fun showProgress(show: Boolean) {
        val command =
            ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showProgress(show)
        viewCommands.afterApply(command)
    }

    /**
     * Overload without a wait value. Its command differs in class from the four-argument one but
     * carries the same tag.
     */
    override fun showFinishDialog(
        sum: Float,
        state: FinishCasinoDialogUtils.FinishState,
        action: () -> Unit
    ) {
        val command =
            ShowFinishDialogCommand(sum, state, action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showFinishDialog(sum, state, action)
        viewCommands.afterApply(command)
    }

    /**
     * Unlike most commands here, ResetCommand's queue handling comes from CasinoResetStrategy.
     */
    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.reset()
        viewCommands.afterApply(command)
    }

    override fun setMantissa(value: Int) {
        val command =
            SetMantissaCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setMantissa(value)
        viewCommands.afterApply(command)
    }

    /**
     * Queued apart from OnBonusLoadedCommand, so showBonus and showSelectedBonus each keep their
     * own latest bonus for replay.
     */
    override fun showSelectedBonus(gameBonus: LuckyWheelBonus) {
        val command =
            ShowBonusCommand(gameBonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showSelectedBonus(gameBonus)
        viewCommands.afterApply(command)
    }

    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBonusesList()
        viewCommands.afterApply(command)
    }

    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBonusesLoading()
        viewCommands.afterApply(command)
    }

    override fun showGameResult(
        lastWin: Float,
        totalSum: Float,
        factor: String,
        gameType: TorsaRiaType
    ) {
        // The factor string is stored and replayed exactly as given; nothing here formats or
        // parses it.
        val command = SetFactorsCommand(lastWin, totalSum, factor, gameType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showGameResult(lastWin, totalSum, factor, gameType)
        viewCommands.afterApply(command)
    }

    override fun updateBonuses(
        gameBonuses: List<LuckyWheelBonus>,
        enabled: Boolean
    ) {
        // The command keeps the list reference it was given, without copying, so replay passes
        // whatever that list holds at replay time.
        val command = UpdateBonusesCommand(gameBonuses, enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.updateBonuses(gameBonuses, enabled)
        viewCommands.afterApply(command)
    }

    override fun showBonusesWithSelection(
        gameBonuses: List<LuckyWheelBonus>,
        luckyWheelBonus: LuckyWheelBonus,
        torsaRiaType: TorsaRiaType
    ) {
        // The bonus list, selection and type are captured together, so replay cannot mix values
        // from different calls.
        val command =
            SetBonusesCommand(
                gameBonuses,
                luckyWheelBonus,
                torsaRiaType
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBonusesWithSelection(
            gameBonuses,
            luckyWheelBonus,
            torsaRiaType
        )
        viewCommands.afterApply(command)
    }

    /**
     * finishGame and the no-argument startGame both rely on CasinoStartFinishStrategy for how
     * their commands are kept or replaced.
     */
    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.finishGame()
        viewCommands.afterApply(command)
    }

    /**
     * No-argument overload, distinct from startGame(state). Its command is handled by
     * CasinoStartFinishStrategy rather than skipped.
     */
    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.startGame()
        viewCommands.afterApply(command)
    }

    /**
     * The Long given to showGameNumber is stored in OnUpdateBonusIdCommand as bonusId.
     */
    override fun showGameNumber(bonusId: Long) {
        val command =
            OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showGameNumber(bonusId)
        viewCommands.afterApply(command)
    }

    /**
     * hideGameControls and showGameControls use separate commands, so both can stay queued. Replay
     * repeats them in the order the queue holds them.
     */
    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideGameControls()
        viewCommands.afterApply(command)
    }

    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showGameControls()
        viewCommands.afterApply(command)
    }

}
