/*
 * Queues the calls made on the cell game screen so that a view which attaches late, or attaches
 * again, is brought up to date. Each override wraps its arguments in a command, hands it to
 * viewCommands.beforeApply, stops there when no view is attached, and otherwise calls the same
 * method on every attached view before afterApply. Each command stores its arguments and, in
 * apply, calls one view method back with them. The tag and strategy class passed to each command
 * decide which earlier queued commands it replaces and whether it stays queued after delivery.
 */
package com.melvorix.torsaria.features.cell.base

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.cell.base.models.results.CellResult
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Moxy view state: records each call as a command and forwards it to the attached views.
class `NewCellGameView$$State` : ZenviTraViewState<NewCellGameView>(), NewCellGameView {

    /**
     * Every override below follows this order: beforeApply comes first so the command enters the
     * queue under its strategy even when no view is attached. Moving it after the view check would
     * lose calls made while the screen is detached.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        // Returning here leaves the command queued, so it is replayed when a view attaches instead
        // of being dropped.
        if (hasNotView()) {
            return
        }

        // Every attached view receives the call, not just the first one.
        views.forEach { it.showProgress(show) }

        // afterApply runs only after delivery. AddToEndSingle keeps the command for later replay,
        // while OneExecution removes it here.
        viewCommands.afterApply(command)
    }

    override fun showGameResult(
        firstFactor: Float,
        secondFactor: Float,
        factorText: String,
        gameType: TorsaRiaType
    ) {
        // The tag "setFactors" is unique, so under AddToEndSingle a second call replaces the first
        // in the queue. For example, calls with factors 1.5 and then 2.0 leave only the 2.0
        // command to replay.
        val command = SetFactorsCommand(firstFactor, secondFactor, factorText, gameType)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showGameResult(firstFactor, secondFactor, factorText, gameType) }

        viewCommands.afterApply(command)
    }

    /**
     * The no-argument startGame and finishGame both queue under CasinoStartFinishStrategy. How
     * they affect each other in the queue is defined by that strategy, not here.
     */
    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.startGame() }
        viewCommands.afterApply(command)
    }

    /**
     * ShowFinishDialog2Command uses the tag "showFinishDialog", which the two showFinishDialog
     * overloads also use. Under AddToEndSingle, a call to any of the three removes whichever of
     * them is queued, so only the latest win or finish dialog is replayed.
     */
    override fun showWin(amount: Float) {
        val command = ShowFinishDialog2Command(amount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showWin(amount) }
        viewCommands.afterApply(command)
    }

    /**
     * This is separate from the no-argument startGame: it uses a different command, the tag
     * "startGame" and AddToEndSingle. Queuing one does not replace the other.
     */
    override fun startGame(result: CellResult) {
        val command = StartGameCommand(result)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.startGame(result) }
        viewCommands.afterApply(command)
    }

    override fun showBonus(bonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showBonus(bonus) }
        viewCommands.afterApply(command)
    }

    /**
     * The callback lambda is held by the queued command until a later "showFinishDialog" command
     * replaces it. A replay passes that same lambda and time to the new view.
     */
    override fun showFinishDialog(amount: Float, state: FinishCasinoDialogUtils.FinishState, time: Long, callback: () -> Unit) {
        val command = ShowFinishDialog1Command(amount, state, time, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showFinishDialog(amount, state, time, callback) }
        viewCommands.afterApply(command)
    }

    /**
     * The queue matches commands by tag, not by method name, so this call replaces only earlier
     * commands tagged "showInsufficientFundsDialog".
     */
    override fun showMessage(message: String) {
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun setPlayEnabled(enabled: Boolean) {
        val command = EnableViewsCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.setPlayEnabled(enabled) }
        viewCommands.afterApply(command)
    }

    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showSelectedBonus(bonus) }
        viewCommands.afterApply(command)
    }

    override fun replayGame() {
        val command = ReplayGameCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.replayGame() }
        viewCommands.afterApply(command)
    }

    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showBonusesEmpty() }
        viewCommands.afterApply(command)
    }

    /**
     * Several tags here differ from their method names, for example "onBack" here and
     * "isNotPrimaryBalance" and "onAccountChanged" below. Changing a tag changes which queued
     * commands replace each other.
     */
    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.hideGameControls() }
        viewCommands.afterApply(command)
    }

    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showBalance(balance) }
        viewCommands.afterApply(command)
    }

    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showGameInProgress() }
        viewCommands.afterApply(command)
    }

    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showGameControls() }
        viewCommands.afterApply(command)
    }

    override fun showGameNumber(bonusId: Long) {
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showGameNumber(bonusId) }
        viewCommands.afterApply(command)
    }

    /**
     * lockControls is declared by the parent interface and overridden in NewCellGameView, but one
     * command serves both.
     */
    override fun lockControls() {
        val command = LockControlsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.lockControls() }
        viewCommands.afterApply(command)
    }

    /**
     * Errors use OneExecutionStateStrategy. With no view attached, the error waits in the queue;
     * the first view to attach receives it once, and afterApply then removes it, so later attaches
     * do not show it again.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    override fun onWin(winAmount: Float) {
        val command = OnWinCommand(winAmount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.onWin(winAmount) }
        viewCommands.afterApply(command)
    }

    override fun setLoadingVisible(highlighted: Boolean) {
        val command = SetBackArrowColorCommand(highlighted)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.setLoadingVisible(highlighted) }
        viewCommands.afterApply(command)
    }

    /**
     * onMove uses OneExecution, matching the interface annotation, so moves are not replaced by
     * tag. For example, two moves made while detached are both queued and both delivered in order
     * when a view attaches, then both are removed.
     */
    override fun onMove(result: CellResult) {
        val command = OnMoveCommand(result)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.onMove(result) }
        viewCommands.afterApply(command)
    }

    /**
     * onStartMove follows the same one-shot rule as onMove, so the start-of-move signal is never
     * replayed once delivered.
     */
    override fun onStartMove() {
        val command = OnStartMoveCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.onStartMove() }
        viewCommands.afterApply(command)
    }

    override fun closeGame() {
        val command = CloseGameCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.closeGame() }
        viewCommands.afterApply(command)
    }

    /**
     * OnGameFinishedCommand shares CasinoStartFinishStrategy with the no-argument startGame, but
     * uses the tag "onGameFinished".
     */
    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.finishGame() }
        viewCommands.afterApply(command)
    }

    override fun initTabs(gameType: TorsaRiaType) {
        val command = InitTabsCommand(gameType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.initTabs(gameType) }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest call is kept under AddToEndSingle. A replay therefore passes just the most
     * recent bonuses list and its clearPrevious flag, not the sequence of updates the live view
     * received.
     */
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, clearPrevious: Boolean) {
        val command = UpdateBonusesCommand(bonuses, clearPrevious)
        viewCommands.beforeApply(command)
        if(hasNotView()) return

        views.forEach { it.updateBonuses(bonuses, clearPrevious) }
        viewCommands.afterApply(command)
    }

    /**
     * The dismiss listener is retained by the queued command and handed to any view the command is
     * replayed to.
     */
    override fun showFinishDialogWithListener(amount: Float, state: FinishCasinoDialogUtils.FinishState, listener: DialogInterface.OnDismissListener) {
        val command = ShowSimpleFinishDialogCommand(amount, state, listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { it.showFinishDialogWithListener(amount, state, listener) }
        viewCommands.afterApply(command)
    }

    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return

        views.forEach { it.showBonusesLoading() }
        viewCommands.afterApply(command)
    }

    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return

        views.forEach { it.hideBonuses() }
        viewCommands.afterApply(command)
    }

    /**
     * Reset queues under CasinoResetStrategy. Its effect on the other queued commands is defined
     * by that strategy.
     */
    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return

        views.forEach { it.reset() }
        viewCommands.afterApply(command)
    }

    /**
     * This overload carries no time argument but shares the "showFinishDialog" tag with the timed
     * overload and showWin, so each one displaces the others in the queue.
     */
    override fun showFinishDialog(
        amount: Float,
        state: FinishCasinoDialogUtils.FinishState,
        callback: () -> Unit
    ) {
        val command = ShowFinishDialogCommand(amount, state, callback)
        viewCommands.beforeApply(command)
        if(hasNotView()) return

        views.forEach { it.showFinishDialog(amount, state, callback) }
        viewCommands.afterApply(command)
    }

    /**
     * The mantissa value is stored as given; the latest call wins on replay.
     */
    override fun setMantissa(mantissa: Int) {
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)
        if(hasNotView()) return

        views.forEach { it.setMantissa(mantissa) }
        viewCommands.afterApply(command)
    }

    /**
     * onLose and onWin use different tags, so a queued win is not removed by a later lose, and
     * both can be replayed.
     */
    override fun onLose() {
        val command = OnLoseCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return

        views.forEach { it.onLose() }
        viewCommands.afterApply(command)
    }

    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return

        views.forEach { it.showBonusesList() }
        viewCommands.afterApply(command)
    }

    /**
     * Bonuses, the selected bonus and the game type travel together in one command, so a replay
     * restores the selection along with the list it belongs to.
     */
    override fun showBonusesWithSelection(
        bonuses: List<LuckyWheelBonus>,
        selectedBonus: LuckyWheelBonus,
        gameType: TorsaRiaType
    ) {
        val command = SetBonusesCommand(bonuses, selectedBonus, gameType)
        viewCommands.beforeApply(command)
        if(hasNotView()) return

        views.forEach { it.showBonusesWithSelection(bonuses, selectedBonus, gameType) }
        viewCommands.afterApply(command)
    }

    /**
     * The tag "showWaitDialog" and AddToEndSingle keep only the newest progress state, so a
     * reattached view gets the last show or hide, not every toggle.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean) :
        ViewCommand<NewCellGameView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.showProgress(visible)
        }
    }

    /**
     * Its strategy is OneExecutionStateStrategy, so afterApply drops the error after it is shown.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<NewCellGameView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.showError(error)
        }
    }

    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) :
        ViewCommand<NewCellGameView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.showBalance(balance)
        }
    }

    inner class IsNotPrimaryBalanceCommand() :
        ViewCommand<NewCellGameView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.showGameInProgress()
        }
    }

    inner class OnBackCommand() :
        ViewCommand<NewCellGameView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.hideGameControls()
        }
    }

    inner class ShowSimpleFinishDialogCommand(val amount: Float, val state: FinishCasinoDialogUtils.FinishState, val listener: DialogInterface.OnDismissListener) :
            ViewCommand<NewCellGameView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.showFinishDialogWithListener(amount, state, listener)
        }
    }

    inner class SetBackArrowColorCommand(val highlighted: Boolean) :
        ViewCommand<NewCellGameView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.setLoadingVisible(highlighted)
        }
    }

    /**
     * The tag is what AddToEndSingle compares, so only commands tagged
     * "showInsufficientFundsDialog" are replaced by this one.
     */
    inner class ShowInsufficientFundsDialogCommand(val message: String) :
        ViewCommand<NewCellGameView>(
            "showInsufficientFundsDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: NewCellGameView) {
            view.showMessage(message)
        }
    }

    /**
     * The tag is shared with ShowFinishDialog1Command and ShowFinishDialogCommand even though this
     * command calls showWin.
     */
    inner class ShowFinishDialog2Command(val amount: Float) :
        ViewCommand<NewCellGameView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.showWin(amount)
        }
    }

    /**
     * The time and callback fields are kept unchanged until apply passes them to the view.
     */
    inner class ShowFinishDialog1Command(
        val amount: Float,
        val state: FinishCasinoDialogUtils.FinishState,
        val time: Long,
        val callback: () -> Unit
    ) :
        ViewCommand<NewCellGameView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.showFinishDialog(amount, state, time, callback)
        }
    }

    /**
     * The shared "showFinishDialog" tag lets this command replace, or be replaced by, either of
     * the other finish-dialog commands.
     */
    inner class ShowFinishDialogCommand(
            val amount: Float,
            val state: FinishCasinoDialogUtils.FinishState,
            val callback: () -> Unit
    ) :
            ViewCommand<NewCellGameView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.showFinishDialog(amount, state, callback)
        }
    }

    inner class OnUpdateBonusIdCommand(val bonusId: Long) :
        ViewCommand<NewCellGameView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.showGameNumber(bonusId)
        }
    }

    /**
     * CasinoStartFinishStrategy is custom; the tag "onGameFinished" is what it receives to compare
     * against other commands.
     */
    inner class OnGameFinishedCommand(): ViewCommand<NewCellGameView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.finishGame()
        }
    }

    /**
     * This command pairs with OnGameFinishedCommand under the same custom strategy but has its own
     * tag, "onGameStarted".
     */
    inner class OnGameStartedCommand(): ViewCommand<NewCellGameView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.startGame()
        }
    }

    inner class SetFactorsCommand(val firstFactor: Float, val secondFactor: Float, val factorText: String, val gameType: TorsaRiaType) :
        ViewCommand<NewCellGameView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.showGameResult(firstFactor, secondFactor, factorText, gameType)
        }
    }

    /**
     * This is the only command using CasinoResetStrategy.
     */
    inner class ResetCommand() : ViewCommand<NewCellGameView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.reset()
        }
    }

    inner class SetMantissaCommand(val mantissa: Int) : ViewCommand<NewCellGameView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.setMantissa(mantissa)
        }
    }

    inner class OnAccountChangedCommand(): ViewCommand<NewCellGameView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.showGameControls()
        }
    }

    /**
     * Enabling and disabling share one tag, so the last value set is the one replayed.
     */
    inner class EnableViewsCommand(val enabled: Boolean): ViewCommand<NewCellGameView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.setPlayEnabled(enabled)
        }
    }

    inner class ShowMessageMoreThanOneExodusCommand() :
        ViewCommand<NewCellGameView>(
            "showMessageMoreThanOneExodus",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: NewCellGameView) {
            view.hideBonuses()
        }
    }

    inner class NewBetReleaseBonusViewCommand :
        ViewCommand<NewCellGameView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.showBonusesEmpty()
        }
    }

    inner class DisableBonusViewCommand : ViewCommand<NewCellGameView>("disableBonusView", AddToEndSingleStrategy::class.java){
        override fun apply(view: NewCellGameView) {
            view.showBonusesLoading()
        }
    }

    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) : ViewCommand<NewCellGameView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.showBonus(bonus)
        }
    }

    inner class ReleaseBonusViewCommand :
        ViewCommand<NewCellGameView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.showBonusesList()
        }
    }

    inner class ShowBonusCommand(val bonus: LuckyWheelBonus): ViewCommand<NewCellGameView>("showBonus", AddToEndSingleStrategy::class.java){
        override fun apply(view: NewCellGameView) {
            view.showSelectedBonus(bonus)
        }
    }

    /**
     * The list reference is kept as passed, and apply hands that same list to each view.
     */
    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val clearPrevious: Boolean) : ViewCommand<NewCellGameView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.updateBonuses(bonuses, clearPrevious)
        }
    }

    inner class SetBonusesCommand(val bonuses: List<LuckyWheelBonus>, val selectedBonus: LuckyWheelBonus, val gameType: TorsaRiaType): ViewCommand<NewCellGameView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.showBonusesWithSelection(bonuses, selectedBonus, gameType)
        }
    }

    inner class ReplayGameCommand() : ViewCommand<NewCellGameView>("replayGame", AddToEndSingleStrategy::class.java){
        override fun apply(view: NewCellGameView) {
            view.replayGame()
        }
    }

    inner class InitTabsCommand(val gameType: TorsaRiaType) : ViewCommand<NewCellGameView>("initTabs", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.initTabs(gameType)
        }
    }

    inner class LockControlsCommand() : ViewCommand<NewCellGameView>("lockControls", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.lockControls()
        }
    }

    /**
     * The strategy must stay OneExecution to match the interface annotation on onStartMove, or a
     * reattached view would see a stale move start.
     */
    inner class OnStartMoveCommand() : ViewCommand<NewCellGameView>("onStartMove", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.onStartMove()
        }
    }

    /**
     * The CellResult is delivered once per view attach cycle and then removed by afterApply.
     */
    inner class OnMoveCommand(val result: CellResult) : ViewCommand<NewCellGameView>("onMove", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.onMove(result)
        }
    }

    /**
     * AddToEndSingle keeps the lose outcome queued, so a view that attaches after the loss still
     * receives it.
     */
    inner class OnLoseCommand() : ViewCommand<NewCellGameView>("onLose", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.onLose()
        }
    }

    /**
     * The win amount stays queued and is replayed with the same value to each newly attached view.
     */
    inner class OnWinCommand(val winAmount: Float) : ViewCommand<NewCellGameView>("onWin", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.onWin(winAmount)
        }
    }

    inner class CloseGameCommand() : ViewCommand<NewCellGameView>("closeGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.closeGame()
        }
    }

    /**
     * The CellResult given at start is stored and replayed, so a view attaching later receives the
     * starting state of the game.
     */
    inner class StartGameCommand(val result: CellResult) : ViewCommand<NewCellGameView>("startGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewCellGameView) {
            view.startGame(result)
        }
    }
}
