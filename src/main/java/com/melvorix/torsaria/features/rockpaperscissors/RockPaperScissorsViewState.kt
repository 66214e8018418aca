/*
 * Turns each call a presenter makes on RockPaperScissorsView into a command object and forwards it
 * to every attached view. A view that attaches later can be brought up to date by replaying the
 * queued commands. Every override follows one order: build the command, pass it to
 * viewCommands.beforeApply so its strategy can update the queue, stop if no view is attached, call
 * the same method on each view, then pass it to afterApply. Each inner command stores the call's
 * arguments and repeats that one call in apply.
 */
package com.melvorix.torsaria.features.rockpaperscissors

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.common.models.UnderAndOverPlay
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state by the view's name plus "$$State".
class `RockPaperScissorsView$$State` : ZenviTraViewState<RockPaperScissorsView>(),
    RockPaperScissorsView {
    /**
     * Sends the bet coefficients. With AddToEndSingleStrategy a newer call replaces the older one
     * in the queue: calls with [1.5, 2.0] and then [3.0] leave only [3.0] to replay on a view that
     * attaches afterwards.
     */
    override fun setCoefficients(coeffs: ArrayList<Float>) {
        // The command keeps the same ArrayList object, not a copy. If the caller changes that list
        // later, a replay shows the changed contents.
        val command = SetCoefficientsCommand(coeffs)
        // beforeApply runs before the view check, so the queue is updated even while no view is
        // attached. Without this step, views that attach later would never receive the call.
        viewCommands.beforeApply(command)
        // With no view attached the method ends here and afterApply is not reached. The queued
        // command then delivers the call when a view next attaches.
        if (hasNotView()) return
        // More than one view can be attached, and each one receives the call in iteration order.
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().setCoefficients(coeffs)
        }
        // afterApply lets the command's strategy adjust the queue after the views have been
        // updated.
        viewCommands.afterApply(command)
    }
    /**
     * Shows the round's outcome at cell (col, row). Only the latest showResult stays queued, so a
     * view that reattaches sees the last result, not a history of results.
     */
    override fun showResult(col: Int, row: Int, result: UnderAndOverPlay) {
        val command = ShowResultCommand(col, row, result)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().showResult(col, row, result)
        }
        viewCommands.afterApply(command)
    }
    /**
     * StartPlayingCommand takes no arguments, so the queue holds at most one of them however often
     * this is called.
     */
    override fun startPlaying() {
        val command = StartPlayingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().startPlaying()
        }
        viewCommands.afterApply(command)
    }
    /**
     * stopImmediate and stopPlaying each carry the stopping cell and use different command classes
     * and tags. A queued stopImmediate therefore does not displace a queued stopPlaying.
     */
    override fun stopImmediate(col: Int, row: Int) {
        val command = StopImmediateCommand(col, row)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().stopImmediate(col, row)
        }
        viewCommands.afterApply(command)
    }
    /**
     * On attach, startPlaying, stopImmediate, stopPlaying and showResult replay in the order their
     * latest commands sit in the queue, which is the order they were last called.
     */
    override fun stopPlaying(col: Int, row: Int) {
        val command = StopPlayingCommand(col, row)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().stopPlaying(col, row)
        }
        viewCommands.afterApply(command)
    }
    /**
     * Balance updates are recorded as UpdateCurrentBalanceCommand, and only the most recent
     * balance is replayed.
     */
    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().showBalance(balance)
        }
        viewCommands.afterApply(command)
    }
    /**
     * showBonusesEmpty is recorded as NewBetReleaseBonusViewCommand. The command's class name and
     * tag differ from the method it replays.
     */
    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().showBonusesEmpty()
        }
        viewCommands.afterApply(command)
    }
    /**
     * showBonusesLoading is queued as DisableBonusViewCommand, whose apply calls only
     * showBonusesLoading.
     */
    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().showBonusesLoading()
        }
        viewCommands.afterApply(command)
    }
    /**
     * The count reaches the view unchanged. Nothing here checks its range, so zero or a negative
     * Int is passed on as given.
     */
    override fun setMantissa(count: Int) {
        val command = SetMantissaCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().setMantissa(count)
        }
        viewCommands.afterApply(command)
    }
    /**
     * The loaded bonus is held in OnBonusLoadedCommand.data and replayed through showBonus. This
     * command is separate from the one behind showSelectedBonus.
     */
    override fun showBonus(bonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().showBonus(bonus)
        }
        viewCommands.afterApply(command)
    }
    /**
     * OnGameFinishedCommand is queued under CasinoStartFinishStrategy. How long it stays queued
     * follows that strategy's rules rather than AddToEndSingleStrategy's.
     */
    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().finishGame()
        }
        viewCommands.afterApply(command)
    }
    /**
     * showBonusesEmpty, showBonusesLoading and showBonusesList are three separate commands. All
     * three can sit in the queue at once and replay in queue order.
     */
    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().showBonusesList()
        }
        viewCommands.afterApply(command)
    }
    /**
     * reset is queued under CasinoResetStrategy. What it does to the other queued commands is
     * decided by that strategy.
     */
    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().reset()
        }
        viewCommands.afterApply(command)
    }
    /**
     * Errors use OneExecutionStateStrategy: beforeApply queues the command and afterApply drops
     * it, so each error reaches the views once. With no view attached, the early return leaves the
     * error queued until a view next attaches.
     */
    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().showError(throwable)
        }
        viewCommands.afterApply(command)
    }
    /**
     * The flag is stored in EnableViewsCommand.isEnabled and the last value wins on replay. For
     * example, true followed by false replays only false.
     */
    override fun setPlayEnabled(playEnabled: Boolean) {
        val command = EnableViewsCommand(playEnabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().setPlayEnabled(playEnabled)
        }
        viewCommands.afterApply(command)
    }
    /**
     * Marks one bonus as selected through ShowBonusCommand. That command replays
     * showSelectedBonus, not showBonus.
     */
    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().showSelectedBonus(bonus)
        }
        viewCommands.afterApply(command)
    }
    /**
     * The bonus list and the replace flag are stored together. Only the latest pair is kept, so an
     * earlier call with replace false is not replayed once a newer call arrives.
     */
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>,
                               replace: Boolean) {
        val command = UpdateBonusesCommand(bonuses, replace)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().updateBonuses(bonuses, replace)
        }
        viewCommands.afterApply(command)
    }
    /**
     * SetFactorsCommand passes the result figures on unchanged. luckyNumber and info are neither
     * read nor checked here.
     */
    override fun showGameResult(winResult: Float, multiplier: Float, luckyNumber: String,
                            info: TorsaRiaType) {
        val command = SetFactorsCommand(winResult, multiplier, luckyNumber, info)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().showGameResult(winResult, multiplier, luckyNumber, info)
        }
        viewCommands.afterApply(command)
    }
    /**
     * ShowFinishDialog2Command carries only the price and replays showWin, not either
     * showFinishDialog overload.
     */
    override fun showWin(price: Float) {
        val command = ShowFinishDialog2Command(price)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().showWin(price)
        }
        viewCommands.afterApply(command)
    }
    /**
     * hideGameControls is queued as OnBackCommand and showGameControls as OnAccountChangedCommand.
     * Because these are different classes and tags, a later show does not remove an earlier hide
     * from the queue, and both replay in order.
     */
    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().hideGameControls()
        }
        viewCommands.afterApply(command)
    }
    /**
     * The Long bonusId is stored in OnUpdateBonusIdCommand and passed to showGameNumber untouched.
     */
    override fun showGameNumber(bonusId: Long) {
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().showGameNumber(bonusId)
        }
        viewCommands.afterApply(command)
    }
    /**
     * OnGameStartedCommand also uses CasinoStartFinishStrategy, the same strategy as finishGame.
     */
    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().startGame()
        }
        viewCommands.afterApply(command)
    }
    /**
     * This overload also takes an id. Its command keeps the callback, so a view that replays the
     * command after attaching receives the same callback object.
     */
    override fun showFinishDialog(price: Float, state: FinishCasinoDialogUtils.FinishState, id: Long, callback: () -> Unit) {
        val command = ShowFinishDialog1Command(price, state, id, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().showFinishDialog(price, state, id, callback)
        }
        viewCommands.afterApply(command)
    }
    /**
     * setLoadingVisible is recorded as SetBackArrowColorCommand, which stores the flag in its
     * isLoading field.
     */
    override fun setLoadingVisible(isLoading: Boolean) {
        val command = SetBackArrowColorCommand(isLoading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().setLoadingVisible(isLoading)
        }
        viewCommands.afterApply(command)
    }
    /**
     * showGameControls is replayed through OnAccountChangedCommand, which takes no arguments.
     */
    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().showGameControls()
        }
        viewCommands.afterApply(command)
    }
    /**
     * showGameInProgress is queued as IsNotPrimaryBalanceCommand, which stores no arguments.
     */
    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().showGameInProgress()
        }
        viewCommands.afterApply(command)
    }
    /**
     * Visibility is stored in ShowWaitDialogCommand.visible. A show followed by a hide leaves only
     * false to replay.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().showProgress(show)
        }
        viewCommands.afterApply(command)
    }
    /**
     * ShowSimpleFinishDialogCommand holds the OnDismissListener, so the listener stays referenced
     * for as long as the command is queued.
     */
    override fun showFinishDialogWithListener(price: Float, state: FinishCasinoDialogUtils.FinishState,
                                        listener: DialogInterface.OnDismissListener) {
        val command = ShowSimpleFinishDialogCommand(price, state, listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().showFinishDialogWithListener(price, state, listener)
        }
        viewCommands.afterApply(command)
    }
    /**
     * The three-argument showFinishDialog has its own ShowFinishDialogCommand class. It is
     * separate from ShowFinishDialog1Command, which the four-argument overload uses.
     */
    override fun showFinishDialog(price: Float, state: FinishCasinoDialogUtils.FinishState, callback: () -> Unit) {
        val command = ShowFinishDialogCommand(price, state, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().showFinishDialog(price, state, callback)
        }
        viewCommands.afterApply(command)
    }
    /**
     * showMessage goes through ShowInsufficientFundsDialogCommand whatever the message says, and
     * the string is not inspected here.
     */
    override fun showMessage(message: String) {
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().showMessage(message)
        }
        viewCommands.afterApply(command)
    }
    /**
     * hideBonuses is recorded as ShowMessageMoreThanOneExodusCommand, which takes no arguments.
     */
    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().hideBonuses()
        }
        viewCommands.afterApply(command)
    }
    /**
     * The list, the selected bonus and the game type travel in one SetBonusesCommand, so a replay
     * restores all three together.
     */
    override fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>,
                            selectedBonus: LuckyWheelBonus, gameType: TorsaRiaType) {
        val command = SetBonusesCommand(bonuses, selectedBonus, gameType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        val viewIterator = views.iterator()
        while (viewIterator.hasNext()) {
            viewIterator.next().showBonusesWithSelection(bonuses, selectedBonus, gameType)
        }
        viewCommands.afterApply(command)
    }
    /**
     * Each command passes a tag string and a strategy class to ViewCommand. Its apply repeats one
     * view call with the arguments it captured. As inner classes, the commands also hold a
     * reference to this view state.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean)
    : ViewCommand<RockPaperScissorsView>("showWaitDialog",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            view.showProgress(visible)
        }
    }
    /**
     * OnErrorCommand is the only command here that uses OneExecutionStateStrategy.
     */
    inner class OnErrorCommand(val error: Throwable)
    : ViewCommand<RockPaperScissorsView>("onError", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RockPaperScissorsView) {
            view.showError(error)
        }
    }
    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance)
        : ViewCommand<RockPaperScissorsView>("updateCurrentBalance",
            AddToEndSingleStrategy::class.java) {
        /**
         * The stored balance is passed to showBalance as it was captured.
         */
        override fun apply(view: RockPaperScissorsView) {
            view.showBalance(balance)
        }
    }
    inner class IsNotPrimaryBalanceCommand : ViewCommand<RockPaperScissorsView>("isNotPrimaryBalance",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            // apply calls showGameInProgress, which matches the method and not the class name.
            view.showGameInProgress()
        }
    }
    inner class OnBackCommand : ViewCommand<RockPaperScissorsView>("onBack",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            // apply calls hideGameControls, the view method behind this command.
            view.hideGameControls()
        }
    }
    inner class ShowSimpleFinishDialogCommand(val price: Float, val state: FinishCasinoDialogUtils.FinishState,
                                              val listener: DialogInterface.OnDismissListener)
        : ViewCommand<RockPaperScissorsView>("showSimpleFinishDialog",
            AddToEndSingleStrategy::class.java) {
        /**
         * apply passes the captured listener on, so the dialog shown on replay uses the listener
         * from the original call.
         */
        override fun apply(view: RockPaperScissorsView) {
            view.showFinishDialogWithListener(price, state, listener)
        }
    }
    inner class SetBackArrowColorCommand(val isLoading: Boolean)
        : ViewCommand<RockPaperScissorsView>("setBackArrowColor",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            // The isLoading field goes straight to setLoadingVisible.
            view.setLoadingVisible(isLoading)
        }
    }
    inner class ShowInsufficientFundsDialogCommand(val message: String)
        : ViewCommand<RockPaperScissorsView>("showInsufficientFundsDialog",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            // The captured message is shown as it was, whatever its text.
            view.showMessage(message)
        }
    }
    /**
     * ShowFinishDialog2Command, ShowFinishDialog1Command and ShowFinishDialogCommand all pass the
     * tag "showFinishDialog", but they are distinct classes that call different view methods.
     */
    inner class ShowFinishDialog2Command(val price: Float)
    : ViewCommand<RockPaperScissorsView>("showFinishDialog",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            view.showWin(price)
        }
    }
    inner class ShowFinishDialog1Command(val price: Float,
                                         val state: FinishCasinoDialogUtils.FinishState,
                                         val id: Long,
                                         val callback: () -> Unit)
        : ViewCommand<RockPaperScissorsView>("showFinishDialog",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            // apply hands over the stored callback object itself, so a replayed dialog and the
            // original share it.
            view.showFinishDialog(price, state, id, callback)
        }
    }
    inner class ShowFinishDialogCommand(val price: Float, val state: FinishCasinoDialogUtils.FinishState,
                                        val callback: () -> Unit)
        : ViewCommand<RockPaperScissorsView>("showFinishDialog",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            // The three-argument overload is called here, so no id reaches the view from this
            // command.
            view.showFinishDialog(price, state, callback)
        }
    }
    inner class OnUpdateBonusIdCommand(val bonusId: Long)
        : ViewCommand<RockPaperScissorsView>("onUpdateBonusId",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            view.showGameNumber(bonusId)
        }
    }
    /**
     * OnGameFinishedCommand and OnGameStartedCommand both pass CasinoStartFinishStrategy, so start
     * and finish are governed by the same strategy type.
     */
    inner class OnGameFinishedCommand
        : ViewCommand<RockPaperScissorsView>("onGameFinished",
            CasinoStartFinishStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            view.finishGame()
        }
    }
    inner class OnGameStartedCommand
        : ViewCommand<RockPaperScissorsView>("onGameStarted",
            CasinoStartFinishStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            view.startGame()
        }
    }
    inner class SetFactorsCommand(val winResult: Float, val multiplier: Float,
                                  val luckyNumber: String, val info: TorsaRiaType)
        : ViewCommand<RockPaperScissorsView>("setFactors",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            // The four values are replayed in the same order showGameResult declares them.
            view.showGameResult(winResult, multiplier, luckyNumber, info)
        }
    }
    /**
     * ResetCommand is the only command that uses CasinoResetStrategy.
     */
    inner class ResetCommand
        : ViewCommand<RockPaperScissorsView>("reset",
            CasinoResetStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            view.reset()
        }
    }
    inner class SetMantissaCommand(val count: Int)
        : ViewCommand<RockPaperScissorsView>("setMantissa",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            // The count replays unchanged, just as setMantissa received it.
            view.setMantissa(count)
        }
    }
    inner class OnAccountChangedCommand
        : ViewCommand<RockPaperScissorsView>("onAccountChanged",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            view.showGameControls()
        }
    }
    inner class EnableViewsCommand(val isEnabled: Boolean)
        : ViewCommand<RockPaperScissorsView>("enableViews",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            // The isEnabled field becomes the playEnabled argument of setPlayEnabled.
            view.setPlayEnabled(isEnabled)
        }
    }
    inner class ShowMessageMoreThanOneExodusCommand
        : ViewCommand<RockPaperScissorsView>("showMessageMoreThanOneExodus",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            // apply calls hideBonuses.
            view.hideBonuses()
        }
    }
    inner class NewBetReleaseBonusViewCommand
        : ViewCommand<RockPaperScissorsView>("newBetReleaseBonusView",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            // apply calls showBonusesEmpty.
            view.showBonusesEmpty()
        }
    }
    inner class DisableBonusViewCommand
        : ViewCommand<RockPaperScissorsView>("disableBonusView",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            view.showBonusesLoading()
        }
    }
    inner class OnBonusLoadedCommand(val data: LuckyWheelBonus)
        : ViewCommand<RockPaperScissorsView>("onBonusLoaded",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            // The data field is the bonus that was passed to showBonus.
            view.showBonus(data)
        }
    }
    inner class ReleaseBonusViewCommand
        : ViewCommand<RockPaperScissorsView>("releaseBonusView",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            view.showBonusesList()
        }
    }
    inner class ShowBonusCommand(val bonus: LuckyWheelBonus)
        : ViewCommand<RockPaperScissorsView>("showBonus",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            view.showSelectedBonus(bonus)
        }
    }
    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>,
                                     val replace: Boolean)
        : ViewCommand<RockPaperScissorsView>("updateBonuses",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            // The same list object and flag from the original call are passed to updateBonuses.
            view.updateBonuses(bonuses, replace)
        }
    }
    inner class SetBonusesCommand(val bonuses: List<LuckyWheelBonus>,
                                  val selectedBonus: LuckyWheelBonus,
                                  val gameType: TorsaRiaType)
        : ViewCommand<RockPaperScissorsView>("setBonuses",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            // The stored list, selection and game type replay through showBonusesWithSelection in
            // one call.
            view.showBonusesWithSelection(bonuses, selectedBonus, gameType)
        }
    }
    inner class ShowResultCommand(val col: Int,
                                  val row: Int,
                                  val result: UnderAndOverPlay)
        : ViewCommand<RockPaperScissorsView>("showResult",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            // The stored cell coordinates and the same result object replay unchanged.
            view.showResult(col, row, result)
        }
    }
    inner class StopImmediateCommand(val col: Int, val row: Int)
        : ViewCommand<RockPaperScissorsView>("stopImmediate",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            // apply repeats stopImmediate with the captured column and row.
            view.stopImmediate(col, row)
        }
    }
    inner class StopPlayingCommand(val col: Int, val row: Int)
        : ViewCommand<RockPaperScissorsView>("stopPlaying",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            // apply repeats stopPlaying with the captured column and row.
            view.stopPlaying(col, row)
        }
    }
    inner class StartPlayingCommand
        : ViewCommand<RockPaperScissorsView>("startPlaying",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            // startPlaying replays with no arguments.
            view.startPlaying()
        }
    }
    inner class SetCoefficientsCommand(val coeffs: ArrayList<Float>)
        : ViewCommand<RockPaperScissorsView>("setCoefficients",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: RockPaperScissorsView) {
            // The coeffs list is held by reference, so its contents at replay time are what the
            // view receives.
            view.setCoefficients(coeffs)
        }
    }
}
