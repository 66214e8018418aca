/*
 * Moxy view state for the dice screen that records each DiceView call as a command before sending
 * it to the screens. Each override wraps its arguments in an inner ViewCommand, hands it to the
 * command queue's strategy, forwards the call to every attached view, then lets the strategy react
 * after delivery. When no view is attached the method returns right after queuing, so the command
 * waits in the queue and is replayed when a view attaches. The strategy class passed to each
 * command's constructor decides whether that command replaces an earlier one, stays after running
 * or is dropped once delivered.
 */
package com.melvorix.torsaria.features.dice

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.dice.models.DicePlay
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils.FinishState
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Every override keeps one order: build the command, beforeApply, stop if detached, call each
 * view, afterApply. beforeApply must come first; calling the views before queuing would lose the
 * call for any view that attaches later.
 */
class DiceViewState : ZenviTraViewState<DiceView>(), DiceView {

    /**
     * Under AddToEndSingleStrategy only the newest ShowResultCommand stays queued, so a view
     * attached after two plays receives just the second DicePlay.
     */
    override fun showResult(play: DicePlay) {
        val command = ShowResultCommand(play)
        viewCommands.beforeApply(command)
        // The early return skips afterApply as well, so the command remains queued exactly as
        // beforeApply left it until a view attaches.
        if (hasNotView()) return
        views.forEach {
            it.showResult(play)
        }
        // afterApply runs only after every attached view has handled the call; strategies that
        // discard a command once it has been delivered do so here.
        viewCommands.afterApply(command)
    }

