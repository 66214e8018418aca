/*
 * Sits between a presenter and the game screen's views: every view call is wrapped in a
 * ViewCommand, its strategy updates the viewCommands queue, and then the call is forwarded to
 * every attached view. Each override keeps the same order of beforeApply, attached-view check,
 * direct call and afterApply. While no view is attached the method returns right after
 * beforeApply, so whatever the strategy queued stays queued and reaches the next attached view
 * through the command's apply. The inner command classes only hold the arguments and call the
 * matching view method back, and the strategy class each one names decides whether it persists.
 */
package com.melvorix.torsaria.features.garterix

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.garterix.models.GarteRixResult
import com.melvorix.torsaria.features.garterix.views.enums.GarteRixScreenState
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state: records each call as a command and forwards it to the attached views.
 */
class `GarteRixView$$State` : ZenviTraViewState<GarteRixView>(), GarteRixView {
    override fun setScreenState(screenState: GarteRixScreenState) {
        val command = SetScreenStateCommand(screenState)
        // beforeApply has to run before the view check, because it is the step that records the
        // command, so a view that attaches later still receives it.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here and afterApply is skipped; a
        // OneExecutionStateStrategy command therefore stays queued and is delivered once on the
        // next attach instead of being lost.
        if (hasNotView()) return
        // Live delivery calls each attached view directly with the same arguments; the recorded
        // command is used only for replay.
        views.forEach { it.setScreenState(screenState) }

        // afterApply runs only after delivery: AddToEndSingleStrategy leaves the command queued
        // for later replay, while OneExecutionStateStrategy removes it at this point.
        viewCommands.afterApply(command)
    }

    override fun startSpin(factor: Float, sector: Int) {
        // AddToEndSingleStrategy drops an earlier queued StartSpinCommand and appends the new one,
        // so startSpin(1.5f, 3) followed by startSpin(2f, 7) replays only factor 2f and sector 7.
        val command = StartSpinCommand(factor, sector)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.startSpin(factor, sector) }

