/*
 * Records each BaseSlotsView call as a command object and forwards it to every attached view, so a
 * view that attaches later can be brought up to date from the queued commands. Each override
 * builds its command and passes it to viewCommands.beforeApply, where the command's strategy adds
 * it to the queue or leaves it out. It then returns early if no view is attached; otherwise it
 * calls the same method on each view and ends with afterApply. Most commands use
 * AddToEndSingleStrategy, which keeps only the latest call of that command. finishGame(result) is
 * skipped, errors are delivered once, and game start/finish and reset use strategies of their own.
 */
package com.melvorix.torsaria.features.slots.common

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance

import kotlin.Unit

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Declared open, so it can be subclassed; views, viewCommands and hasNotView are inherited through
 * ZenviTraViewState.
 */
open class `BaseSlotsView$$State` : ZenviTraViewState<BaseSlotsView>(), BaseSlotsView {
    override fun hideBonuses() {
        // Queued under the tag showMessageMoreThanOneExodus, though replaying it calls
        // hideBonuses.
        val command = ShowMessageMoreThanOneExodusCommand()
        // beforeApply runs before the view check, so the command is recorded even while no view is
        // attached, and a view that attaches later receives it from the queue.
        viewCommands.beforeApply(command)

        // With no view attached, the method stops here and afterApply is skipped; the queued
        // command waits for the next attach.
        if (hasNotView()) {
            return
        }

        // Every attached view gets the call directly, in the iteration order of views.
        for (view in views) {
            view.hideBonuses()
        }
        // afterApply lets the strategy adjust the queue after delivery; under
        // AddToEndSingleStrategy the command stays queued for later replay.
        viewCommands.afterApply(command)
    }

    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, fromStart: Boolean) {
        // The command keeps a reference to the list, not a copy, so later changes to that list
        // object, if it is mutable, show up when the command is replayed; fromStart travels with
        // it unchanged.
        val command = UpdateBonusesCommand(bonuses, fromStart)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateBonuses(bonuses, fromStart)
        }
        viewCommands.afterApply(command)
    }

    override fun showBonusesList() {
        // ReleaseBonusViewCommand replays showBonusesList.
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

    override fun showBonus(bonus: LuckyWheelBonus) {
        // Tagged onBonusLoaded; only the most recent bonus passed here stays queued.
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

    override fun showBonusesLoading() {
        // Loading, empty and list states are separate commands, so all three can sit in the queue
        // together and replay in call order. For example, calls to showBonusesLoading then
        // showBonusesList replay as loading followed by the list.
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

    override fun showBonusesEmpty() {
        // Replaying NewBetReleaseBonusViewCommand calls showBonusesEmpty.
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

    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        // ShowBonusCommand replays showSelectedBonus; it is separate from OnBonusLoadedCommand, so
        // both can stay queued.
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

    override fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>, bonus: LuckyWheelBonus, type: TorsaRiaType) {
        // The command holds the list, the selected bonus and the type together, so a replay
        // restores all three in one call.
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

    override fun setPlayEnabled(enabled: Boolean) {
        // Only the latest value survives in the queue: setPlayEnabled(false) followed by
        // setPlayEnabled(true) leaves a single queued command carrying true.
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

    override fun showGameControls() {
        // OnAccountChangedCommand replays showGameControls; it is separate from OnBackCommand, so
        // whichever of the two was called last replays last.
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

    override fun setMantissa(mantissa: Int) {
        // The latest mantissa replaces the earlier one in the queue.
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

    override fun reset() {
        // ResetCommand uses CasinoResetStrategy, so its effect on the queue is set by that
        // strategy and not by the default.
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

    override fun showGameNumber(bonusId: Long) {
        // bonusId is passed on unchanged as the argument to showGameNumber.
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

    override fun showGameFinishDialog(amount: Float) {
        // Only the latest amount is kept for replay.
        val command = ShowGameFinishDialogCommand(amount)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showGameFinishDialog(amount)
        }
        viewCommands.afterApply(command)
    }

    override fun startSpin() {
        // startSpin and stopSpin are separate commands and each keeps only its latest call.
        // Calling startSpin, stopSpin, then startSpin again leaves stopSpin followed by the new
        // startSpin, so a replay ends with the reels spinning.
        val command = StartSpinCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.startSpin()
        }
        viewCommands.afterApply(command)
    }

    override fun stopSpin(result: Array<IntArray>) {
        // The result grid is kept by reference, so changes to the same arrays after this call also
        // appear on replay.
        val command = StopSpinCommand(result)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.stopSpin(result)
        }
        viewCommands.afterApply(command)
    }

    override fun finishGame(result: Array<IntArray>) {
        // With SkipStrategy, beforeApply does not queue this command, so a result sent while no
        // view is attached is lost and is never replayed on reattach.
        val command = FinishGameCommand(result)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.finishGame(result)
        }
        viewCommands.afterApply(command)
    }

    override fun startGame() {
        // OnGameStartedCommand uses CasinoStartFinishStrategy, so the queue handling for game
        // start is set by that strategy.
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
        // This no-argument overload is a separate method from finishGame(result), with its own
        // command and its own strategy.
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

    override fun showFinishDialog(amount: Float, finishState: FinishCasinoDialogUtils.FinishState, id: Long, callback: () -> Unit) {
        // The callback lambda is held in the queued command, so a view that attaches later is
        // handed the same callback when the dialog is shown again.
        val command = ShowFinishDialog1Command(amount, finishState, id, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFinishDialog(amount, finishState, id, callback)
        }
        viewCommands.afterApply(command)
    }

    override fun showBalance(balance: SimpleBalance) {
        // Only the latest balance is kept for replay.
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

    override fun setLoadingVisible(enabled: Boolean) {
        // The command is tagged setBackArrowColor, but replaying it calls setLoadingVisible with
        // the stored flag.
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

    override fun showError(error: Throwable) {
        // Under OneExecutionStateStrategy, the error is queued, delivered, and then dropped in
        // afterApply. If no view is attached, it waits in the queue and is shown once on the next
        // attach, not again after that.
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

    override fun showMessage(message: String) {
        // Tagged showInsufficientFundsDialog, though replaying it calls showMessage; only the
        // latest message is kept.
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

    override fun showGameInProgress() {
        // IsNotPrimaryBalanceCommand replays showGameInProgress.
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

    override fun hideGameControls() {
        // OnBackCommand replays hideGameControls.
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

    override fun showFinishDialog(amount: Float, finishState: FinishCasinoDialogUtils.FinishState, callback: () -> Unit) {
        // This overload, the one taking an id, and showWin all use the tag showFinishDialog, but
        // each is a different command class.
        val command = ShowFinishDialogCommand(amount, finishState, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFinishDialog(amount, finishState, callback)
        }
        viewCommands.afterApply(command)
    }

    override fun showFinishDialogWithListener(amount: Float, finishState: FinishCasinoDialogUtils.FinishState, listener: DialogInterface.OnDismissListener) {
        // The dismiss listener is held in the queued command and passed again on replay.
        val command = ShowSimpleFinishDialogCommand(amount, finishState, listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFinishDialogWithListener(amount, finishState, listener)
        }
        viewCommands.afterApply(command)
    }

    override fun showGameResult(factor: Float, secondFactor: Float, currency: String, type: TorsaRiaType) {
        // Both factors, the currency and the type are stored together in SetFactorsCommand.
        val command = SetFactorsCommand(factor, secondFactor, currency, type)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showGameResult(factor, secondFactor, currency, type)
        }
        viewCommands.afterApply(command)
    }

    override fun showWin(amount: Float) {
        // ShowFinishDialog2Command replays showWin, not showFinishDialog.
        val command = ShowFinishDialog2Command(amount)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showWin(amount)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) {
        // The latest show flag replaces any earlier one, so a replay restores only the final
        // progress state.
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
     * Each inner command stores its arguments, and its apply calls the matching view method. The
     * string is the tag, and the class is the strategy applied in beforeApply and afterApply.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) : ViewCommand<BaseSlotsView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.showProgress(show)
        }
    }

    /**
     * Its apply calls showWin with the stored amount.
     */
    inner class ShowFinishDialog2Command(val amount: Float) : ViewCommand<BaseSlotsView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.showWin(amount)
        }
    }

    inner class EnableViewsCommand(val enabled: Boolean) : ViewCommand<BaseSlotsView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.setPlayEnabled(enabled)
        }
    }

    inner class ShowGameFinishDialogCommand(val amount: Float) : ViewCommand<BaseSlotsView>("showGameFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.showGameFinishDialog(amount)
        }
    }

    inner class StartSpinCommand() : ViewCommand<BaseSlotsView>("startSpin", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.startSpin()
        }
    }

    /**
     * The stored grid array is passed to stopSpin as it is at replay time.
     */
    inner class StopSpinCommand(val result: Array<IntArray>) : ViewCommand<BaseSlotsView>("stopSpin", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.stopSpin(result)
        }
    }

    /**
     * SkipStrategy here matches the annotation on BaseSlotsView.finishGame(result).
     */
    inner class FinishGameCommand(val result: Array<IntArray>) : ViewCommand<BaseSlotsView>("finishGame", SkipStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.finishGame(result)
        }
    }

    inner class SetFactorsCommand(val factor: Float, val secondFactor: Float, val currency: String, val type: TorsaRiaType) : ViewCommand<BaseSlotsView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.showGameResult(factor, secondFactor, currency, type)
        }
    }

    inner class OnBackCommand() : ViewCommand<BaseSlotsView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.hideGameControls()
        }
    }

    /**
     * Shares CasinoStartFinishStrategy with OnGameFinishedCommand below.
     */
    inner class OnGameStartedCommand() : ViewCommand<BaseSlotsView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.startGame()
        }
    }

    /**
     * OneExecutionStateStrategy gives this the once-only delivery described at showError.
     */
    inner class OnErrorCommand(val error: Throwable) : ViewCommand<BaseSlotsView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.showError(error)
        }
    }

    /**
     * Its apply calls the no-argument finishGame, not finishGame(result).
     */
    inner class OnGameFinishedCommand() : ViewCommand<BaseSlotsView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.finishGame()
        }
    }

    inner class NewBetReleaseBonusViewCommand() : ViewCommand<BaseSlotsView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.showBonusesEmpty()
        }
    }

    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) : ViewCommand<BaseSlotsView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.showBonus(bonus)
        }
    }

    inner class DisableBonusViewCommand() : ViewCommand<BaseSlotsView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.showBonusesLoading()
        }
    }

    inner class ShowMessageMoreThanOneExodusCommand() : ViewCommand<BaseSlotsView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.hideBonuses()
        }
    }

    inner class ReleaseBonusViewCommand() : ViewCommand<BaseSlotsView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.showBonusesList()
        }
    }

    inner class OnAccountChangedCommand() : ViewCommand<BaseSlotsView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.showGameControls()
        }
    }

    inner class SetMantissaCommand(val mantissa: Int) : ViewCommand<BaseSlotsView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.setMantissa(mantissa)
        }
    }

    /**
     * Replaying it calls reset on the view; how it affects other queued commands depends on
     * CasinoResetStrategy.
     */
    inner class ResetCommand() : ViewCommand<BaseSlotsView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.reset()
        }
    }

    inner class OnUpdateBonusIdCommand(val bonusId: Long) : ViewCommand<BaseSlotsView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        /**
         * The stored bonusId is passed to showGameNumber.
         */
        override fun apply(view: BaseSlotsView) {
            view.showGameNumber(bonusId)

        }
    }

    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val fromStart: Boolean) : ViewCommand<BaseSlotsView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.updateBonuses(bonuses, fromStart)
        }
    }

    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) : ViewCommand<BaseSlotsView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.showSelectedBonus(bonus)
        }
    }

    /**
     * A replay restores the list, the selection and the type in one call.
     */
    inner class SetBonusesCommand(val bonuses: List<LuckyWheelBonus>, val bonus: LuckyWheelBonus, val type: TorsaRiaType) : ViewCommand<BaseSlotsView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.showBonusesWithSelection(bonuses, bonus, type)
        }
    }

    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) : ViewCommand<BaseSlotsView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.showBalance(balance)
        }
    }

    /**
     * Its apply calls setLoadingVisible, despite the tag.
     */
    inner class SetBackArrowColorCommand(val enabled: Boolean) : ViewCommand<BaseSlotsView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.setLoadingVisible(enabled)
        }
    }

    /**
     * The id distinguishes this from the three-argument ShowFinishDialogCommand; both hold a
     * callback for replay.
     */
    inner class ShowFinishDialog1Command(val amount: Float, val finishState: FinishCasinoDialogUtils.FinishState, val id: Long, val callback: () -> Unit) : ViewCommand<BaseSlotsView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.showFinishDialog(amount, finishState, id, callback)
        }
    }

    inner class IsNotPrimaryBalanceCommand() : ViewCommand<BaseSlotsView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.showGameInProgress()
        }
    }

    /**
     * The listener is passed to showFinishDialogWithListener.
     */
    inner class ShowSimpleFinishDialogCommand(val amount: Float, val finishState: FinishCasinoDialogUtils.FinishState, val listener: DialogInterface.OnDismissListener) : ViewCommand<BaseSlotsView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.showFinishDialogWithListener(amount, finishState, listener)
        }
    }

    inner class ShowInsufficientFundsDialogCommand(val message: String) : ViewCommand<BaseSlotsView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.showMessage(message)
        }
    }

    /**
     * Its apply calls the showFinishDialog overload without an id.
     */
    inner class ShowFinishDialogCommand(val amount: Float, val finishState: FinishCasinoDialogUtils.FinishState, val callback: () -> Unit) : ViewCommand<BaseSlotsView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseSlotsView) {
            view.showFinishDialog(amount, finishState, callback)
        }
    }
}