    /**
     * The replace flag is stored in the command as isBonusesList; a later call removes an earlier
     * UpdateBonusesCommand whatever either flag was.
     */
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, replace: Boolean) {
        val command = UpdateBonusesCommand(bonuses, replace)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.updateBonuses(bonuses, replace)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The list, the selected bonus and the game type travel in one command, so a replay restores
     * all three together rather than from separate calls.
     */
    override fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>, selectedBonus: LuckyWheelBonus, type: TorsaRiaType) {
        val command = SetBonusesCommand(bonuses, selectedBonus, type)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonusesWithSelection(bonuses, selectedBonus, type)
        }
        viewCommands.afterApply(command)
    }

    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showSelectedBonus(bonus)
        }
        viewCommands.afterApply(command)
    }

    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonusesList()
        }
        viewCommands.afterApply(command)
    }

    override fun showBonus(bonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonus(bonus)
        }
        viewCommands.afterApply(command)
    }

    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonusesLoading()
        }
        viewCommands.afterApply(command)
    }

    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonusesEmpty()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replays hideBonuses although its class and tag say showMessageMoreThanOneExodus; since
     * AddToEndSingleStrategy matches by class, only an earlier ShowMessageMoreThanOneExodusCommand
     * is removed.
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

    /**
     * Example: setPlayEnabled(false) then setPlayEnabled(true) while detached leaves one
     * EnableViewsCommand, so the attached view only gets true.
     */
    override fun setPlayEnabled(isEnabled: Boolean) {
        val command = EnableViewsCommand(isEnabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setPlayEnabled(isEnabled)
        }
        viewCommands.afterApply(command)
    }

    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showGameControls()
        }
        viewCommands.afterApply(command)
    }

    override fun setMantissa(mantissa: Int) {
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setMantissa(mantissa)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Uses CasinoResetStrategy instead of AddToEndSingleStrategy, so how the queue changes on
     * reset is decided by that strategy class.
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

    override fun showGameNumber(bonusId: Long) {
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showGameNumber(bonusId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * startGame and finishGame both use CasinoStartFinishStrategy; which of them stays queued for
     * a later view depends on that strategy.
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

    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.finishGame()
        }
        viewCommands.afterApply(command)
    }

    /**
     * This overload carries bonusId; the onDismiss lambda stays referenced by the queued command,
     * so anything it captures lives as long as the command remains in the state.
     */
    override fun showFinishDialog(
            sum: Float,
            message: FinishState,
            bonusId: Long,
            onDismiss: () -> Unit
    ) {
        val command = ShowFinishDialog1Command(sum, message, bonusId, onDismiss)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showFinishDialog(sum, message, bonusId, onDismiss)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Has its own command class, so it does not replace the bonusId overload's command even though
     * both share the tag "showFinishDialog".
     */
    override fun showFinishDialog(sum: Float, message: FinishState, onDismiss: () -> Unit) {
        val command = ShowFinishDialogCommand(sum, message, onDismiss)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showFinishDialog(sum, message, onDismiss)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Uses ShowFinishDialog2Command with the same tag as the two finish dialog commands; because
     * matching is by class, a win and a finish dialog can both sit in the queue and both replay.
     */
    override fun showWin(sum: Float) {
        val command = ShowFinishDialog2Command(sum)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showWin(sum)
        }
        viewCommands.afterApply(command)
    }

    override fun showFinishDialogWithListener(sum: Float, message: FinishState, dismissListener: DialogInterface.OnDismissListener) {
        val command = ShowSimpleFinishDialogCommand(sum, message, dismissListener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showFinishDialogWithListener(sum, message, dismissListener)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide use different classes, so neither removes the other. Example: show, hide, show
     * leaves [hide, show], because the third call drops the first show and appends; a replay ends
     * with the controls shown.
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

    /**
     * Example: two balance updates while detached leave only the second
     * UpdateCurrentBalanceCommand, so an attached view shows only the latest balance.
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

    /**
     * Example: showProgress(true) then showProgress(false) leaves only false queued, so a view
     * attached afterwards shows no progress.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showProgress(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy removes the command in afterApply, so an error reaches the views
     * once; two errors raised while detached are both kept and each shown once on attach.
     */
    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showError(throwable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both factors, the text and the type are replayed together; a newer result replaces the older
     * SetFactorsCommand as a whole.
     */
    override fun showGameResult(factor: Float, newFactor: Float, resultText: String, torsaRiaType: TorsaRiaType) {
        val command = SetFactorsCommand(factor, newFactor, resultText, torsaRiaType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showGameResult(factor, newFactor, resultText, torsaRiaType)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Routed through SetBackArrowColorCommand; a later call with either value replaces the earlier
     * one.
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

    /**
     * Only the last message survives while detached: two messages queued before a view attaches
     * show just the second.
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

    /**
     * IsNotPrimaryBalanceCommand takes no arguments, so a repeat call only moves it to the end of
     * the queue.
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

    /**
     * The string given to ViewCommand is the command's tag; AddToEndSingleStrategy matches
     * commands by class, so the tag does not decide what gets replaced here.
     */
    inner class ShowResultCommand(
            val dicePlay: DicePlay
    ): ViewCommand<DiceView>("showResult", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showResult(dicePlay)
        }
    }

    /**
     * isBonusesList holds the replace argument of updateBonuses and is passed back in the same
     * position on replay.
     */
    inner class UpdateBonusesCommand(
            val bonuses: List<LuckyWheelBonus>,
            val isBonusesList: Boolean
    ): ViewCommand<DiceView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.updateBonuses(bonuses, isBonusesList)
        }
    }

    inner class SetBonusesCommand(
            val bonuses: List<LuckyWheelBonus>,
            val bonus: LuckyWheelBonus,
            val gameType: TorsaRiaType
    ): ViewCommand<DiceView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showBonusesWithSelection(bonuses, bonus, gameType)
        }
    }

    inner class ShowBonusCommand(
            val bonus: LuckyWheelBonus
    ): ViewCommand<DiceView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showSelectedBonus(bonus)
        }
    }

    inner class ReleaseBonusViewCommand: ViewCommand<DiceView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showBonusesList()
        }
    }

    inner class OnBonusLoadedCommand(
            val bonus: LuckyWheelBonus
    ): ViewCommand<DiceView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showBonus(bonus)
        }
    }

    inner class DisableBonusViewCommand: ViewCommand<DiceView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showBonusesLoading()
        }
    }

    inner class NewBetReleaseBonusViewCommand: ViewCommand<DiceView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showBonusesEmpty()
        }
    }

    inner class ShowMessageMoreThanOneExodusCommand
        : ViewCommand<DiceView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.hideBonuses()
        }
    }

    inner class EnableViewsCommand(
            val isEnabled: Boolean
    ): ViewCommand<DiceView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.setPlayEnabled(isEnabled)
        }
    }

    inner class OnAccountChangedCommand: ViewCommand<DiceView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showGameControls()
        }
    }

    inner class SetMantissaCommand(
            val mantissa: Int
    ): ViewCommand<DiceView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.setMantissa(mantissa)
        }
    }

    /**
     * The only command built with CasinoResetStrategy, which receives this command in beforeApply
     * and afterApply like any other.
     */
    inner class ResetCommand: ViewCommand<DiceView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.reset()
        }
    }

    inner class OnUpdateBonusIdCommand(
            val bonusId: Long
    ): ViewCommand<DiceView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showGameNumber(bonusId)
        }
    }

    inner class SetFactorsCommand(
            val factor: Float,
            val newFactor: Float,
            val resultText: String,
            val torsaRiaType: TorsaRiaType
    ): ViewCommand<DiceView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showGameResult(factor, newFactor, resultText, torsaRiaType)
        }
    }

    /**
     * Shares CasinoStartFinishStrategy with OnGameFinishedCommand, letting that strategy handle
     * start and finish as a pair.
     */
    inner class OnGameStartedCommand: ViewCommand<DiceView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.startGame()
        }
    }

    inner class OnGameFinishedCommand: ViewCommand<DiceView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.finishGame()
        }
    }

    /**
     * Kept as a separate class from ShowFinishDialogCommand so the two overloads replay through
     * different showFinishDialog signatures.
     */
    inner class ShowFinishDialog1Command(
            val sum: Float,
            val message: FinishState,
            val bonusId: Long,
            val onDismiss: () -> Unit
    ): ViewCommand<DiceView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showFinishDialog(sum, message, bonusId, onDismiss)
        }
    }

    inner class ShowFinishDialogCommand(
            val sum: Float,
            val message: FinishState,
            val onDismiss: () -> Unit
    ): ViewCommand<DiceView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showFinishDialog(sum, message, onDismiss)
        }
    }

    /**
     * Stores only the sum and calls showWin on replay, not a showFinishDialog overload.
     */
    inner class ShowFinishDialog2Command(
            val sum: Float
    ): ViewCommand<DiceView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showWin(sum)
        }
    }

    /**
     * Holds an Android DialogInterface.OnDismissListener rather than a lambda; the listener stays
     * referenced for as long as the command is queued.
     */
    inner class ShowSimpleFinishDialogCommand(
            val sum: Float,
            val message: FinishState,
            val dismissListener: DialogInterface.OnDismissListener
    ): ViewCommand<DiceView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showFinishDialogWithListener(sum, message, dismissListener)
        }
    }

    inner class OnBackCommand: ViewCommand<DiceView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.hideGameControls()
        }
    }

    inner class UpdateCurrentBalanceCommand(
            val balance: SimpleBalance
    ): ViewCommand<DiceView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showBalance(balance)
        }
    }

    inner class ShowWaitDialogCommand(
            val show: Boolean
    ): ViewCommand<DiceView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showProgress(show)
        }
    }

    /**
     * The only command using OneExecutionStateStrategy, so it is the only one removed from the
     * state once delivered.
     */
    inner class OnErrorCommand(
            val throwable: Throwable
    ): ViewCommand<DiceView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showError(throwable)
        }
    }

    inner class SetBackArrowColorCommand(
            val visible: Boolean
    ): ViewCommand<DiceView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.setLoadingVisible(visible)
        }
    }

    inner class ShowInsufficientFundsDialogCommand(
            val message: String
    ): ViewCommand<DiceView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showMessage(message)
        }
    }

    /**
     * Replays showGameInProgress and is matched by this class alone when a newer call arrives.
     */
    inner class IsNotPrimaryBalanceCommand: ViewCommand<DiceView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showGameInProgress()
        }
    }
}
