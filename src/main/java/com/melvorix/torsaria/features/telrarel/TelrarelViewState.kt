/*
 * Records every call made on the Telrarel view so it reaches the views attached now and can be
 * replayed to views that attach later. Each override wraps its arguments in an inner command
 * object and hands it to viewCommands.beforeApply, so the command's strategy can update the stored
 * queue. It then returns early when no view is attached; otherwise it calls the same method on
 * every attached view and finishes with afterApply. During replay, each command's apply makes the
 * identical view call again with the stored arguments. Most commands use AddToEndSingleStrategy;
 * the error command is one-shot, and start, finish and reset use the casino-specific strategies.
 */
package com.melvorix.torsaria.features.telrarel

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.telrarel.models.TelrarelResult
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `TelrarelView$$State` : ZenviTraViewState<TelrarelView>(), TelrarelView {
    /**
     * A progress toggle issued while no view is attached is still stored and shown on attach; with
     * AddToEndSingle, calling true and then false leaves only false to replay.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        // Recording has to happen before the no-view check, because that is what lets a detached
        // screen catch up once a view attaches.
        viewCommands.beforeApply(command)

        // With no attached view the call ends here, after recording, so the update is deferred
        // rather than lost.
        if (hasNotView()) return

        // The call goes to every attached view, so several views attached at once all receive the
        // same flag.
        views.forEach {
            it.showProgress(show)
        }

        // afterApply lets the strategy adjust the queue once views have handled the command; for
        // AddToEndSingle commands the entry stays queued for later replay.
        viewCommands.afterApply(command)
    }

    /**
     * During replay the view state calls apply, which passes the stored flag to showProgress.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) : ViewCommand<TelrarelView>(
        "showWaitDialog", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.showProgress(show)
        }
    }

    /**
     * Stores the multiply text exactly as given, so any formatting is up to the caller; a
     * recreated screen gets the latest value.
     */
    override fun showMultiply(value: String) {
        val command = ShowMultiplyCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMultiply(value)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent multiply text stays in the queue.
     */
    inner class ShowMultiplyCommand(val value: String) : ViewCommand<TelrarelView>(
        "showMultiply", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.showMultiply(value)
        }
    }

    /**
     * The command's fields rename the arguments: winSum becomes firstFactor, winMoney becomes
     * secondFactor and gameLogic becomes label. apply passes them back in the same order, so the
     * replayed call matches the original one.
     */
    override fun showGameResult(
        winSum: Float,
        winMoney: Float,
        gameLogic: String,
        gameType: TorsaRiaType
    ) {
        val command = SetFactorsCommand(winSum, winMoney, gameLogic, gameType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showGameResult(winSum, winMoney, gameLogic, gameType)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Field order mirrors showGameResult's parameters; reordering either side would swap win sum
     * and win money on replay.
     */
    inner class SetFactorsCommand(
        val firstFactor: Float,
        val secondFactor: Float,
        val label: String,
        val gameType: TorsaRiaType
    ) : ViewCommand<TelrarelView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TelrarelView) {
            view.showGameResult(firstFactor, secondFactor, label, gameType)
        }
    }

    /**
     * Queued under CasinoStartFinishStrategy instead of AddToEndSingle, the same strategy that
     * finishGame uses, so that strategy decides where a start signal sits in the queue.
     */
    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.startGame()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries no data; replaying it only tells the view that a game started.
     */
    inner class OnGameStartedCommand : ViewCommand<TelrarelView>(
        "onGameStarted", CasinoStartFinishStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.startGame()
        }
    }

    /**
     * Records only the win amount, in its own command class, apart from the finish-dialog commands
     * even though its tag text matches theirs.
     */
    override fun showWin(amount: Float) {
        val command = ShowFinishDialog2Command(amount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showWin(amount)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowFinishDialog2Command(val amount: Float) : ViewCommand<TelrarelView>(
        "showFinishDialog", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.showWin(amount)
        }
    }

    /**
     * Stores the loaded bonus object by reference; the command holds it until a newer showBonus
     * call replaces it.
     */
    override fun showBonus(bonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showBonus(bonus)
        }

        viewCommands.afterApply(command)
    }

    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) : ViewCommand<TelrarelView>(
        "onBonusLoaded", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.showBonus(bonus)
        }
    }

    /**
     * Min text follows the same latest-wins replay as max, so a screen restored after showMin("1")
     * and then showMin("5") receives only "5".
     */
    override fun showMin(value: String) {
        val command = ShowMinCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMin(value)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMinCommand(val value: String) : ViewCommand<TelrarelView>(
        "showMin", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.showMin(value)
        }
    }

    /**
     * Argument-free signal queued under AddToEndSingle, not under the strategy that startGame and
     * finishGame share.
     */
    override fun newGame() {
        val command = NewGameCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.newGame()
        }

        viewCommands.afterApply(command)
    }

    inner class NewGameCommand : ViewCommand<TelrarelView>(
        "newGame", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.newGame()
        }
    }

    /**
     * The callback lambda is stored inside the command, so anything it captures stays referenced
     * while the command is queued, and it is handed to the view again on replay.
     */
    override fun showFinishDialog(
        amount: Float,
        state: FinishCasinoDialogUtils.FinishState,
        gameId: Long,
        callback: () -> Unit
    ) {
        val command = ShowFinishDialog1Command(amount, state, gameId, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showFinishDialog(amount, state, gameId, callback)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The gameId is held in the field named duration; apply passes it back as the third argument,
     * so replay calls the four-argument overload with the original id.
     */
    inner class ShowFinishDialog1Command(
        val amount: Float,
        val state: FinishCasinoDialogUtils.FinishState,
        val duration: Long,
        val action: () -> Unit
    ) : ViewCommand<TelrarelView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TelrarelView) {
            view.showFinishDialog(amount, state, duration, action)
        }
    }

    /**
     * The position is forwarded unchecked, so any range check lies with the implementing view.
     */
    override fun showElemetMitaVia(position: Int) {
        val command = ShowElemetMitaViaCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showElemetMitaVia(position)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest position survives in the queue: calling showElemetMitaVia(1) and then
     * showElemetMitaVia(2) replays just 2.
     */
    inner class ShowElemetMitaViaCommand(val position: Int) : ViewCommand<TelrarelView>(
        "showElemetMitaVia", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.showElemetMitaVia(position)
        }
    }

    /**
     * Once queued, this argument-free command is replayed when a view attaches, so a reattached
     * screen hides the end-game message again.
     */
    override fun hideEndGameMessage() {
        val command = HideEndGameMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideEndGameMessage()
        }

        viewCommands.afterApply(command)
    }

    inner class HideEndGameMessageCommand : ViewCommand<TelrarelView>(
        "hideEndGameMessage", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.hideEndGameMessage()
        }
    }

    /**
     * Wrapped as ShowInsufficientFundsDialogCommand. Under AddToEndSingle a second message
     * replaces the first in the queue, so a reattached view sees only the last text.
     */
    override fun showMessage(message: String) {
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowInsufficientFundsDialogCommand(val message: String) : ViewCommand<TelrarelView>(
        "showInsufficientFundsDialog", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.showMessage(message)
        }
    }

    /**
     * Division text, replayed latest-only like the multiply, min and max values.
     */
    override fun showDevide(value: String) {
        val command = ShowDevideCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showDevide(value)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowDevideCommand(val value: String) : ViewCommand<TelrarelView>(
        "showDevide", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.showDevide(value)
        }
    }

    /**
     * The flag travels as EnableViewsCommand.enabled. A view that attaches late receives the last
     * flag set, for example false after setPlayEnabled(true) and then setPlayEnabled(false).
     */
    override fun setPlayEnabled(isPlay: Boolean) {
        val command = EnableViewsCommand(isPlay)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setPlayEnabled(isPlay)
        }

        viewCommands.afterApply(command)
    }

    inner class EnableViewsCommand(val enabled: Boolean) : ViewCommand<TelrarelView>(
        "enableViews", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.setPlayEnabled(enabled)
        }
    }

    /**
     * Routed through ShowBonusCommand, a different class with a different tag from
     * OnBonusLoadedCommand used by showBonus. Selecting a bonus and loading one are therefore kept
     * as separate queue entries.
     */
    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showSelectedBonus(bonus)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) : ViewCommand<TelrarelView>(
        "showBonus", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.showSelectedBonus(bonus)
        }
    }

    /**
     * One of four bonus-area states (empty, list, loading, hidden), each with its own command
     * class, so all four can coexist in the queue.
     */
    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showBonusesEmpty()
        }

        viewCommands.afterApply(command)
    }

    inner class NewBetReleaseBonusViewCommand : ViewCommand<TelrarelView>(
        "newBetReleaseBonusView", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.showBonusesEmpty()
        }
    }

    /**
     * Hiding and showing the controls are separate commands, so the order of the last calls
     * decides the final state. For hide, then show, then hide, the queue holds show followed by
     * hide, and a restored view ends hidden.
     */
    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideGameControls()
        }

        viewCommands.afterApply(command)
    }

    inner class OnBackCommand : ViewCommand<TelrarelView>(
        "onBack", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.hideGameControls()
        }
    }

    /**
     * Stores the SimpleBalance object; only the latest balance is replayed.
     */
    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showBalance(balance)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) : ViewCommand<TelrarelView>(
        "updateCurrentBalance", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.showBalance(balance)
        }
    }

    /**
     * Only one hideBottomEdit entry is kept. After hiding position 0 and then position 1, replay
     * hides just 1, so a restored view does not re-hide position 0.
     */
    override fun hideBottomEdit(position: Int) {
        val command = HideBottomEditCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideBottomEdit(position)
        }

        viewCommands.afterApply(command)
    }

    inner class HideBottomEditCommand(val position: Int) : ViewCommand<TelrarelView>(
        "hideBottomEdit", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.hideBottomEdit(position)
        }
    }

    /**
     * Recorded as IsNotPrimaryBalanceCommand; no data travels with it.
     */
    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showGameInProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class IsNotPrimaryBalanceCommand : ViewCommand<TelrarelView>(
        "isNotPrimaryBalance", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.showGameInProgress()
        }
    }

    /**
     * Recorded as OnAccountChangedCommand; see hideGameControls for how the two interleave on
     * replay.
     */
    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showGameControls()
        }

        viewCommands.afterApply(command)
    }

    inner class OnAccountChangedCommand : ViewCommand<TelrarelView>(
        "onAccountChanged", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.showGameControls()
        }
    }

    /**
     * Only the latest TelrarelResult is replayed to a newly attached view; earlier results are
     * dropped from the queue.
     */
    override fun showResult(result: TelrarelResult) {
        val command = ShowResultCommand(result)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showResult(result)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowResultCommand(val result: TelrarelResult) : ViewCommand<TelrarelView>(
        "showResult", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.showResult(result)
        }
    }

    /**
     * The Long is named bonusId both here and in the command, and it reaches the view as
     * showGameNumber's only argument.
     */
    override fun showGameNumber(bonusId: Long) {
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showGameNumber(bonusId)
        }

        viewCommands.afterApply(command)
    }

    inner class OnUpdateBonusIdCommand(val bonusId: Long) : ViewCommand<TelrarelView>(
        "onUpdateBonusId", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.showGameNumber(bonusId)
        }
    }

    /**
     * Like hideBottomEdit, only the last shown position survives: showing 2 and then 3 replays
     * just 3.
     */
    override fun showBottomEdit(position: Int) {
        val command = ShowBottomEditCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showBottomEdit(position)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowBottomEditCommand(val position: Int) : ViewCommand<TelrarelView>(
        "showBottomEdit", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.showBottomEdit(position)
        }
    }

    /**
     * The flag is stored as given, and the last value is the one a reattached view receives.
     */
    override fun disableButton(disabled: Boolean) {
        val command = DisableButtonCommand(disabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.disableButton(disabled)
        }

        viewCommands.afterApply(command)
    }

    inner class DisableButtonCommand(val disabled: Boolean) : ViewCommand<TelrarelView>(
        "disableButton", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.disableButton(disabled)
        }
    }

    /**
     * Uses OneExecutionStateStrategy, whose afterApply drops the command once views have received
     * it, so an error is not shown again on reattach. If no view is attached, the early return
     * skips afterApply, and the error waits in the queue until the next view attaches.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val error: Throwable) : ViewCommand<TelrarelView>(
        "onError", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.showError(error)
        }
    }

    /**
     * Stored as SetBackArrowColorCommand with the flag in a field named enabled; apply passes that
     * flag back to setLoadingVisible.
     */
    override fun setLoadingVisible(visible: Boolean) {
        val command = SetBackArrowColorCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setLoadingVisible(visible)
        }

        viewCommands.afterApply(command)
    }

    inner class SetBackArrowColorCommand(val enabled: Boolean) : ViewCommand<TelrarelView>(
        "setBackArrowColor", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.setLoadingVisible(enabled)
        }
    }

    /**
     * The list reference and the animate flag are stored together, so replay passes the original
     * animate value, for example true if the last call asked for animation.
     */
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, animate: Boolean) {
        val command = UpdateBonusesCommand(bonuses, animate)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateBonuses(bonuses, animate)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val animate: Boolean
    ) : ViewCommand<TelrarelView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TelrarelView) {
            view.updateBonuses(bonuses, animate)
        }
    }

    /**
     * The full list, the selected entry and the game type share one command, so they replay
     * together as a matching set.
     */
    override fun showBonusesWithSelection(
        bonuses: List<LuckyWheelBonus>,
        selected: LuckyWheelBonus,
        gameType: TorsaRiaType
    ) {
        val command = SetBonusesCommand(bonuses, selected, gameType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showBonusesWithSelection(bonuses, selected, gameType)
        }

        viewCommands.afterApply(command)
    }

    inner class SetBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val selectedBonus: LuckyWheelBonus,
        val gameType: TorsaRiaType
    ) : ViewCommand<TelrarelView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TelrarelView) {
            view.showBonusesWithSelection(bonuses, selectedBonus, gameType)
        }
    }

    /**
     * Queued under CasinoResetStrategy, not AddToEndSingle, so that strategy decides how a reset
     * affects commands already queued.
     */
    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.reset()
        }

        viewCommands.afterApply(command)
    }

    inner class ResetCommand : ViewCommand<TelrarelView>(
        "reset", CasinoResetStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.reset()
        }
    }

    /**
     * Replay order follows the last issue of each command. After showBonusesLoading and then
     * showBonusesList, replay runs loading first and then list. Calling showBonusesLoading again
     * moves its entry to the end, so loading wins.
     */
    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showBonusesList()
        }

        viewCommands.afterApply(command)
    }

    inner class ReleaseBonusViewCommand : ViewCommand<TelrarelView>(
        "releaseBonusView", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.showBonusesList()
        }
    }

    /**
     * Recorded as DisableBonusViewCommand; see showBonusesList for how it interleaves with the
     * other bonus-area states.
     */
    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showBonusesLoading()
        }

        viewCommands.afterApply(command)
    }

    inner class DisableBonusViewCommand : ViewCommand<TelrarelView>(
        "disableBonusView", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.showBonusesLoading()
        }
    }

    /**
     * Recorded as ShowMessageMoreThanOneExodusCommand and replayed as hideBonuses.
     */
    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideBonuses()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<TelrarelView>(
        "showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.hideBonuses()
        }
    }

    /**
     * The dismiss listener is held by the command, so it stays referenced while queued and is
     * passed to the view again on replay.
     */
    override fun showFinishDialogWithListener(
        amount: Float,
        state: FinishCasinoDialogUtils.FinishState,
        listener: DialogInterface.OnDismissListener
    ) {
        val command = ShowSimpleFinishDialogCommand(amount, state, listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showFinishDialogWithListener(amount, state, listener)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSimpleFinishDialogCommand(
        val amount: Float,
        val state: FinishCasinoDialogUtils.FinishState,
        val listener: DialogInterface.OnDismissListener
    ) : ViewCommand<TelrarelView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TelrarelView) {
            view.showFinishDialogWithListener(amount, state, listener)
        }
    }

    /**
     * Shares CasinoStartFinishStrategy with startGame, so the two signals are queued under the
     * same rules.
     */
    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.finishGame()
        }

        viewCommands.afterApply(command)
    }

    inner class OnGameFinishedCommand : ViewCommand<TelrarelView>(
        "onGameFinished", CasinoStartFinishStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.finishGame()
        }
    }

    /**
     * Max text is replayed latest-only, matching showMin.
     */
    override fun showMax(value: String) {
        val command = ShowMaxCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMax(value)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMaxCommand(val value: String) : ViewCommand<TelrarelView>(
        "showMax", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.showMax(value)
        }
    }

    /**
     * Uses its own ShowFinishDialogCommand class, apart from the four-argument overload's command,
     * so each overload keeps its own queue entry.
     */
    override fun showFinishDialog(
        amount: Float,
        state: FinishCasinoDialogUtils.FinishState,
        callback: () -> Unit
    ) {
        val command = ShowFinishDialogCommand(amount, state, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showFinishDialog(amount, state, callback)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowFinishDialogCommand(
        val amount: Float,
        val state: FinishCasinoDialogUtils.FinishState,
        val callback: () -> Unit
    ) : ViewCommand<TelrarelView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TelrarelView) {
            view.showFinishDialog(amount, state, callback)
        }
    }

    /**
     * The Int is forwarded unchanged, and only the last value set is replayed.
     */
    override fun setMantissa(mantissa: Int) {
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setMantissa(mantissa)
        }

        viewCommands.afterApply(command)
    }

    inner class SetMantissaCommand(val mantissa: Int) : ViewCommand<TelrarelView>(
        "setMantissa", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TelrarelView) {
            view.setMantissa(mantissa)
        }
    }

}
