/*
 * Records each call made on the screen as a command object and forwards it to whatever views are
 * attached, so that a view attaching later can be brought back to the current state. Each override
 * builds a command and passes it to viewCommands.beforeApply, where its strategy queues it or
 * replaces an older one. It then returns early if no view is attached; otherwise it calls the same
 * method on every attached view and then calls afterApply. Each inner command class holds the
 * call's arguments, and on replay its apply calls the matching view method. The tag and strategy
 * passed to ViewCommand decide how long the command stays queued.
 */
package com.melvorix.torsaria.features.getbonus

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface itself, so a presenter can call view methods whether or not a
 * screen is currently attached; views, viewCommands and hasNotView are inherited.
 */
class `MarioView$$State` : ZenviTraViewState<MarioView>(), MarioView {

    /**
     * Every override follows this sequence. For example, with no view attached, beforeApply queues
     * ShowWinResultCommand and the early return skips both the loop and afterApply, so the win
     * result reaches a view only when the queue is replayed on attach.
     */
    override fun showWinResult(resultNumber: Int, factor: Float, newBalance: Int) {
        val command = ShowWinResultCommand(resultNumber, factor, newBalance)
        // This must come before the attached-view check; moved after it, calls made while the
        // screen is detached would never be queued and would be lost.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showWinResult(resultNumber, factor, newBalance)
        }

