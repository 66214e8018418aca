/*
 * Records each call made on a PelriTiaView and forwards it to every attached view, so a view that
 * attaches later can be brought up to date. Each override wraps its arguments in a ViewCommand and
 * passes it to viewCommands.beforeApply, where the command's strategy updates the queue. It then
 * calls the same method on every view in views and passes the command to afterApply. The inner
 * command classes do the replay: each apply calls one view method with its stored fields. The
 * strategy class given to each command's constructor decides which queued commands are kept.
 */
package com.melvorix.torsaria.features.pelritia

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.pelritia.models.models.PelriTiaModel
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements PelriTiaView itself, so it can stand wherever that view is expected. It uses views,
 * viewCommands and hasNotView, which come from ZenviTraViewState because they are not declared
 * here.
 */
class PelriTiaViewState : ZenviTraViewState<PelriTiaView>(), PelriTiaView {

    /**
     * Every override follows the same order. beforeApply comes first, so the command is queued
     * even with no view attached. The early return on hasNotView() then leaves it in the queue and
     * skips afterApply, and the queued command is what a later view receives on attach.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        // Views already attached get the call directly; the queued copy serves views that attach
        // afterwards.
        for (view in views) {
            view.showProgress(show)
        }

        // Reached only when at least one view got the call. For a OneExecutionStateStrategy
        // command, this is where the strategy removes the command after its single run.
        viewCommands.afterApply(command)
    }

    /**
     * Example: updateCurrentWin("10") then updateCurrentWin("25") while detached. The queue ends
     * with one UpdateCurrentWinCommand holding "25", because AddToEndSingleStrategy removes an
     * earlier command of the same class before adding the new one.
     */
    override fun updateCurrentWin(currentWin: String) {
        val command = UpdateCurrentWinCommand(currentWin)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateCurrentWin(currentWin)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Methods inherited from NewOneXBonusesView pass through this state too, so every presenter
     * call on the view is recorded, not only the ones declared in PelriTiaView.
     */
    override fun showGameResult(result1: Float, result2: Float, luckyNumber: String, gameId: TorsaRiaType) {
        // All four values travel in one SetFactorsCommand, so a replay hands the view the whole
        // result at once.
        val command = SetFactorsCommand(result1, result2, luckyNumber, gameId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameResult(result1, result2, luckyNumber, gameId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * startGame and finishGame are the only calls queued under CasinoStartFinishStrategy instead
     * of AddToEndSingleStrategy. How a queued start and a queued finish affect each other is
     * therefore decided by that strategy, not by same-class replacement.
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

    override fun setPreviousBet(previousBet: String) {
        val command = SetPreviousBetCommand(previousBet)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setPreviousBet(previousBet)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The enabled flag here and the flag of takePrizeButtonVisibility are kept by separate command
     * classes. Each therefore holds its own latest value: enabling false and then showing true
     * while detached leaves both commands queued.
     */
    override fun enableTakePriseButton(enabled: Boolean) {
        val command = EnableTakePriseButtonCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.enableTakePriseButton(enabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queues ShowFinishDialog2Command. Its tag "showFinishDialog" is shared with the commands of
     * both showFinishDialog overloads, but the classes differ. Under AddToEndSingleStrategy, which
     * compares classes, a queued showWin and a queued finish dialog therefore stay side by side.
     */
    override fun showWin(sum: Float) {
        val command = ShowFinishDialog2Command(sum)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showWin(sum)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showBonus and showSelectedBonus take the same bonus type but queue different classes,
     * OnBonusLoadedCommand and ShowBonusCommand. The latest call of each is kept independently.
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

    override fun gameStartVisibility(visible: Boolean) {
        val command = GameStartVisibilityCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.gameStartVisibility(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The refresh lambda is stored in ShowFinishDialog1Command as given. A view that attaches
     * later receives the same function object along with finishSum, state and balanceId.
     */
    override fun showFinishDialog(finishSum: Float, state: FinishCasinoDialogUtils.FinishState, balanceId: Long, refresh: () -> Unit) {
        val command = ShowFinishDialog1Command(finishSum, state, balanceId, refresh)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(finishSum, state, balanceId, refresh)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Any message text goes through ShowInsufficientFundsDialogCommand. A second message queued
     * while detached replaces the first, so only the most recent text is replayed.
     */
    override fun showMessage(message: String) {
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun takePrizeButtonVisibility(visible: Boolean) {
        val command = TakePrizeButtonVisibilityCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.takePrizeButtonVisibility(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Recorded as EnableViewsCommand. Calling false then true while detached leaves one queued
     * command with true, so a late view only ever sees the final state.
     */
    override fun setPlayEnabled(enabled: Boolean) {
        val command = EnableViewsCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setPlayEnabled(enabled)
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

    /**
     * The coordinates list is stored in the command by reference, without a copy made here. A
     * replay therefore passes the very list object the presenter handed in.
     */
    override fun showAllCoins(coordinates: List<PelriTiaModel.Coordinate>) {
        val command = ShowAllCoinsCommand(coordinates)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAllCoins(coordinates)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showBonusesEmpty, showBonusesLoading and showBonusesList each queue their own class, so none
     * removes another. A late view receives them in the order of their latest calls. For example,
     * loading, then list, then loading leaves list first and loading second.
     */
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
     * hideGameControls and showGameControls use different command classes (OnBackCommand and
     * OnAccountChangedCommand), so both can be queued at once. They replay in the order of their
     * latest calls.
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

    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBalance(balance)
        }

        viewCommands.afterApply(command)
    }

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

    override fun showGameNumber(bonusId: Long) {
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameNumber(bonusId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is the only call in this class queued under OneExecutionStateStrategy. With no view
     * attached the error waits in the queue. Once it has run on a view, afterApply removes it, so
     * a later attach does not show the same error again.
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

    override fun updateNextWin(nextWin: String) {
        val command = UpdateNextWinCommand(nextWin)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateNextWin(nextWin)
        }

        viewCommands.afterApply(command)
    }

    override fun enableFields(enabled: Boolean) {
        val command = EnableFieldsCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.enableFields(enabled)
        }

        viewCommands.afterApply(command)
    }

    override fun setLoadingVisible(visible: Boolean) {
        val command = SetBackArrowColorCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setLoadingVisible(visible)
        }

        viewCommands.afterApply(command)
    }

    override fun enableCasinoMitaVia(enabled: Boolean) {
        val command = EnableCasinoMitaViaCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.enableCasinoMitaVia(enabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * resetAttempts and useAttempt queue different classes, so a reset does not remove a queued
     * useAttempt. Both replay in the order of their latest calls.
     */
    override fun resetAttempts() {
        val command = ResetAttemptsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.resetAttempts()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Follows the same beforeApply, view loop and afterApply path as the other calls; only the
     * strategy's handling of the queue differs from most commands here.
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

    override fun gameResultVisibility(visible: Boolean) {
        val command = GameResultVisibilityCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.gameResultVisibility(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * forceUpdate travels with the list, and a newer call replaces the queued command entirely. An
     * earlier call with forceUpdate true is therefore lost if a later call passes false before a
     * view attaches.
     */
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, forceUpdate: Boolean) {
        val command = UpdateBonusesCommand(bonuses, forceUpdate)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateBonuses(bonuses, forceUpdate)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The dismiss listener is held by the queued ShowSimpleFinishDialogCommand until a newer call
     * of this method replaces it, so anything it references stays reachable for that long.
     */
    override fun showFinishDialogWithListener(
        finishSum: Float,
        state: FinishCasinoDialogUtils.FinishState,
        onDismissListener: DialogInterface.OnDismissListener
    ) {
        val command = ShowSimpleFinishDialogCommand(finishSum, state, onDismissListener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialogWithListener(finishSum, state, onDismissListener)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Like showAllCoins this takes coordinates, but it uses a different command class. A late view
     * therefore receives the user's selection and the full coin set as two separate calls.
     */
    override fun updateUsersSelectedCards(coordinates: List<PelriTiaModel.Coordinate>) {
        val command = UpdateUsersSelectedCardsCommand(coordinates)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateUsersSelectedCards(coordinates)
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

    /**
     * Queuing resetField does not drop queued showAllCoins or updateUsersSelectedCards commands,
     * since AddToEndSingleStrategy removes only a command of the same class. Replay order follows
     * the latest call of each.
     */
    override fun resetField() {
        val command = ResetFieldCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.resetField()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showWinDialog and showLoseDialog queue different classes. After a win and then a loss while
     * detached, both dialogs are replayed on attach, win first.
     */
    override fun showWinDialog(winAmount: Double) {
        val command = ShowWinDialogCommand(winAmount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showWinDialog(winAmount)
        }

        viewCommands.afterApply(command)
    }

    override fun showLoseDialog() {
        val command = ShowLoseDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoseDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Routed through ShowMessageMoreThanOneExodusCommand, whose apply calls hideBonuses.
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
     * Queued under CasinoResetStrategy, so what a reset does to the other queued commands is
     * decided by that strategy rather than by same-class replacement.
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
     * Only the most recent useAttempt survives in the queue. A view attaching after counts 1, 2
     * and 3 receives a single call with 3, not each step.
     */
    override fun useAttempt(attemptCount: Int) {
        val command = UseAttemptCommand(attemptCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.useAttempt(attemptCount)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is the overload without balanceId. Its ShowFinishDialogCommand and the four-argument
     * overload's ShowFinishDialog1Command are different classes, so a queued call of one overload
     * never replaces the other.
     */
    override fun showFinishDialog(finishSum: Float, state: FinishCasinoDialogUtils.FinishState, refresh: () -> Unit) {
        val command = ShowFinishDialogCommand(finishSum, state, refresh)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(finishSum, state, refresh)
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

    /**
     * The list, selectedBonus and gameType are stored together, so a replay restores the bonuses
     * and their selection in one call.
     */
    override fun showBonusesWithSelection(
        bonuses: List<LuckyWheelBonus>,
        selectedBonus: LuckyWheelBonus,
        gameType: TorsaRiaType
    ) {
        val command = SetBonusesCommand(bonuses, selectedBonus, gameType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesWithSelection(bonuses, selectedBonus, gameType)
        }

        viewCommands.afterApply(command)
    }
   /**
    * Each command's apply repeats exactly one view call with the fields captured when it was
    * created. This is what runs when queued commands are applied to a newly attached view.
    */
   inner class ShowWaitDialogCommand(val show: Boolean) : ViewCommand<PelriTiaView> (
"showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.showProgress(show)
        }
}

/**
 * Uses OneExecutionStateStrategy, so it is kept only until it has been applied to a view once.
 */
inner class OnErrorCommand(val error: Throwable) : ViewCommand<PelriTiaView> (
"onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.showError(error)
        }
}

inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) : ViewCommand<PelriTiaView> (
"updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.showBalance(balance)
        }
}

inner class IsNotPrimaryBalanceCommand : ViewCommand<PelriTiaView> (
"isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.showGameInProgress()
        }
}

inner class OnBackCommand : ViewCommand<PelriTiaView> (
"onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.hideGameControls()
        }
}

inner class ShowSimpleFinishDialogCommand(val finishSum: Float,val state: FinishCasinoDialogUtils.FinishState,val onDismissListener: DialogInterface.OnDismissListener) : ViewCommand<PelriTiaView> (
"showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.showFinishDialogWithListener(finishSum, state, onDismissListener)
        }
}

/**
 * The class name and tag do not decide the call; apply does. This command runs setLoadingVisible
 * with its stored flag.
 */
inner class SetBackArrowColorCommand(val visible: Boolean) : ViewCommand<PelriTiaView> (
"setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.setLoadingVisible(visible)
        }
}

inner class ShowInsufficientFundsDialogCommand(val message: String) : ViewCommand<PelriTiaView> (
"showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.showMessage(message)
        }
}

/**
 * Shares the tag "showFinishDialog" with the next two classes but replays showWin with sum.
 * Removal under AddToEndSingleStrategy still looks only at the class.
 */
inner class ShowFinishDialog2Command(val sum: Float) : ViewCommand<PelriTiaView> (
"showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.showWin(sum)
        }
}

/**
 * Carries balanceId in addition to the fields of ShowFinishDialogCommand, and replays the
 * four-argument showFinishDialog overload.
 */
inner class ShowFinishDialog1Command(val finishSum: Float,val state: FinishCasinoDialogUtils.FinishState,val balanceId: Long,val refresh: () -> Unit) : ViewCommand<PelriTiaView> (
"showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.showFinishDialog(finishSum, state, balanceId, refresh)
        }
}

inner class ShowFinishDialogCommand(val finishSum: Float,val state: FinishCasinoDialogUtils.FinishState,val refresh: () -> Unit) : ViewCommand<PelriTiaView> (
"showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.showFinishDialog(finishSum, state, refresh)
        }
}

inner class OnUpdateBonusIdCommand(val bonusId: Long) : ViewCommand<PelriTiaView> (
"onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.showGameNumber(bonusId)
        }
}

/**
 * Paired with OnGameStartedCommand under CasinoStartFinishStrategy; both pass that strategy's
 * class to the ViewCommand constructor instead of AddToEndSingleStrategy.
 */
inner class OnGameFinishedCommand : ViewCommand<PelriTiaView> (
"onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.finishGame()
        }
}

inner class OnGameStartedCommand : ViewCommand<PelriTiaView> (
"onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.startGame()
        }
}

inner class SetFactorsCommand(val result1: Float,val result2: Float,val luckyNumber: String,val gameId: TorsaRiaType) : ViewCommand<PelriTiaView> (
"setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.showGameResult(result1, result2, luckyNumber, gameId)
        }
}

/**
 * The only command given CasinoResetStrategy.
 */
inner class ResetCommand : ViewCommand<PelriTiaView> (
"reset", CasinoResetStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.reset()
        }
}

inner class SetMantissaCommand(val mantissa: Int) : ViewCommand<PelriTiaView> (
"setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.setMantissa(mantissa)
        }
}

inner class OnAccountChangedCommand : ViewCommand<PelriTiaView> (
"onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.showGameControls()
        }
}

inner class EnableViewsCommand(val enabled: Boolean) : ViewCommand<PelriTiaView> (
"enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.setPlayEnabled(enabled)
        }
}

inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<PelriTiaView> (
"showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.hideBonuses()
        }
}

inner class NewBetReleaseBonusViewCommand : ViewCommand<PelriTiaView> (
"newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.showBonusesEmpty()
        }
}

inner class DisableBonusViewCommand : ViewCommand<PelriTiaView> (
"disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.showBonusesLoading()
        }
}

inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) : ViewCommand<PelriTiaView> (
"onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.showBonus(bonus)
        }
}

inner class ReleaseBonusViewCommand : ViewCommand<PelriTiaView> (
"releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.showBonusesList()
        }
}

inner class ShowBonusCommand(val bonus: LuckyWheelBonus) : ViewCommand<PelriTiaView> (
"showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.showSelectedBonus(bonus)
        }
}

