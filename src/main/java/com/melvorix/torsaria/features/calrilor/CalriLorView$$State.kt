/*
 * Records every presenter call to CalriLorView as a Moxy command and forwards it to each attached
 * view, so a view that attaches later, or attaches again after being recreated, gets the current
 * screen state replayed. Each override builds a command object and lets viewCommands queue it
 * under that command's strategy in beforeApply. It then stops if no view is attached; otherwise it
 * calls the same method on every attached view and then calls afterApply so the strategy can trim
 * the queue. The inner command classes hold the arguments and replay them through apply. Most
 * commands use AddToEndSingleStrategy, which keeps only the latest call of each command class.
 */
package com.melvorix.torsaria.features.calrilor

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.calrilor.models.CalriLorGame
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Extends ZenviTraViewState and also implements CalriLorView, so the presenter talks to this
 * object as if it were the view; views, viewCommands and hasNotView are inherited from the base
 * state class.
 */
class `CalriLorView$$State` : ZenviTraViewState<CalriLorView>(), CalriLorView {
    override fun showProgress(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        // beforeApply has to run before the no-view check, because that is what queues the command
        // for replay when a view attaches; moved below the return, calls made while detached would
        // be lost.
        viewCommands.beforeApply(command)

        // With no attached view the method returns here, so the command stays queued and
        // afterApply is skipped; the view gets the call later through the command's apply.
        if (hasNotView()) return

        // views can hold more than one attached view, and each of them receives the same call with
        // the same arguments.
        for (view in views) {
            view.showProgress(visible)
        }

        // afterApply runs only once the command has reached the views and lets the strategy drop
        // it or keep it; under AddToEndSingleStrategy it stays queued for the next attach.
        viewCommands.afterApply(command)
    }

    override fun showGameResult(
        winSumm: Float,
        coeff: Float,
        lastAction: String,
        gameType: TorsaRiaType
    ) {
        // The result is queued as SetFactorsCommand and only the latest one is kept, so a view
        // that attaches again sees the last win sum, coefficient, action and game type, not every
        // past round.
        val command = SetFactorsCommand(winSumm, coeff, lastAction, gameType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameResult(winSumm, coeff, lastAction, gameType)
        }

        viewCommands.afterApply(command)
    }

    override fun startGame() {
        // Start and finish commands share CasinoStartFinishStrategy, so that strategy decides how
        // a start and a later finish sit together in the queue, not AddToEndSingleStrategy.
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.startGame()
        }