        // Reached only when at least one view got the call directly; for strategies that drop a
        // command once it has executed, this is the point where it leaves the queue.
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the very list reference passed in, so if the caller later changes a
     * mutable list, a replay shows the changed contents.
     */
    override fun showContinueResult(results: List<Int>) {
        val command = ShowContinueResultCommand(results)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showContinueResult(results)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued under its own command type, separate from the win result, so a lose result does not
     * replace a queued win result; both are replayed in queue order.
     */
    override fun showLoseResult(currentResult: Int, factor: Float) {
        val command = ShowLoseResultCommand(currentResult, factor)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoseResult(currentResult, factor)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A later returnGame replaces an earlier queued one, because both use the same command type,
     * but it leaves a queued showContinueResult in place.
     */
    override fun returnGame(results: List<Int>) {
        val command = ReturnGameCommand(results)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.returnGame(results)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replays through StartGameCommand, whose tag is "startGame"; the inherited startGame() below
     * uses a different command, OnGameStartedCommand, with a different strategy.
     */
    override fun startGame2() {
        val command = StartGameCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.startGame2()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Because this uses AddToEndSingleStrategy, only the latest value survives. For example,
     * showProgress(true) then showProgress(false) while detached leaves only the false command, so
     * a view attaching later never flashes the progress state.
     */
    override fun showProgress(isProgressShown: Boolean) {
        val command = ShowWaitDialogCommand(isProgressShown)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(isProgressShown)
        }

        viewCommands.afterApply(command)
    }

    /**
     * sumWin arrives already formatted as a string, and all four values are replayed together
     * through SetFactorsCommand under the "setFactors" tag.
     */
    override fun showGameResult(currentCoef: Float, nextCoef: Float, sumWin: String, type: TorsaRiaType) {
        val command = SetFactorsCommand(currentCoef, nextCoef, sumWin, type)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameResult(currentCoef, nextCoef, sumWin, type)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses CasinoStartFinishStrategy, the same strategy as finishGame; how a queued start and
     * finish affect each other is decided by that strategy, not here.
     */
    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.startGame()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replays through ShowFinishDialog2Command, which shares the "showFinishDialog" tag with the
     * commands of both showFinishDialog overloads but is a separate class.
     */
    override fun showWin(factor: Float) {
        val command = ShowFinishDialog2Command(factor)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showWin(factor)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replays through OnBonusLoadedCommand; this is a different command from showSelectedBonus,
     * which also takes a single bonus.
     */
    override fun showBonus(bonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonus(bonus)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The applyAnimation lambda is stored in the command and handed to every attached view and
     * again on each replay, so the view decides whether and how often it runs.
     */
    override fun showFinishDialog(
        factor: Float,
        state: FinishCasinoDialogUtils.FinishState,
        bonusCount: Long,
        applyAnimation: Function0<Unit>
    ) {
        val command = ShowFinishDialog1Command(factor, state, bonusCount, applyAnimation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(factor, state, bonusCount, applyAnimation)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike showError, the message command stays queued after delivery, so a view that attaches
     * again sees the latest message again.
     */
    override fun showMessage(errorMessage: String) {
        val command = ShowInsufficientFundsDialogCommand(errorMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(errorMessage)
        }

        viewCommands.afterApply(command)
    }

    override fun setPlayEnabled(enable: Boolean) {
        val command = EnableViewsCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setPlayEnabled(enable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replays through ShowBonusCommand, tag "showBonus", which calls showSelectedBonus; do not
     * confuse it with showBonus, which goes through OnBonusLoadedCommand.
     */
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
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesEmpty()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replays through OnBackCommand, while showGameControls uses OnAccountChangedCommand. Since
     * the two types differ, both stay queued, and whichever was called last sits last. For
     * example, hide, show, hide leaves the queue ending with OnBackCommand, so the replay ends
     * with the controls hidden.
     */
    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideGameControls()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent balance object stays queued, so a reattached view receives the current
     * balance rather than the history of updates.
     */
    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBalance(balance)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replays through IsNotPrimaryBalanceCommand, whose apply calls showGameInProgress.
     */
    override fun showGameInProgress() {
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

    /**
     * The game number is a Long and is replayed through OnUpdateBonusIdCommand under the
     * "onUpdateBonusId" tag.
     */
    override fun showGameNumber(gameNumber: Long) {
        val command = OnUpdateBonusIdCommand(gameNumber)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameNumber(gameNumber)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is the only method here whose command uses OneExecutionStateStrategy. An error raised
     * while detached waits in the queue until the first view attaches, and afterApply then removes
     * it once delivered, so the error is not shown again on later attaches.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The parameter paintRed is passed unchanged to setLoadingVisible on each view, both here and
     * on replay through SetBackArrowColorCommand.
     */
    override fun setLoadingVisible(paintRed: Boolean) {
        val command = SetBackArrowColorCommand(paintRed)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setLoadingVisible(paintRed)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Shares CasinoStartFinishStrategy with startGame, so changes to that strategy affect both
     * calls.
     */
    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.finishGame()
        }

        viewCommands.afterApply(command)
    }

    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, active: Boolean) {
        val command = UpdateBonusesCommand(bonuses, active)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateBonuses(bonuses, active)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The listener object stays referenced by the queued command until a newer command of the same
     * type replaces it, and each replay attaches the same listener to the new dialog.
     */
    override fun showFinishDialogWithListener(
        amount: Float,
        state: FinishCasinoDialogUtils.FinishState,
        listener: DialogInterface.OnDismissListener
    ) {
        val command = ShowSimpleFinishDialogCommand(amount, state, listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialogWithListener(amount, state, listener)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replays through DisableBonusViewCommand, whose apply calls showBonusesLoading.
     */
    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesLoading()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replays through ShowMessageMoreThanOneExodusCommand. The four bonus-panel states (loading,
     * empty, list and hidden) use four different command types, so all can be queued at once and
     * are replayed in the order they were last called.
     */
    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideBonuses()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is the only method here that uses CasinoResetStrategy; what reset removes from the
     * queue is defined by that strategy.
     */
    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.reset()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This overload has no bonusCount and goes through ShowFinishDialogCommand, a different class
     * from the four-argument overload's ShowFinishDialog1Command, so the two are queued
     * independently.
     */
    override fun showFinishDialog(
        factor: Float,
        state: FinishCasinoDialogUtils.FinishState,
        applyAnimation: Function0<Unit>
    ) {
        val command = ShowFinishDialogCommand(factor, state, applyAnimation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(factor, state, applyAnimation)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the last mantissa value stays queued for replay.
     */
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

    /**
     * pos is the selected bonus object itself, not an index into bonuses; both are replayed
     * together with type.
     */
    override fun showBonusesWithSelection(
        bonuses: List<LuckyWheelBonus>,
        pos: LuckyWheelBonus,
        type: TorsaRiaType
    ) {
        val command = SetBonusesCommand(bonuses, pos, type)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesWithSelection(bonuses, pos, type)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag string is the first ViewCommand argument. Several tags and class names below differ
     * from the method their apply calls, so identify a command by its apply body.
     */
    inner class ShowWaitDialogCommand(val isProgressShown: Boolean) :
        ViewCommand<MarioView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.showProgress(isProgressShown)
        }
    }

    /**
     * An error is delivered once and then dropped from the queue, because this command uses
     * OneExecutionStateStrategy.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<MarioView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.showError(error)
        }
    }

    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) :
        ViewCommand<MarioView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.showBalance(balance)
        }
    }

    inner class IsNotPrimaryBalanceCommand :
        ViewCommand<MarioView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.showGameInProgress()
        }
    }

    inner class OnBackCommand :
        ViewCommand<MarioView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.hideGameControls()
        }
    }

    /**
     * Holds the dismiss listener for as long as the command stays queued.
     */
    inner class ShowSimpleFinishDialogCommand(
        val amount: Float,
        val state: FinishCasinoDialogUtils.FinishState,
        val listener: DialogInterface.OnDismissListener
    ) : ViewCommand<MarioView>(
        "showSimpleFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MarioView) {
            view.showFinishDialogWithListener(amount, state, listener)
        }
    }

    inner class SetBackArrowColorCommand(val paintRed: Boolean) :
        ViewCommand<MarioView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.setLoadingVisible(paintRed)
        }
    }

    inner class ShowInsufficientFundsDialogCommand(val errorMessage: String) :
        ViewCommand<MarioView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.showMessage(errorMessage)
        }
    }


    /**
     * This command and the next two all use the "showFinishDialog" tag; they are separate classes
     * that call different view methods.
     */
    inner class ShowFinishDialog1Command(
        val factor: Float,
        val state: FinishCasinoDialogUtils.FinishState,
        val bonusCount: Long,
        val applyAnimation: Function0<Unit>
    ) : ViewCommand<MarioView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.showFinishDialog(factor, state, bonusCount, applyAnimation)
        }
    }
    inner class ShowFinishDialogCommand(
        val factor: Float,
        val state: FinishCasinoDialogUtils.FinishState,
        val applyAnimation: Function0<Unit>
    ) : ViewCommand<MarioView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.showFinishDialog(factor, state, applyAnimation)
        }
    }

    /**
     * Despite its name, apply calls showWin rather than a finish-dialog method.
     */
    inner class ShowFinishDialog2Command(val factor: Float) :
        ViewCommand<MarioView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.showWin(factor)
        }
    }

    inner class OnUpdateBonusIdCommand(val gameNumber: Long) :
        ViewCommand<MarioView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.showGameNumber(gameNumber)
        }
    }

    /**
     * The finished and started commands share CasinoStartFinishStrategy, so their effect on each
     * other's queued entries is defined there.
     */
    inner class OnGameFinishedCommand :
        ViewCommand<MarioView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.finishGame()
        }
    }

    inner class OnGameStartedCommand :
        ViewCommand<MarioView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.startGame()
        }
    }


    inner class SetFactorsCommand(
        val currentCoef: Float,
        val nextCoef: Float,
        val sumWin: String,
        val type: TorsaRiaType
    ) : ViewCommand<MarioView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.showGameResult(currentCoef, nextCoef, sumWin, type)
        }
    }

    /**
     * Uses CasinoResetStrategy, unlike every other command in this class.
     */
    inner class ResetCommand :
        ViewCommand<MarioView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.reset()
        }
    }

    inner class SetMantissaCommand(val mantissa: Int) :
        ViewCommand<MarioView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.setMantissa(mantissa)
        }
    }

    /**
     * Despite its name, apply calls showGameControls.
     */
    inner class OnAccountChangedCommand :
        ViewCommand<MarioView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.showGameControls()
        }
    }

    inner class EnableViewsCommand(val enable: Boolean) :
        ViewCommand<MarioView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.setPlayEnabled(enable)
        }
    }


    /**
     * Despite its name, apply calls hideBonuses.
     */
    inner class ShowMessageMoreThanOneExodusCommand :
        ViewCommand<MarioView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.hideBonuses()
        }
    }

    inner class NewBetReleaseBonusViewCommand :
        ViewCommand<MarioView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.showBonusesEmpty()
        }
    }

    inner class DisableBonusViewCommand :
        ViewCommand<MarioView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.showBonusesLoading()
        }
    }

    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) :
        ViewCommand<MarioView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.showBonus(bonus)
        }
    }

    inner class ReleaseBonusViewCommand :
        ViewCommand<MarioView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.showBonusesList()
        }
    }

    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) :
        ViewCommand<MarioView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.showSelectedBonus(bonus)
        }
    }

    /**
     * The active flag is replayed together with the same bonus list reference in one command, so
     * the two never go out of step on replay.
     */
    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val active: Boolean) :
        ViewCommand<MarioView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.updateBonuses(bonuses, active)
        }
    }

    /**
     * Stores the full list, the selected bonus and the type, so a replay restores the list and its
     * selection together.
     */
    inner class SetBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val pos: LuckyWheelBonus,
        val type: TorsaRiaType
    ) :
        ViewCommand<MarioView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.showBonusesWithSelection(bonuses, pos, type)
        }
    }

    /**
     * The game-specific result commands start here, all using AddToEndSingleStrategy with tags
     * equal to their method names.
     */
    inner class ShowContinueResultCommand(val results: List<Int>) :
        ViewCommand<MarioView>("showContinueResult", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.showContinueResult(results)
        }
    }

    inner class ShowLoseResultCommand(val currentResult: Int, val factor: Float) :
        ViewCommand<MarioView>("showLoseResult", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.showLoseResult(currentResult, factor)
        }
    }

    inner class ShowWinResultCommand(val resultNumber: Int, val factor: Float, val newBalance: Int) :
        ViewCommand<MarioView>("showWinResult", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.showWinResult(resultNumber, factor, newBalance)
        }
    }

    inner class ReturnGameCommand(val results: List<Int>) :
        ViewCommand<MarioView>("returnGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.returnGame(results)
        }
    }

    /**
     * Uses the "startGame" tag but calls startGame2; the inherited startGame is replayed by
     * OnGameStartedCommand instead.
     */
    inner class StartGameCommand :
        ViewCommand<MarioView>("startGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarioView) {
            view.startGame2()
        }
    }
}
