/*
 * Records each WarView call from the presenter as a Moxy ViewCommand, so that views attached later
 * or recreated get the same state. Each override builds its command and passes it to
 * viewCommands.beforeApply, which lets the command's strategy queue it or replace an older one. It
 * then forwards the call to every attached view and calls afterApply, so the strategy can drop
 * commands that should run only once. When no view is attached, the method returns right after
 * beforeApply and the command stays queued for replay. The inner command classes hold the call's
 * arguments, and their apply calls the matching WarView method on a view being restored.
 */
package com.melvorix.torsaria.features.war

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.torsaria.features.war.models.WarGameStatus
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The class implements WarView itself, so the presenter calls it exactly like a view; views holds
 * the views attached right now.
 */
class `WarView$$State` : ZenviTraViewState<WarView>(), WarView {
    /**
     * This is the same record, bail-out, fan-out, finish sequence used by every override below; a
     * later replay runs SetBackArrowColorCommand.apply, which calls setLoadingVisible with the
     * last flag.
     */
    override fun setLoadingVisible(enabled: Boolean) {
        val command = SetBackArrowColorCommand(enabled)
        // beforeApply must come before the early return, because this call is what puts the
        // command into the queue; without it, a value set while no view is attached would be lost.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the strategy never gets to remove the command; it
        // stays queued until a view attaches and replays it.
        if (hasNotView()) return
        // Attached views get the call directly; the queued command only matters for views that
        // attach afterwards.
        for (it in views) {
            it.setLoadingVisible(enabled)
        }
        // afterApply runs only once all views were updated; a strategy that executes a command a
        // single time removes it here.
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy a newer command replaces the older one of its kind:
     * setMantissa(2) then setMantissa(4) while detached leaves only SetMantissaCommand(4), so the
     * next view gets setMantissa(4) once.
     */
    override fun setMantissa(mantissa: Int) {
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.setMantissa(mantissa)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This overload and the three-argument one further down build different command classes, so on
     * replay a view gets the same overload the presenter called, with newBonusMessageId kept.
     */
    override fun showFinishDialog(
        money: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        newBonusMessageId: Long,
        action: () -> Unit
    ) {
        // The action lambda is stored in the command, so a replayed dialog invokes the same
        // callback the presenter passed in.
        val command = ShowFinishDialog1Command(money, finishState, newBonusMessageId, action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.showFinishDialog(money, finishState, newBonusMessageId, action)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OnGameStartedCommand is queued under CasinoStartFinishStrategy, so that strategy decides
     * what a restored view sees of the game start.
     */
    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.startGame()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Shares CasinoStartFinishStrategy with startGame, so start and finish are queued by the same
     * rules.
     */
    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.finishGame()
        }
        viewCommands.afterApply(command)
    }

    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.showGameInProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.showProgress(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The dismiss listener is held by the queued command and handed to every view that replays it.
     */
    override fun showFinishDialogWithListener(
        money: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        dismissListener: DialogInterface.OnDismissListener
    ) {
        val command = ShowSimpleFinishDialogCommand(money, finishState, dismissListener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.showFinishDialogWithListener(money, finishState, dismissListener)
        }
        viewCommands.afterApply(command)
    }

    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.hideBonuses()
        }
        viewCommands.afterApply(command)
    }

    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.showBonusesEmpty()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The four bonus-panel calls (hideBonuses, showBonusesEmpty, showBonusesLoading,
     * showBonusesList) each use their own command class, so several can be queued at once.
     * Re-adding a command moves it to the end: loading, then list, then loading again leaves list
     * first and loading last, so a restored view ends on the loading state.
     */
    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.showBonusesLoading()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The latest bonusId replaces earlier ones in the queue, so a restored view shows only the
     * newest game number.
     */
    override fun showGameNumber(bonusId: Long) {
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.showGameNumber(bonusId)
        }
        viewCommands.afterApply(command)
    }

    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.showGameControls()
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OnErrorCommand uses OneExecutionStateStrategy. With a view attached, afterApply removes it
     * right after showError runs, so a recreated view does not show the error again. With none
     * attached, the early return keeps it queued and the first view to attach gets it once.
     */
    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.showError(throwable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showWin is recorded as ShowFinishDialog2Command, a class distinct from both showFinishDialog
     * commands, so it is queued and replaced apart from them.
     */
    override fun showWin(money: Float) {
        val command = ShowFinishDialog2Command(money)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.showWin(money)
        }
        viewCommands.afterApply(command)
    }

    override fun showFinishDialog(
        money: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        action: () -> Unit
    ) {
        val command = ShowFinishDialogCommand(money, finishState, action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.showFinishDialog(money, finishState, action)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A view attaching later gets only the newest balance, because each call replaces the previous
     * UpdateCurrentBalanceCommand.
     */
    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.showBalance(balance)
        }
        viewCommands.afterApply(command)
    }

