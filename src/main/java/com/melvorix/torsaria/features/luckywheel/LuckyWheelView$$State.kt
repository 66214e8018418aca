/*
 * Buffers calls to the lucky wheel screen so a presenter can make them whether or not a view is
 * attached. Each interface method wraps its arguments in a matching inner command and passes it to
 * viewCommands.beforeApply, so the command's strategy updates the replay queue. It then returns
 * early when no view is attached; otherwise it calls the same method on every attached view and
 * then afterApply. The inner commands only store arguments and replay them in apply, which the
 * queue uses when a view attaches. Most commands use AddToEndSingleStrategy, the error command
 * uses OneExecutionStateStrategy, and game start, finish and reset use project strategies.
 */
package com.melvorix.torsaria.features.luckywheel

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.luckywheel.models.LuckyWheelResponse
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
class `LuckyWheelView$$State` : ZenviTraViewState<LuckyWheelView>(), LuckyWheelView {
    /**
     * Every method below repeats these steps in this order. beforeApply must come first so the
     * command is queued even when no view exists, and the early return skips afterApply.
     */
    override fun hardStopView(
    ) {
        // A fresh command object is built on each call; this one carries no arguments, so a replay
        // only runs hardStopView again.
        val command = HardStopViewCommand()
        viewCommands.beforeApply(command)
        // With no attached view the call stops here, and the queued command is what later reaches
        // a view when one attaches.
        if (hasNotView()) {
            return
        }
        // views may hold more than one view, and each one receives the call in turn.
        for (view in views) {
            view.hardStopView()
        }
        // afterApply runs only after delivery; with AddToEndSingleStrategy the command stays
        // queued so a view that attaches later gets it replayed.
        viewCommands.afterApply(command)
    }