/**
 * Holds the bonuses list and forceUpdate as given, and replays them together so the flag always
 * matches its list.
 */
inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>,val forceUpdate: Boolean) : ViewCommand<PelriTiaView> (
"updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.updateBonuses(bonuses, forceUpdate)
        }
}

inner class SetBonusesCommand(val bonuses: List<LuckyWheelBonus>,val selectedBonus: LuckyWheelBonus,val gameType: TorsaRiaType) : ViewCommand<PelriTiaView> (
"setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.showBonusesWithSelection(bonuses, selectedBonus, gameType)
        }
}

inner class ShowLoseDialogCommand : ViewCommand<PelriTiaView> (
"showLoseDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.showLoseDialog()
        }
}

inner class ShowWinDialogCommand(val winAmount: Double) : ViewCommand<PelriTiaView> (
"showWinDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.showWinDialog(winAmount)
        }
}

inner class ResetAttemptsCommand : ViewCommand<PelriTiaView> (
"resetAttempts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.resetAttempts()
        }
}

inner class ResetFieldCommand : ViewCommand<PelriTiaView> (
"resetField", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.resetField()
        }
}

inner class ShowAllCoinsCommand(val coordinates: List<PelriTiaModel.Coordinate>) : ViewCommand<PelriTiaView> (
"showAllCoins", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.showAllCoins(coordinates)
        }
}