        viewCommands.afterApply(command)
    }

    override fun showGameState(result: GarteRixResult, bonusUsed: Boolean) {
        // The result and its bonusUsed flag travel in one command, so a replay always restores
        // them as a matching pair.
        val command = GameStateCommand(result, bonusUsed)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showGameState(result, bonusUsed) }

        viewCommands.afterApply(command)
    }

    override fun replaceFreeBetToMinimal() {
        // No arguments are captured, and its OneExecutionStateStrategy matches the interface
        // annotation, so it is shown at most once.
        val command = ReplaceFreeBetToMinimalCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.replaceFreeBetToMinimal() }

        viewCommands.afterApply(command)
    }

    override fun updateLastBetAfterBonus() {
        val command = UpdateLastBetAfterBonusCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.updateLastBetAfterBonus() }

        viewCommands.afterApply(command)
    }

    override fun showBonusesWithSelection(
        bonuses: List<LuckyWheelBonus>,
        bonus: LuckyWheelBonus,
        gameType: TorsaRiaType
    ) {
        // List, selected bonus and game type are captured together, so a replay restores the
        // selection in one call.
        val command = SetBonusesCommand(bonuses, bonus, gameType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showBonusesWithSelection(bonuses, bonus, gameType) }

        viewCommands.afterApply(command)
    }

    override fun showBonusesList() {
        // Recorded as ReleaseBonusViewCommand, a class separate from the loading, empty and hidden
        // bonus commands, so each of those keeps its own latest entry.
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showBonusesList() }

        viewCommands.afterApply(command)
    }

    override fun setMantissa(mantissa: Int) {
        // Only the latest mantissa is kept for replay.
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.setMantissa(mantissa) }

        viewCommands.afterApply(command)
    }

    override fun showFinishDialog(
            factor: Float,
            state: FinishCasinoDialogUtils.FinishState,
            callback: () -> Unit
    ) {
        // The callback itself is stored in the command, so a replay after re-attachment gives the
        // same callback to the new view.
        val command = ShowFinishDialogCommand(factor, state, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showFinishDialog(factor, state, callback) }

        viewCommands.afterApply(command)
    }

    override fun reset() {
        // Queue handling for this command is decided by CasinoResetStrategy, not by
        // AddToEndSingleStrategy like most calls here.
        val command = ResetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.reset() }

        viewCommands.afterApply(command)
    }

    override fun showFinishDialogWithListener(
            amount: Float,
            state: FinishCasinoDialogUtils.FinishState,
            listener: DialogInterface.OnDismissListener
    ) {
        // Stores the dismiss listener in the command, so a replayed dialog reports to the same
        // listener.
        val command = ShowSimpleFinishDialogCommand(amount, state, listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showFinishDialogWithListener(amount, state, listener) }

        viewCommands.afterApply(command)
    }

    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, replace: Boolean) {
        // Each call replaces the previously queued UpdateBonusesCommand, so a replace=true update
        // followed by a replace=false update replays only the replace=false one.
        val command = UpdateBonusesCommand(bonuses, replace)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.updateBonuses(bonuses, replace) }

        viewCommands.afterApply(command)
    }

    override fun finishGame() {
        // Shares CasinoStartFinishStrategy with startGame, so how finish and start commands are
        // kept relative to each other is up to that strategy.
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.finishGame() }

        viewCommands.afterApply(command)
    }

    override fun showGameResult(firstFactor: Float, secondFactor: Float, text: String, gameType: TorsaRiaType) {
        // The two factors, text and game type are replayed together as one command.
        val command = SetFactorsCommand(firstFactor, secondFactor, text, gameType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showGameResult(firstFactor, secondFactor, text, gameType) }

        viewCommands.afterApply(command)
    }

    override fun startGame() {
        // Recorded under CasinoStartFinishStrategy, the same strategy that finishGame uses.
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.startGame() }

        viewCommands.afterApply(command)
    }

    override fun showFinishDialog(
            gameFactor: Float,
            finishState: FinishCasinoDialogUtils.FinishState,
            gameId: Long,
            callback: () -> Unit
    ) {
        // This showFinishDialog overload adds gameId and is recorded as ShowFinishDialog1Command,
        // a separate class from the three-argument overload's command, so neither one replaces the
        // other in the queue.
        val command = ShowFinishDialog1Command(gameFactor, finishState, gameId, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showFinishDialog(gameFactor, finishState, gameId, callback) }

        viewCommands.afterApply(command)
    }

    override fun showWin(factor: Float) {
        // showWin is recorded under the tag showFinishDialog, but AddToEndSingleStrategy compares
        // command classes, so it does not displace either finish-dialog command.
        val command = ShowFinishDialog2Command(factor)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showWin(factor) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(error: String) {
        // The message is stored in a ShowInsufficientFundsDialogCommand whose field is named
        // message, and that field is what reaches showMessage on replay.
        val command = ShowInsufficientFundsDialogCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showMessage(error) }

        viewCommands.afterApply(command)
    }

    override fun setLoadingVisible(visible: Boolean) {
        // The visible flag is stored in a SetBackArrowColorCommand under the field enabled, and
        // replay passes it back to setLoadingVisible.
        val command = SetBackArrowColorCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.setLoadingVisible(visible) }

        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        // Errors use OneExecutionStateStrategy, so a throwable raised while detached is shown once
        // on the next attach and then removed, never repeated on later attaches.
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showError(throwable) }

        viewCommands.afterApply(command)
    }

    override fun showBalance(simpleBalance: SimpleBalance) {
        // Only the most recent balance survives in the queue.
        val command = UpdateCurrentBalanceCommand(simpleBalance)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showBalance(simpleBalance) }

        viewCommands.afterApply(command)
    }

    override fun showBonusesLoading() {
        // Loading, empty, list and hidden bonus states are separate classes, so replay order
        // follows the most recent call order: loading then empty replays loading before empty, and
        // calling loading again moves it after empty.
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showBonusesLoading() }

        viewCommands.afterApply(command)
    }

    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showBonusesEmpty() }

        viewCommands.afterApply(command)
    }

    override fun showBonus(bonus: LuckyWheelBonus) {
        // The loaded bonus is held until a newer showBonus call replaces it.
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showBonus(bonus) }

        viewCommands.afterApply(command)
    }

    override fun hideBonuses() {
        // hideBonuses is recorded as ShowMessageMoreThanOneExodusCommand and kept as state like
        // the other bonus-panel calls.
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.hideBonuses() }

        viewCommands.afterApply(command)
    }

    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        // Kept apart from showBonus because it is a different command class, so a replay can run
        // both.
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showSelectedBonus(bonus) }

        viewCommands.afterApply(command)
    }

    override fun showGameInProgress() {
        // No arguments are captured; replay simply repeats the call.
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showGameInProgress() }

        viewCommands.afterApply(command)
    }

    override fun showGameNumber(bonusId: Long) {
        // The last bonusId passed here is the one replayed.
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showGameNumber(bonusId) }

        viewCommands.afterApply(command)
    }

    override fun showGameControls() {
        // Recorded as OnAccountChangedCommand; it and hideGameControls use different classes, so
        // both can be queued and replay runs them in the order of their latest calls.
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showGameControls() }

        viewCommands.afterApply(command)
    }

    override fun setPlayEnabled(enable: Boolean) {
        // The latest enable flag is replayed, so a view that attaches during a round gets the same
        // play-button state.
        val command = EnableViewsCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.setPlayEnabled(enable) }

        viewCommands.afterApply(command)
    }

    override fun hideGameControls() {
        // Recorded as OnBackCommand.
        val command = OnBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.hideGameControls() }

        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) {
        // Only the last show flag is kept, so a replayed false hides the progress that an earlier
        // true showed.
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showProgress(show) }

        viewCommands.afterApply(command)
    }

    inner class SetScreenStateCommand(
        val screenState: GarteRixScreenState
    ) : ViewCommand<GarteRixView>("setScreenState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.setScreenState(screenState)
        }
    }

    inner class StartSpinCommand(
        val factor: Float,
        val sector: Int
    ) : ViewCommand<GarteRixView>("startSpin", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.startSpin(factor, sector)
        }
    }

    inner class GameStateCommand(
        val result: GarteRixResult,
        val bonusUsed: Boolean
    ) : ViewCommand<GarteRixView>("gameState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.showGameState(result, bonusUsed)
        }
    }

    /**
     * This is one of only two command classes here using OneExecutionStateStrategy, so it is
     * removed after its first delivery.
     */
    inner class ReplaceFreeBetToMinimalCommand :
        ViewCommand<GarteRixView>("replaceFreeBetToMinimal", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.replaceFreeBetToMinimal()
        }
    }

    /**
     * No arguments; it is kept and replayed like the other AddToEndSingleStrategy commands.
     */
    inner class UpdateLastBetAfterBonusCommand : ViewCommand<GarteRixView>("updateLastBetAfterBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.updateLastBetAfterBonus()
        }
    }

    inner class SetBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val bonus: LuckyWheelBonus,
        val gameType: TorsaRiaType
    ) : ViewCommand<GarteRixView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.showBonusesWithSelection(bonuses, bonus, gameType)
        }
    }

    /**
     * The class name differs from the view method it calls, showBonusesList.
     */
    inner class ReleaseBonusViewCommand : ViewCommand<GarteRixView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.showBonusesList()
        }
    }

    inner class SetMantissaCommand(
        val mantissa: Int
    ) : ViewCommand<GarteRixView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.setMantissa(mantissa)
        }
    }

    /**
     * Shares the tag showFinishDialog with two other command classes.
     */
    inner class ShowFinishDialogCommand(
        val factor: Float,
        val state: FinishCasinoDialogUtils.FinishState,
        val callback: () -> Unit
    ) : ViewCommand<GarteRixView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.showFinishDialog(factor, state, callback)
        }
    }

    /**
     * Recorded with CasinoResetStrategy instead of a built-in strategy.
     */
    inner class ResetCommand : ViewCommand<GarteRixView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.reset()
        }
    }

    inner class ShowSimpleFinishDialogCommand(
        val amount: Float,
        val state: FinishCasinoDialogUtils.FinishState,
        val listener: DialogInterface.OnDismissListener
    ) : ViewCommand<GarteRixView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.showFinishDialogWithListener(amount, state, listener)
        }
    }

    inner class UpdateBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val replace: Boolean
    ) : ViewCommand<GarteRixView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.updateBonuses(bonuses, replace)
        }
    }

    /**
     * Calls finishGame under CasinoStartFinishStrategy.
     */
    inner class OnGameFinishedCommand : ViewCommand<GarteRixView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.finishGame()
        }
    }

    inner class SetFactorsCommand(
        val firstFactor: Float,
        val secondFactor: Float,
        val text: String,
        val gameType: TorsaRiaType
    ) : ViewCommand<GarteRixView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.showGameResult(firstFactor, secondFactor, text, gameType)
        }
    }

    /**
     * Calls startGame under the same strategy as OnGameFinishedCommand.
     */
    inner class OnGameStartedCommand : ViewCommand<GarteRixView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.startGame()
        }
    }

    /**
     * Holds gameId in addition to the three-argument dialog's values.
     */
    inner class ShowFinishDialog1Command(
        val factor: Float,
        val state: FinishCasinoDialogUtils.FinishState,
        val gameId: Long,
        val callback: () -> Unit
    ) : ViewCommand<GarteRixView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.showFinishDialog(factor, state, gameId, callback)
        }
    }

    /**
     * Despite its name and tag, apply calls showWin with the stored factor.
     */
    inner class ShowFinishDialog2Command(
        val factor: Float
    ) : ViewCommand<GarteRixView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.showWin(factor)
        }
    }

    inner class ShowInsufficientFundsDialogCommand(
        val message: String
    ) : ViewCommand<GarteRixView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.showMessage(message)
        }
    }

    /**
     * The enabled field carries the value passed to setLoadingVisible.
     */
    inner class SetBackArrowColorCommand(
        val enabled: Boolean
    ) : ViewCommand<GarteRixView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.setLoadingVisible(enabled)
        }
    }

    /**
     * Uses OneExecutionStateStrategy, so the stored throwable is delivered once.
     */
    inner class OnErrorCommand(
        val error: Throwable
    ) : ViewCommand<GarteRixView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.showError(error)
        }
    }

    /**
     * The captured balance is what replay passes to showBalance.
     */
    inner class UpdateCurrentBalanceCommand(
        val balance: SimpleBalance
    ) : ViewCommand<GarteRixView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.showBalance(balance)
        }
    }

    inner class NewBetReleaseBonusViewCommand : ViewCommand<GarteRixView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.showBonusesEmpty()
        }
    }

    inner class DisableBonusViewCommand : ViewCommand<GarteRixView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.showBonusesLoading()
        }
    }

    inner class OnBonusLoadedCommand(
        val bonus: LuckyWheelBonus
    ) : ViewCommand<GarteRixView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.showBonus(bonus)
        }
    }

    inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<GarteRixView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.hideBonuses()
        }
    }

    inner class ShowBonusCommand(
        val bonus: LuckyWheelBonus
    ) : ViewCommand<GarteRixView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.showSelectedBonus(bonus)
        }
    }

    /**
     * apply calls showGameInProgress without arguments.
     */
    inner class IsNotPrimaryBalanceCommand : ViewCommand<GarteRixView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.showGameInProgress()
        }
    }

    inner class OnUpdateBonusIdCommand(
        val bonusId: Long
    ) : ViewCommand<GarteRixView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.showGameNumber(bonusId)
        }
    }

    /**
     * apply calls showGameControls.
     */
    inner class OnAccountChangedCommand : ViewCommand<GarteRixView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.showGameControls()
        }
    }

    inner class EnableViewsCommand(
        val enable: Boolean
    ) : ViewCommand<GarteRixView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.setPlayEnabled(enable)
        }
    }

    /**
     * apply calls hideGameControls.
     */
    inner class OnBackCommand : ViewCommand<GarteRixView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.hideGameControls()
        }
    }

    /**
     * The stored show flag is passed unchanged to showProgress on replay.
     */
    inner class ShowWaitDialogCommand(
        val show: Boolean
    ) : ViewCommand<GarteRixView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GarteRixView) {
            view.showProgress(show)
        }
    }
}