    /**
     * The response reference is stored in ShowAlertCommand and handed unchanged to each view, both
     * now and on a later replay.
     */
    override fun showAlert(
        response: LuckyWheelResponse
    ) {
        val command = ShowAlertCommand(response)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAlert(response)
        }
        viewCommands.afterApply(command)
    }

    override fun setNormalMode(
    ) {
        val command = SetNormalModeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setNormalMode()
        }
        viewCommands.afterApply(command)
    }

    /**
     * StartSpinCommand stays in the queue after delivery, so a view that attaches afterwards also
     * receives startSpin during the replay.
     */
    override fun startSpin(
    ) {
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

    /**
     * Calling setWheel twice before a view attaches leaves only the second response queued,
     * because a repeated SetWheelCommand replaces the earlier one.
     */
    override fun setWheel(
        response: LuckyWheelResponse
    ) {
        val command = SetWheelCommand(response)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setWheel(response)
        }
        viewCommands.afterApply(command)
    }

    /**
     * ResetCommand goes through CasinoResetStrategy, so the way earlier queued commands are
     * treated on reset is set by that strategy, not here.
     */
    override fun reset(
    ) {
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

    /**
     * OnErrorCommand uses OneExecutionStateStrategy. With a view attached, the error is shown once
     * and then dropped from the queue in afterApply. With none attached, the early return leaves
     * it queued, so the next view to attach shows it once.
     */
    override fun showError(
        throwable: Throwable
    ) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(throwable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * startGame and finishGame both queue through CasinoStartFinishStrategy, so that shared
     * strategy decides how the start and finish commands sit in the queue.
     */
    override fun startGame(
    ) {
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

    override fun showGameResult(
        normalFactor: Float,
        specialFactor: Float,
        gameText: String,
        gameType: TorsaRiaType
    ) {
        // All four arguments travel together in one SetFactorsCommand. A second result before a
        // view attaches replaces the first, so only the latest factors, text and type are
        // replayed.
        val command = SetFactorsCommand(normalFactor, specialFactor, gameText, gameType)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showGameResult(normalFactor, specialFactor, gameText, gameType)
        }
        viewCommands.afterApply(command)
    }

    override fun finishGame(
    ) {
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

    /**
     * showBonusesList, showBonusesLoading and showBonusesEmpty each use their own command class.
     * For example, calling list, loading, empty, then list again leaves the queue as loading,
     * empty, list, so on replay the list state is applied last.
     */
    override fun showBonusesList(
    ) {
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

    override fun showBonusesLoading(
    ) {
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

    override fun showBonusesEmpty(
    ) {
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

    /**
     * bonuses and needUpdate are kept in the same command, so a repeated call before attach
     * replaces both values together.
     */
    override fun updateBonuses(
        bonuses: List<LuckyWheelBonus>,
        needUpdate: Boolean
    ) {
        val command = UpdateBonusesCommand(bonuses, needUpdate)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateBonuses(bonuses, needUpdate)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showBonus and showSelectedBonus use different command classes, so one call does not remove
     * the other from the queue.
     */
    override fun showBonus(
        bonus: LuckyWheelBonus
    ) {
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

    override fun showSelectedBonus(
        bonus: LuckyWheelBonus
    ) {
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

    /**
     * The list, the chosen bonus and the game type are replayed as one unit, so a later view
     * always gets a matching selection and list.
     */
    override fun showBonusesWithSelection(
        bonuses: List<LuckyWheelBonus>,
        bonus: LuckyWheelBonus,
        gameType: TorsaRiaType
    ) {
        val command = SetBonusesCommand(bonuses, bonus, gameType)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showBonusesWithSelection(bonuses, bonus, gameType)
        }
        viewCommands.afterApply(command)
    }

    override fun hideBonuses(
    ) {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideBonuses()
        }
        viewCommands.afterApply(command)
    }

    /**
     * bonusGames is passed to each view and stored for replay without any check or change.
     */
    override fun setMantissa(
        bonusGames: Int
    ) {
        val command = SetMantissaCommand(bonusGames)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setMantissa(bonusGames)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Example: setLoadingVisible(true) then setLoadingVisible(false) with no view attached leaves
     * only the false command queued, so a view attaching later ends up with loading hidden.
     */
    override fun setLoadingVisible(
        changed: Boolean
    ) {
        val command = SetBackArrowColorCommand(changed)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setLoadingVisible(changed)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent balance stays queued, so a view that attaches after several updates
     * sees just the last one.
     */
    override fun showBalance(
        balance: SimpleBalance
    ) {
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

    override fun showGameInProgress(
    ) {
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

    /**
     * showGameControls and hideGameControls use separate command classes. Calling show and then
     * hide keeps both queued, with hide replayed last, so the controls end hidden.
     */
    override fun showGameControls(
    ) {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showGameControls()
        }
        viewCommands.afterApply(command)
    }

    override fun hideGameControls(
    ) {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideGameControls()
        }
        viewCommands.afterApply(command)
    }

    /**
     * As with the other Boolean setters, the last value passed before a view attaches is the one
     * it receives.
     */
    override fun setPlayEnabled(
        enable: Boolean
    ) {
        val command = EnableViewsCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setPlayEnabled(enable)
        }
        viewCommands.afterApply(command)
    }

    override fun showGameNumber(
        gameId: Long
    ) {
        val command = OnUpdateBonusIdCommand(gameId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showGameNumber(gameId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This overload adds balanceId. The listener lambda is held by the queued command, so a view
     * attached later gets the same callback object.
     */
    override fun showFinishDialog(
        finishSum: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        balanceId: Long,
        listener: () -> Unit
    ) {
        val command = ShowFinishDialog1Command(finishSum, finishState, balanceId, listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFinishDialog(finishSum, finishState, balanceId, listener)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This overload has its own command class, separate from the four-argument overload, so each
     * kind keeps its latest call in the queue independently.
     */
    override fun showFinishDialog(
        finishSum: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        listener: () -> Unit
    ) {
        val command = ShowFinishDialogCommand(finishSum, finishState, listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFinishDialog(finishSum, finishState, listener)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The dismiss listener is stored by reference in ShowSimpleFinishDialogCommand and passed
     * unchanged to every view that receives the replay.
     */
    override fun showFinishDialogWithListener(
        finishSum: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        listener: DialogInterface.OnDismissListener
    ) {
        val command = ShowSimpleFinishDialogCommand(finishSum, finishState, listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFinishDialogWithListener(finishSum, finishState, listener)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The message text is replayed unchanged; only the latest message stays queued.
     */
    override fun showMessage(
        msg: String
    ) {
        val command = ShowInsufficientFundsDialogCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(msg)
        }
        viewCommands.afterApply(command)
    }

    /**
     * With show true then false before attach, only the false call is replayed, so a new view
     * starts without the progress indicator.
     */
    override fun showProgress(
        show: Boolean
    ) {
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
     * winSum is stored in ShowFinishDialog2Command and replayed to each view that attaches later.
     */
    override fun showWin(
        winSum: Float
    ) {
        val command = ShowFinishDialog2Command(winSum)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showWin(winSum)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the three arguments of showFinishDialogWithListener so apply can repeat the call on a
     * view that attaches later.
     */
    inner class ShowSimpleFinishDialogCommand(
        val finishSum: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val listener: DialogInterface.OnDismissListener
    ) : ViewCommand<LuckyWheelView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java
    ) {
        /**
         * The queue calls apply when replaying to a newly attached view; it makes the same call
         * the outer method makes directly.
         */
        override fun apply(
            view: LuckyWheelView
        ) {
            view.showFinishDialogWithListener(finishSum, finishState, listener)
        }
    }

    /**
     * Carries the visibility flag for setLoadingVisible; only the latest instance stays queued.
     */
    inner class SetBackArrowColorCommand(
        val changed: Boolean
    ) : ViewCommand<LuckyWheelView>("setBackArrowColor", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.setLoadingVisible(changed)
        }
    }

    inner class ShowInsufficientFundsDialogCommand(
        val msg: String
    ) : ViewCommand<LuckyWheelView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.showMessage(msg)
        }
    }

    /**
     * Carries the flag for showProgress, so a later view gets the last requested progress state.
     */
    inner class ShowWaitDialogCommand(
        val show: Boolean
    ) : ViewCommand<LuckyWheelView>("showWaitDialog", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.showProgress(show)
        }
    }

    /**
     * The only command here on OneExecutionStateStrategy, so it is removed once applied and is not
     * replayed to views that attach afterwards.
     */
    inner class OnErrorCommand(
        val throwable: Throwable
    ) : ViewCommand<LuckyWheelView>("onError", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.showError(throwable)
        }
    }

    /**
     * Keeps both factors, the text and the game type so a replay shows exactly the last result
     * passed to showGameResult.
     */
    inner class SetFactorsCommand(
        val normalFactor: Float,
        val specialFactor: Float,
        val gameText: String,
        val gameType: TorsaRiaType
    ) : ViewCommand<LuckyWheelView>("setFactors", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.showGameResult(normalFactor, specialFactor, gameText, gameType)
        }
    }

    /**
     * Shares the tag string with the other two finish dialog commands. AddToEndSingleStrategy
     * matches earlier entries by class, so these three do not replace each other.
     */
    inner class ShowFinishDialogCommand(
        val finishSum: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val listener: () -> Unit
    ) : ViewCommand<LuckyWheelView>("showFinishDialog", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.showFinishDialog(finishSum, finishState, listener)
        }
    }

    /**
     * Same as ShowFinishDialogCommand but also carries balanceId for the four-argument overload.
     */
    inner class ShowFinishDialog1Command(
        val finishSum: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val balanceId: Long,
        val listener: () -> Unit
    ) : ViewCommand<LuckyWheelView>("showFinishDialog", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.showFinishDialog(finishSum, finishState, balanceId, listener)
        }
    }

    /**
     * Replays hideGameControls; its replay order relative to OnBackCommand depends on which of the
     * two was queued last.
     */
    inner class OnAccountChangedCommand(
    ) : ViewCommand<LuckyWheelView>("onAccountChanged", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.hideGameControls()
        }
    }

    /**
     * Uses CasinoStartFinishStrategy, shared with OnGameFinishedCommand, so that strategy controls
     * how start and finish entries coexist in the queue.
     */
    inner class OnGameStartedCommand(
    ) : ViewCommand<LuckyWheelView>("onGameStarted", CasinoStartFinishStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.startGame()
        }
    }

    /**
     * Carries only winSum and replays showWin, despite sharing a tag with the dialog commands.
     */
    inner class ShowFinishDialog2Command(
        val winSum: Float
    ) : ViewCommand<LuckyWheelView>("showFinishDialog", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.showWin(winSum)
        }
    }

    /**
     * Replays showBonus with the stored bonus; it is queued separately from ShowBonusCommand.
     */
    inner class OnBonusLoadedCommand(
        val bonus: LuckyWheelBonus
    ) : ViewCommand<LuckyWheelView>("onBonusLoaded", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.showBonus(bonus)
        }
    }

    /**
     * Paired with OnGameStartedCommand through the same strategy class.
     */
    inner class OnGameFinishedCommand(
    ) : ViewCommand<LuckyWheelView>("onGameFinished", CasinoStartFinishStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.finishGame()
        }
    }

    /**
     * Holds the SimpleBalance reference passed to showBalance.
     */
    inner class UpdateCurrentBalanceCommand(
        val balance: SimpleBalance
    ) : ViewCommand<LuckyWheelView>("updateCurrentBalance", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.showBalance(balance)
        }
    }

    inner class IsNotPrimaryBalanceCommand(
    ) : ViewCommand<LuckyWheelView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.showGameInProgress()
        }
    }

    /**
     * Stores gameId as a Long for showGameNumber.
     */
    inner class OnUpdateBonusIdCommand(
        val gameId: Long
    ) : ViewCommand<LuckyWheelView>("onUpdateBonusId", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.showGameNumber(gameId)
        }
    }

    inner class ShowMessageMoreThanOneExodusCommand(
    ) : ViewCommand<LuckyWheelView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.hideBonuses()
        }
    }

    /**
     * Replays showBonusesLoading; it can sit in the queue next to the list and empty bonus
     * commands.
     */
    inner class DisableBonusViewCommand(
    ) : ViewCommand<LuckyWheelView>("disableBonusView", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.showBonusesLoading()
        }
    }

    inner class ShowBonusCommand(
        val bonus: LuckyWheelBonus
    ) : ViewCommand<LuckyWheelView>("showBonus", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.showSelectedBonus(bonus)
        }
    }

    /**
     * The only command on CasinoResetStrategy, which defines what a reset does to earlier queued
     * entries.
     */
    inner class ResetCommand(
    ) : ViewCommand<LuckyWheelView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.reset()
        }
    }

    inner class OnBackCommand(
    ) : ViewCommand<LuckyWheelView>("onBack", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.showGameControls()
        }
    }

    /**
     * Carries the enable flag for setPlayEnabled.
     */
    inner class EnableViewsCommand(
        val enable: Boolean
    ) : ViewCommand<LuckyWheelView>("enableViews", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.setPlayEnabled(enable)
        }
    }

    inner class SetMantissaCommand(
        val bonusGames: Int
    ) : ViewCommand<LuckyWheelView>("setMantissa", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.setMantissa(bonusGames)
        }
    }

    /**
     * Replays showBonusesList.
     */
    inner class ReleaseBonusViewCommand(
    ) : ViewCommand<LuckyWheelView>("releaseBonusView", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.showBonusesList()
        }
    }

    /**
     * Stores the bonus list together with its needUpdate flag so both reach the view in a single
     * call.
     */
    inner class UpdateBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val needUpdate: Boolean
    ) : ViewCommand<LuckyWheelView>("updateBonuses", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.updateBonuses(bonuses, needUpdate)
        }
    }

    /**
     * Replays showBonusesEmpty.
     */
    inner class NewBetReleaseBonusViewCommand(
    ) : ViewCommand<LuckyWheelView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.showBonusesEmpty()
        }
    }

    /**
     * Stores the list, selected bonus and game type for showBonusesWithSelection.
     */
    inner class SetBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val bonus: LuckyWheelBonus,
        val gameType: TorsaRiaType
    ) : ViewCommand<LuckyWheelView>("setBonuses", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.showBonusesWithSelection(bonuses, bonus, gameType)
        }
    }

    inner class SetNormalModeCommand(
    ) : ViewCommand<LuckyWheelView>("setNormalMode", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.setNormalMode()
        }
    }

    /**
     * Holds the response for showAlert.
     */
    inner class ShowAlertCommand(
        val response: LuckyWheelResponse
    ) : ViewCommand<LuckyWheelView>("showAlert", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.showAlert(response)
        }
    }

    /**
     * Carries no data and replays hardStopView.
     */
    inner class HardStopViewCommand(
    ) : ViewCommand<LuckyWheelView>("hardStopView", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.hardStopView()
        }
    }

    inner class StartSpinCommand(
    ) : ViewCommand<LuckyWheelView>("startSpin", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.startSpin()
        }
    }

    /**
     * Holds the response for setWheel; a newer call replaces it in the queue.
     */
    inner class SetWheelCommand(
        val response: LuckyWheelResponse
    ) : ViewCommand<LuckyWheelView>("setWheel", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            view: LuckyWheelView
        ) {
            view.setWheel(response)
        }
    }
}