        viewCommands.afterApply(command)
    }

    override fun showWin(lastSum: Float) {
        // showWin is queued as ShowFinishDialog2Command, a class separate from the commands of
        // both showFinishDialog overloads. Because AddToEndSingleStrategy compares command
        // classes, a queued win and a queued finish dialog can both be replayed even though all
        // three commands use the tag "showFinishDialog".
        val command = ShowFinishDialog2Command(lastSum)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showWin(lastSum)
        }

        viewCommands.afterApply(command)
    }

    override fun showBonus(bonus: LuckyWheelBonus) {
        // showBonus and showSelectedBonus use different command classes, OnBonusLoadedCommand and
        // ShowBonusCommand, so both the last loaded bonus and the last selected bonus are
        // replayed.
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonus(bonus)
        }

        viewCommands.afterApply(command)
    }

    override fun showFinishDialog(
        lastSum: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        balanceId: Long,
        changeBalance: () -> Unit
    ) {
        // The changeBalance lambda is stored in the command and stays referenced by the queue
        // until a newer ShowFinishDialog1Command replaces it, so it can be handed to a view that
        // attached after the call.
        val command = ShowFinishDialog1Command(lastSum, finishState, balanceId, changeBalance)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(lastSum, finishState, balanceId, changeBalance)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // showMessage is queued with AddToEndSingleStrategy, so the last message is replayed on
        // each attach until another showMessage replaces it, unlike showError, which uses
        // OneExecutionStateStrategy.
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun setPlayEnabled(isPlayEnabled: Boolean) {
        // setPlayEnabled and enableButtons are separate commands that each keep their own latest
        // flag, so after an attach both flags are restored, in the order they were last called.
        val command = EnableViewsCommand(isPlayEnabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setPlayEnabled(isPlayEnabled)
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

    override fun showBonusesEmpty() {
        // showBonusesEmpty, showBonusesLoading, showBonusesList and hideBonuses each have their
        // own command class, so they never replace one another. The last call of each is replayed
        // in queue order, and the visible result comes from whichever was called most recently.
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesEmpty()
        }

        viewCommands.afterApply(command)
    }

    override fun hideGameControls() {
        // hideGameControls and showGameControls map to the separate classes OnBackCommand and
        // OnAccountChangedCommand, so both can sit in the queue and replay in the order they were
        // last called.
        val command = OnBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideGameControls()
        }

        viewCommands.afterApply(command)
    }

    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBalance(balance)
        }

        viewCommands.afterApply(command)
    }

    override fun setFactor(first: Float, second: Float, third: Float) {
        // Example: setFactor(1.5f, 2f, 3f) followed by setFactor(2f, 4f, 8f) leaves only the
        // second SetFactorCommand queued, so a view that attaches later receives 2, 4 and 8.
        val command = SetFactorCommand(first, second, third)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setFactor(first, second, third)
        }

        viewCommands.afterApply(command)
    }

    override fun showGameInProgress() {
        // Takes no arguments, so repeated calls collapse into one queued
        // IsNotPrimaryBalanceCommand.
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameInProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameControls()
        }

        viewCommands.afterApply(command)
    }

    override fun showGameNumber(accountId: Long) {
        // The command stores the accountId unchanged in its field id and passes it back to
        // showGameNumber.
        val command = OnUpdateBonusIdCommand(accountId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameNumber(accountId)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        // OnErrorCommand uses OneExecutionStateStrategy: with no view attached it waits in the
        // queue, and once it has been delivered afterApply removes it, so an error is shown once
        // and not again on the next attach.
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun completeGame(element: CalriLorGame) {
        // completeGame and setGame each carry a CalriLorGame in their own command class, so the
        // latest completed game and the latest set game are kept independently.
        val command = CompleteGameCommand(element)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.completeGame(element)
        }

        viewCommands.afterApply(command)
    }

    override fun setLoadingVisible(visible: Boolean) {
        // setLoadingVisible is queued under the tag "setBackArrowColor"; when tracing a call, go
        // by each command's apply body, not its tag or class name.
        val command = SetBackArrowColorCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setLoadingVisible(visible)
        }

        viewCommands.afterApply(command)
    }

    override fun enableButtons(enable: Boolean) {
        val command = EnableButtonsCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.enableButtons(enable)
        }

        viewCommands.afterApply(command)
    }

    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.finishGame()
        }

        viewCommands.afterApply(command)
    }

    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, showNotEmpty: Boolean) {
        // The list is stored together with showNotEmpty and replayed as one call; a later
        // updateBonuses replaces both values.
        val command = UpdateBonusesCommand(bonuses, showNotEmpty)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateBonuses(bonuses, showNotEmpty)
        }

        viewCommands.afterApply(command)
    }

    override fun showFinishDialogWithListener(
        lastSum: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        dismissListener: DialogInterface.OnDismissListener
    ) {
        // The dismiss listener is held by the queued command and handed to each view again
        // whenever the command is replayed.
        val command = ShowSimpleFinishDialogCommand(lastSum, finishState, dismissListener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialogWithListener(lastSum, finishState, dismissListener)
        }

        viewCommands.afterApply(command)
    }

    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideBonuses()
        }

        viewCommands.afterApply(command)
    }

    override fun reset() {
        // reset uses CasinoResetStrategy, so what a reset leaves in the queue for other commands
        // depends on that strategy.
        val command = ResetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.reset()
        }

        viewCommands.afterApply(command)
    }

    override fun showFinishDialog(
        lastSum: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        callback: () -> Unit
    ) {
        // This overload takes a single callback instead of a balance id and a lambda, and it has
        // its own command class, so it does not replace a queued four-argument finish dialog.
        val command = ShowFinishDialogCommand(lastSum, finishState, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(lastSum, finishState, callback)
        }

        viewCommands.afterApply(command)
    }

    override fun setGame(game: CalriLorGame) {
        val command = SetGameCommand(game)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setGame(game)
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

    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesList()
        }

        viewCommands.afterApply(command)
    }

    override fun showBonusesWithSelection(
        bonuses: List<LuckyWheelBonus>,
        selectedBonus: LuckyWheelBonus,
        gameType: TorsaRiaType
    ) {
        // The selected bonus and the game type travel in one command with the list, so a replay
        // cannot pair a new list with an older selection.
        val command = SetBonusesCommand(bonuses, selectedBonus, gameType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesWithSelection(bonuses, selectedBonus, gameType)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each inner command passes a tag and a strategy class to ViewCommand; viewCommands calls
     * apply to replay the stored arguments on a view that attaches later.
     */
    inner class ShowWaitDialogCommand(
        val visible: Boolean
    ) : ViewCommand<CalriLorView>(
        "showWaitDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) = view.showProgress(visible)
    }

    inner class OnErrorCommand(
        val error: Throwable
    ) : ViewCommand<CalriLorView>(
        "onError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) = view.showError(error)
    }

    inner class UpdateCurrentBalanceCommand(
        val balance: SimpleBalance
    ) : ViewCommand<CalriLorView>(
        "updateCurrentBalance",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) = view.showBalance(balance)
    }

    /**
     * Has no fields, so one queued instance is enough to replay showGameInProgress.
     */
    inner class IsNotPrimaryBalanceCommand : ViewCommand<CalriLorView>(
        "isNotPrimaryBalance",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) = view.showGameInProgress()
    }

    inner class OnBackCommand : ViewCommand<CalriLorView>(
        "onBack",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) = view.hideGameControls()
    }

    inner class ShowSimpleFinishDialogCommand(
        val lastSum: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val dismissListener: DialogInterface.OnDismissListener
    ) : ViewCommand<CalriLorView>(
        "showSimpleFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) =
            view.showFinishDialogWithListener(lastSum, finishState, dismissListener)
    }

    inner class SetBackArrowColorCommand(
        val visible: Boolean
    ) : ViewCommand<CalriLorView>(
        "setBackArrowColor",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) = view.setLoadingVisible(visible)
    }

    inner class ShowInsufficientFundsDialogCommand(
        val message: String
    ) : ViewCommand<CalriLorView>(
        "showInsufficientFundsDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) = view.showMessage(message)
    }

    /**
     * Its apply calls showWin, not showFinishDialog, even though the tag is "showFinishDialog".
     */
    inner class ShowFinishDialog2Command(
        val lastSum: Float
    ) : ViewCommand<CalriLorView>(
        "showFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) = view.showWin(lastSum)
    }

    inner class ShowFinishDialog1Command(
        val lastSum: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val balanceId: Long,
        val changeBalance: () -> Unit
    ) : ViewCommand<CalriLorView>(
        "showFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) =
            view.showFinishDialog(lastSum, finishState, balanceId, changeBalance)
    }

    inner class ShowFinishDialogCommand(
        val lastSum: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val callback: () -> Unit
    ) : ViewCommand<CalriLorView>(
        "showFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) =
            view.showFinishDialog(lastSum, finishState, callback)
    }

    inner class OnUpdateBonusIdCommand(
        val id: Long
    ) : ViewCommand<CalriLorView>(
        "onUpdateBonusId",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) = view.showGameNumber(id)
    }

    /**
     * Shares CasinoStartFinishStrategy with OnGameStartedCommand, so both are queued under the
     * same custom strategy class.
     */
    inner class OnGameFinishedCommand : ViewCommand<CalriLorView>(
        "onGameFinished",
        CasinoStartFinishStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) = view.finishGame()
    }

    inner class OnGameStartedCommand : ViewCommand<CalriLorView>(
        "onGameStarted",
        CasinoStartFinishStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) = view.startGame()
    }

    inner class SetFactorsCommand(
        val winSumm: Float,
        val coeff: Float,
        val lastAction: String,
        val gameType: TorsaRiaType
    ) : ViewCommand<CalriLorView>(
        "setFactors",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) =
            view.showGameResult(winSumm, coeff, lastAction, gameType)
    }

    inner class ResetCommand : ViewCommand<CalriLorView>(
        "reset",
        CasinoResetStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) = view.reset()
    }

    inner class SetMantissaCommand(
        val mantissa: Int
    ) : ViewCommand<CalriLorView>(
        "setMantissa",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) = view.setMantissa(mantissa)
    }

    inner class OnAccountChangedCommand : ViewCommand<CalriLorView>(
        "onAccountChanged",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) = view.showGameControls()
    }

    inner class EnableViewsCommand(
        val isPlayEnabled: Boolean
    ) : ViewCommand<CalriLorView>(
        "enableViews",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) = view.setPlayEnabled(isPlayEnabled)
    }

    inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<CalriLorView>(
        "showMessageMoreThanOneExodus",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) = view.hideBonuses()
    }

    inner class NewBetReleaseBonusViewCommand : ViewCommand<CalriLorView>(
        "newBetReleaseBonusView",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) = view.showBonusesEmpty()
    }

    inner class DisableBonusViewCommand : ViewCommand<CalriLorView>(
        "disableBonusView",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) = view.showBonusesLoading()
    }

    inner class OnBonusLoadedCommand(
        val bonus: LuckyWheelBonus
    ) : ViewCommand<CalriLorView>(
        "onBonusLoaded",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) = view.showBonus(bonus)
    }

    inner class ReleaseBonusViewCommand : ViewCommand<CalriLorView>(
        "releaseBonusView",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) = view.showBonusesList()
    }

    inner class ShowBonusCommand(
        val bonus: LuckyWheelBonus
    ) : ViewCommand<CalriLorView>(
        "showBonus",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) = view.showSelectedBonus(bonus)
    }

    inner class UpdateBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val showNotEmpty: Boolean
    ) : ViewCommand<CalriLorView>(
        "updateBonuses",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) = view.updateBonuses(bonuses, showNotEmpty)
    }

    /**
     * Replays the list, the selected bonus and the game type together through
     * showBonusesWithSelection.
     */
    inner class SetBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val selectedBonus: LuckyWheelBonus,
        val gameType: TorsaRiaType
    ) : ViewCommand<CalriLorView>(
        "setBonuses",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) =
            view.showBonusesWithSelection(bonuses, selectedBonus, gameType)
    }

    inner class CompleteGameCommand(
        val element: CalriLorGame
    ) : ViewCommand<CalriLorView>(
        "completeGame",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) = view.completeGame(element)
    }

    inner class SetFactorCommand(
        val first: Float,
        val second: Float,
        val third: Float
    ) : ViewCommand<CalriLorView>(
        "setFactor",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) = view.setFactor(first, second, third)
    }

    /**
     * The field is named element but is replayed through setGame, separately from
     * CompleteGameCommand.
     */
    inner class SetGameCommand(
        val element: CalriLorGame
    ) : ViewCommand<CalriLorView>(
        "setGame",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) = view.setGame(element)
    }

    /**
     * Only the latest enable flag is kept and replayed to a view that attaches later.
     */
    inner class EnableButtonsCommand(
        val enable: Boolean
    ) : ViewCommand<CalriLorView>(
        "enableButtons",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CalriLorView) = view.enableButtons(enable)
    }
}