inner class UseAttemptCommand(val attemptCount: Int) : ViewCommand<PelriTiaView> (
"useAttempt", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.useAttempt(attemptCount)
        }
}

inner class UpdateUsersSelectedCardsCommand(val coordinates: List<PelriTiaModel.Coordinate>) : ViewCommand<PelriTiaView> (
"updateUsersSelectedCards", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.updateUsersSelectedCards(coordinates)
        }
}

inner class UpdateNextWinCommand(val nextWin: String) : ViewCommand<PelriTiaView> (
"updateNextWin", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.updateNextWin(nextWin)
        }
}

inner class UpdateCurrentWinCommand(val currentWin: String) : ViewCommand<PelriTiaView> (
"updateCurrentWin", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.updateCurrentWin(currentWin)
        }
}

inner class GameStartVisibilityCommand(val visible: Boolean) : ViewCommand<PelriTiaView> (
"gameStartVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.gameStartVisibility(visible)
        }
}

inner class GameResultVisibilityCommand(val visible: Boolean) : ViewCommand<PelriTiaView> (
"gameResultVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.gameResultVisibility(visible)
        }
}

/**
 * The value is stored in a field named sum but is passed back to setPreviousBet unchanged.
 */
inner class SetPreviousBetCommand(val sum: String) : ViewCommand<PelriTiaView> (
"setPreviousBet", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.setPreviousBet(sum)
        }
}

inner class EnableCasinoMitaViaCommand(val enabled: Boolean) : ViewCommand<PelriTiaView> (
"enableCasinoMitaVia", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.enableCasinoMitaVia(enabled)
        }
}

inner class TakePrizeButtonVisibilityCommand(val visible: Boolean) : ViewCommand<PelriTiaView> (
"takePrizeButtonVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.takePrizeButtonVisibility(visible)
        }
}

inner class EnableTakePriseButtonCommand(val enabled: Boolean) : ViewCommand<PelriTiaView> (
"enableTakePriseButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.enableTakePriseButton(enabled)
        }
}

/**
 * A new PelriTiaView method needs both an override above and a command class like this one. The
 * outer class implements the interface, so a missing override fails to compile, while a missing
 * command would leave the call out of the queue and out of any replay.
 */
inner class EnableFieldsCommand(val enabled: Boolean) : ViewCommand<PelriTiaView> (
"enableFields", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PelriTiaView) {
            view.enableFields(enabled)
        }
}

}