    /**
     * All four values travel in one command, so a replay restores factor, x2Factor, cfView and
     * gameType as one consistent set.
     */
    override fun showGameResult(factor: Float, x2Factor: Float, cfView: String, gameType: TorsaRiaType) {
        val command = SetFactorsCommand(factor, x2Factor, cfView, gameType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.showGameResult(factor, x2Factor, cfView, gameType)
        }
        viewCommands.afterApply(command)
    }

    override fun showBonus(loyaltyBonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(loyaltyBonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.showBonus(loyaltyBonus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * ResetCommand is queued under CasinoResetStrategy, so that strategy decides how a reset
     * affects the commands already queued.
     */
    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.reset()
        }
        viewCommands.afterApply(command)
    }

    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.hideGameControls()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replay passes the stored flag to setPlayEnabled, so a recreated view gets the last enable
     * state and not a default one.
     */
    override fun setPlayEnabled(enable: Boolean) {
        val command = EnableViewsCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.setPlayEnabled(enable)
        }
        viewCommands.afterApply(command)
    }

    override fun showSelectedBonus(loyaltyBonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(loyaltyBonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.showSelectedBonus(loyaltyBonus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The list and the openList flag are replayed together; a later updateBonuses call replaces
     * the earlier command as a whole.
     */
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, openList: Boolean) {
        val command = UpdateBonusesCommand(bonuses, openList)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.updateBonuses(bonuses, openList)
        }
        viewCommands.afterApply(command)
    }

    /**
     * SetBonusesCommand is a separate class from UpdateBonusesCommand, so a queue can hold both a
     * selection setup and a later list update, and replays them in the order they were last
     * called.
     */
    override fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>, defaultBonus: LuckyWheelBonus, gameType: TorsaRiaType) {
        val command = SetBonusesCommand(bonuses, defaultBonus, gameType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.showBonusesWithSelection(bonuses, defaultBonus, gameType)
        }
        viewCommands.afterApply(command)
    }

    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.showBonusesList()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The three War state calls use separate command classes. startWarState, then
     * startEndGameState, then startWarState again while detached leaves the end-game command first
     * and the war command last, so the replay finishes with startWarState.
     */
    override fun startWarState(cards: List<CasinoCard>, factor: Float, status: WarGameStatus) {
        val command = StartWarStateCommand(cards, factor, status)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.startWarState(cards, factor, status)
        }
        viewCommands.afterApply(command)
    }

    override fun startSurrenderState(factor: Float, status: WarGameStatus) {
        val command = StartSurrenderStateCommand(factor, status)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.startSurrenderState(factor, status)
        }
        viewCommands.afterApply(command)
    }

    override fun startEndGameState(cards: List<CasinoCard>, factor: Float, status: WarGameStatus) {
        val command = StartEndGameStateCommand(cards, factor, status)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) {
            it.startEndGameState(cards, factor, status)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The first constructor argument is the command's tag and the second its strategy class; apply
     * is what a restored view receives.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) : ViewCommand<WarView>(
        "showWaitDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WarView) {
            view.showProgress(show)
        }
    }

    /**
     * Paired with OneExecutionStateStrategy, the only command here that is dropped after it has
     * run.
     */
    inner class OnErrorCommand(val throwable: Throwable) : ViewCommand<WarView>(
        "onError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WarView) {
            view.showError(throwable)
        }
    }

    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) : ViewCommand<WarView>(
        "updateCurrentBalance",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WarView) {
            view.showBalance(balance)
        }
    }

    inner class IsNotPrimaryBalanceCommand : ViewCommand<WarView>(
        "isNotPrimaryBalance",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WarView) {
            view.showGameInProgress()
        }
    }

    inner class OnBackCommand : ViewCommand<WarView>(
        "onBack",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WarView) {
            view.hideGameControls()
        }
    }

    inner class ShowSimpleFinishDialogCommand(
            val money: Float,
            val finishState: FinishCasinoDialogUtils.FinishState,
            val dismissListener: DialogInterface.OnDismissListener
    ) : ViewCommand<WarView>(
        "showSimpleFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WarView) {
            view.showFinishDialogWithListener(money, finishState, dismissListener)
        }
    }

    inner class SetBackArrowColorCommand(
        val enabled: Boolean
    ) : ViewCommand<WarView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WarView) {
            view.setLoadingVisible(enabled)
        }
    }

    inner class ShowInsufficientFundsDialogCommand(
        val message: String
    ) : ViewCommand<WarView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WarView) {
            view.showMessage(message)
        }
    }

    /**
     * Shares the "showFinishDialog" tag text with ShowFinishDialog1Command and
     * ShowFinishDialogCommand, yet apply calls showWin.
     */
    inner class ShowFinishDialog2Command(
        val money: Float
    ) : ViewCommand<WarView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WarView) {
            view.showWin(money)
        }
    }

    inner class ShowFinishDialog1Command(
        val money: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val newBonusMessageId: Long,
        val action: () -> Unit
    ) : ViewCommand<WarView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WarView) {
            view.showFinishDialog(money, finishState, newBonusMessageId, action)
        }
    }

    inner class ShowFinishDialogCommand(
        val money: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val action: () -> Unit
    ) : ViewCommand<WarView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WarView) {
            view.showFinishDialog(money, finishState, action)
        }
    }

    inner class OnUpdateBonusIdCommand(
        val bonusId: Long
    ) : ViewCommand<WarView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WarView) {
            view.showGameNumber(bonusId)
        }
    }

    /**
     * Uses the same custom strategy as OnGameStartedCommand, so the start and finish commands are
     * handled together by that strategy.
     */
    inner class OnGameFinishedCommand : ViewCommand<WarView>(
            "onGameFinished",
            CasinoStartFinishStrategy::class.java
    ) {
        override fun apply(view: WarView) {
            view.finishGame()
        }
    }

    inner class OnGameStartedCommand : ViewCommand<WarView>(
            "onGameStarted",
            CasinoStartFinishStrategy::class.java
    ) {
        override fun apply(view: WarView) {
            view.startGame()
        }
    }

    inner class SetFactorsCommand(
        val factor: Float,
        val x2Factor: Float,
        val cfView: String,
        val gameType: TorsaRiaType
    ) : ViewCommand<WarView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WarView) {
            view.showGameResult(factor, x2Factor, cfView, gameType)
        }
    }

    /**
     * The only command under CasinoResetStrategy.
     */
    inner class ResetCommand : ViewCommand<WarView>(
        "reset",
        CasinoResetStrategy::class.java
    ) {
        override fun apply(view: WarView) {
            view.reset()
        }
    }

    inner class SetMantissaCommand(
        val mantissa: Int
    ) : ViewCommand<WarView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WarView) {
            view.setMantissa(mantissa)
        }
    }

    inner class OnAccountChangedCommand : ViewCommand<WarView>(
        "onAccountChanged",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WarView) {
            view.showGameControls()
        }
    }

    inner class EnableViewsCommand(
        val enabled: Boolean
    ) : ViewCommand<WarView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WarView) {
            view.setPlayEnabled(enabled)
        }
    }

    inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<WarView>(
        "showMessageMoreThanOneExodus",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WarView) {
            view.hideBonuses()
        }
    }

    inner class NewBetReleaseBonusViewCommand : ViewCommand<WarView>(
        "newBetReleaseBonusView",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WarView) {
            view.showBonusesEmpty()
        }
    }

    inner class DisableBonusViewCommand : ViewCommand<WarView>(
        "disableBonusView",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WarView) {
            view.showBonusesLoading()
        }
    }

    inner class OnBonusLoadedCommand(
        val loyaltyBonus: LuckyWheelBonus
    ) : ViewCommand<WarView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WarView) {
            view.showBonus(loyaltyBonus)
        }
    }

    inner class ReleaseBonusViewCommand : ViewCommand<WarView>(
        "releaseBonusView",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WarView) {
            view.showBonusesList()
        }
    }

    inner class ShowBonusCommand(
        val loyaltyBonus: LuckyWheelBonus
    ) : ViewCommand<WarView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WarView) {
            view.showSelectedBonus(loyaltyBonus)
        }
    }

    inner class UpdateBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val openList: Boolean
    ) : ViewCommand<WarView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WarView) {
            view.updateBonuses(bonuses, openList)
        }
    }

    inner class SetBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val defaultBonus: LuckyWheelBonus,
        val gameType: TorsaRiaType
    ) : ViewCommand<WarView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WarView) {
            view.showBonusesWithSelection(bonuses, defaultBonus, gameType)
        }
    }

    inner class StartSurrenderStateCommand(
        val factor: Float,
        val status: WarGameStatus
    ) : ViewCommand<WarView>("startSurrenderState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WarView) {
            view.startSurrenderState(factor, status)
        }
    }

    inner class StartWarStateCommand(
        val cards: List<CasinoCard>,
        val factor: Float,
        val status: WarGameStatus
    ) : ViewCommand<WarView>("startWarState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WarView) {
            view.startWarState(cards, factor, status)
        }
    }

    /**
     * Carries the same arguments as StartWarStateCommand but is its own class, so the queue can
     * hold one command of each kind.
     */
    inner class StartEndGameStateCommand(
        val cards: List<CasinoCard>,
        val factor: Float,
        val status: WarGameStatus
    ) : ViewCommand<WarView>("startEndGameState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WarView) {
            view.startEndGameState(cards, factor, status)
        }
    }
}
