/*
 * Records every CasinoChestsView call as a Moxy ViewCommand and forwards it to the attached views,
 * so that a view attaching later gets the queued commands replayed in queue order. Each override
 * builds a command from its arguments and passes it to viewCommands.beforeApply, so the command's
 * strategy can place it in the queue. It then returns early if no view is attached; otherwise it
 * calls the same method on every view in views and finally calls viewCommands.afterApply. The
 * inner command classes only store the arguments and repeat the call in apply. Most commands use
 * AddToEndSingleStrategy, errors use OneExecutionStateStrategy, and reset, successful bet, start
 * and finish use the Casino strategy classes.
 */
package com.melvorix.torsaria.features.chests.common

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.chests.common.views.ChestWidget
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements CasinoChestsView itself, so callers use this object as if it were the view; views,
 * viewCommands and hasNotView come from the ZenviTraViewState base.
 */
class `CasinoChestsView$$State` : ZenviTraViewState<CasinoChestsView>(), CasinoChestsView {

    /**
     * Every override keeps the same order as this one. beforeApply runs before the attached-view
     * check, so the command is queued even when no view exists and reaches the next view that
     * attaches. The early return skips afterApply, so the strategy's post-delivery step happens
     * only once the command has actually been applied to views.
     */
    override fun showSuccessGame(message: String, winSum: Float, state: ChestWidget.ChestState) {
        val command = SuccessGameCommand(message, winSum, state)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSuccessGame(message, winSum, state)
        }

        viewCommands.afterApply(command)
    }

    override fun onKeySelected() {
        val command = KeySelectedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onKeySelected()
        }

        viewCommands.afterApply(command)
    }

    override fun onSuccessBet() {
        val command = SuccessBetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onSuccessBet()
        }

        viewCommands.afterApply(command)
    }

    override fun setLoadingVisible(isVisible: Boolean) {
        // The command is SetBackArrowColorCommand, whose apply calls setLoadingVisible with the
        // same flag, so the command name does not follow this method.
        val command = SetBackArrowColorCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setLoadingVisible(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // ShowInsufficientFundsDialogCommand replays showMessage with the same text, whatever the
        // text is.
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

    override fun reset() {
        // ResetCommand uses CasinoResetStrategy, the same strategy class as SuccessBetCommand, not
        // AddToEndSingleStrategy; how it treats the queue is decided by that class.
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

    override fun startGame() {
        // Start and finish commands both use CasinoStartFinishStrategy rather than the default, so
        // their queue handling is decided by that class.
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

    override fun enableKeys(enable: Boolean) {
        val command = EnableKeysCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.enableKeys(enable)
        }

        viewCommands.afterApply(command)
    }


    override fun showGameNumber(accountId: Long) {
        // OnUpdateBonusIdCommand stores accountId in its field named id and replays showGameNumber
        // with it.
        val command = OnUpdateBonusIdCommand(accountId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showGameNumber(accountId)
        }

        viewCommands.afterApply(command)
    }

    override fun showBonus(bonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)
        // The one-line early return behaves exactly like the braced checks in the other methods.
        if (hasNotView()) return

        for (view in views) {
            view.showBonus(bonus)
        }
        viewCommands.afterApply(command)
    }

    override fun setPlayEnabled(flag: Boolean) {
        // EnableViewsCommand keeps the flag as its enable field and replays setPlayEnabled.
        val command = EnableViewsCommand(flag)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setPlayEnabled(flag)
        }

        viewCommands.afterApply(command)
    }

    override fun showGameInProgress() {
        // IsNotPrimaryBalanceCommand takes no argument and replays showGameInProgress.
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

    override fun showBalance(balance: SimpleBalance) {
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

    override fun showProgress(show: Boolean) {
        // AddToEndSingleStrategy removes any queued command of the same class before adding the
        // new one at the end. For example, showProgress(true) followed by showProgress(false)
        // leaves a single ShowWaitDialogCommand(false), so a view attached later only receives
        // showProgress(false).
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

    override fun showGameControls() {
        // OnAccountChangedCommand replays showGameControls, and OnBackCommand replays
        // hideGameControls. As separate classes, both can stay queued, and replay order decides
        // the final state. Show then hide gives a queue ending in OnBackCommand, so the controls
        // end hidden; a further show moves OnAccountChangedCommand to the end, so they end shown.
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

    override fun showFinishDialog(
        currentGameMoney: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        accountId: Long,
        onPositiveButtonClick: () -> Unit
    ) {
        // The lambda is stored in the command and replayed unchanged, so a view attached later
        // receives the same callback object as the first view.
        val command = ShowFinishDialog1Command(
            currentGameMoney,
            finishState,
            accountId,
            onPositiveButtonClick
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFinishDialog(currentGameMoney, finishState, accountId, onPositiveButtonClick)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This overload and the four-argument one use different command classes, so matching by class
     * never lets one replace the other, even though both use the tag showFinishDialog.
     */
    override fun showFinishDialog(
        currentGameMoney: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        callback: () -> Unit
    ) {
        val command = ShowFinishDialogCommand(
            currentGameMoney,
            finishState,
            callback
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFinishDialog(currentGameMoney, finishState, callback)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(exception: Throwable) {
        // OnErrorCommand uses OneExecutionStateStrategy: it is applied once and then dropped in
        // afterApply, so views attaching afterwards do not see the error. If no view is attached,
        // the early return keeps it queued until the next view attaches, which then receives it
        // once.
        val command = OnErrorCommand(exception)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(exception)
        }

        viewCommands.afterApply(command)
    }

    override fun showFinishDialogWithListener(
        currentGameMoney: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        onDismissListener: DialogInterface.OnDismissListener
    ) {
        // The command holds the OnDismissListener for as long as it stays queued and hands that
        // same listener to any view it is replayed to.
        val command = ShowSimpleFinishDialogCommand(currentGameMoney, finishState, onDismissListener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFinishDialogWithListener(currentGameMoney, finishState, onDismissListener)
        }

        viewCommands.afterApply(command)
    }

    override fun setMantissa(mantissa: Int) {
        // Only the newest mantissa survives in the queue, so a re-attached view receives the last
        // value set.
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

    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, showNewBetDialog: Boolean) {
        // The newest bonus list and flag replace any earlier UpdateBonusesCommand, so replay shows
        // only the latest list.
        val command = UpdateBonusesCommand(bonuses, showNewBetDialog)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.updateBonuses(bonuses, showNewBetDialog)
        }
        viewCommands.afterApply(command)
    }

    override fun showGameResult(
        winSum: Float,
        coefficient: Float,
        result: String,
        gameType: TorsaRiaType,
    ) {
        // SetFactorsCommand carries all four values and replays showGameResult with them in the
        // same order.
        val command = SetFactorsCommand(
            winSum,
            coefficient,
            result,
            gameType
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showGameResult(winSum, coefficient, result, gameType)
        }

        viewCommands.afterApply(command)
    }

    override fun showWin(amount: Float) {
        // ShowFinishDialog2Command replays showWin and shares the showFinishDialog tag with the
        // two finish-dialog commands while staying a separate class.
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

    override fun hideGameControls() {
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

    override fun showBonusesList() {
        // showBonusesList, showBonusesLoading, hideBonuses and showBonusesEmpty use four different
        // command classes, so all four can sit in the queue at once. A re-attached view receives
        // them in queue order, and the last one called ends up last.
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showBonusesList()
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
        // ShowMessageMoreThanOneExodusCommand replays hideBonuses.
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.hideBonuses()
        }
        viewCommands.afterApply(command)
    }

    override fun showBonusesWithSelection(
        bonuses: List<LuckyWheelBonus>,
        selectedBonus: LuckyWheelBonus,
        showNewBetDialog: TorsaRiaType) {
        // The TorsaRiaType value is passed through as showNewBetDialog, both here and in
        // SetBonusesCommand.
        val command = SetBonusesCommand(
            bonuses,
            selectedBonus,
            showNewBetDialog
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBonusesWithSelection(bonuses, selectedBonus, showNewBetDialog)
        }

        viewCommands.afterApply(command)
    }

    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        // ShowBonusCommand replays showSelectedBonus, while the separate OnBonusLoadedCommand
        // replays showBonus, so each keeps its own latest bonus.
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
     * Like every command here, it is an inner class, so each instance also holds a reference to
     * this view state. The tag showSimpleFinishDialog differs from the method it replays.
     */
    inner class ShowSimpleFinishDialogCommand(
        val currentGameMoney: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val onDismissListener: DialogInterface.OnDismissListener
    ) : ViewCommand<CasinoChestsView>(
        "showSimpleFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CasinoChestsView) {
            view.showFinishDialogWithListener(
                currentGameMoney,
                finishState,
                onDismissListener
            )
        }
    }

    /**
     * ReleaseBonusViewCommand replays showBonusesList.
     */
    inner class ReleaseBonusViewCommand :
        ViewCommand<CasinoChestsView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.showBonusesList()
        }
    }

    /**
     * DisableBonusViewCommand replays showBonusesLoading.
     */
    inner class DisableBonusViewCommand :
        ViewCommand<CasinoChestsView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.showBonusesLoading()
        }
    }

    inner class ShowMessageMoreThanOneExodusCommand :
        ViewCommand<CasinoChestsView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.hideBonuses()
        }
    }

    /**
     * NewBetReleaseBonusViewCommand replays showBonusesEmpty.
     */
    inner class NewBetReleaseBonusViewCommand :
        ViewCommand<CasinoChestsView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.showBonusesEmpty()
        }
    }

    inner class SetBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val selectedBonus: LuckyWheelBonus,
        val showNewBetDialog: TorsaRiaType
    ) : ViewCommand<CasinoChestsView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.showBonusesWithSelection(bonuses, selectedBonus, showNewBetDialog)
        }
    }

    inner class ShowBonusCommand(
        val bonus: LuckyWheelBonus
    ) : ViewCommand<CasinoChestsView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.showSelectedBonus(bonus)
        }
    }

    /**
     * OnBackCommand replays hideGameControls despite its name.
     */
    inner class OnBackCommand
        : ViewCommand<CasinoChestsView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.hideGameControls()
        }
    }

    inner class ShowWaitDialogCommand(val show: Boolean)
        : ViewCommand<CasinoChestsView>(
        "showWaitDialog", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CasinoChestsView) {
            view.showProgress(show)
        }
    }

    inner class UpdateBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val showNewBetDialog: Boolean
    ) : ViewCommand<CasinoChestsView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.updateBonuses(bonuses, showNewBetDialog)
        }
    }

    inner class SetFactorsCommand(
        val winSum: Float,
        val coefficient: Float,
        val result: String,
        val gameType: TorsaRiaType,
    ) : ViewCommand<CasinoChestsView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.showGameResult(winSum, coefficient, result, gameType)
        }
    }

    /**
     * Its amount field is the value passed to showWin.
     */
    inner class ShowFinishDialog2Command(
        val amount: Float
    ) : ViewCommand<CasinoChestsView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.showWin(amount)
        }
    }

    inner class EnableViewsCommand(val enable: Boolean)
        : ViewCommand<CasinoChestsView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.setPlayEnabled(enable)
        }
    }

    inner class SetMantissaCommand(val mantissa: Int) : ViewCommand<CasinoChestsView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.setMantissa(mantissa)
        }
    }

    /**
     * The only command built with OneExecutionStateStrategy, so it is the only one that leaves the
     * queue after being delivered.
     */
    inner class OnErrorCommand(val exception: Throwable) : ViewCommand<CasinoChestsView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.showError(exception)
        }
    }

    inner class ShowFinishDialogCommand(
        val currentGameMoney: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val callback: () -> Unit,
    ) : ViewCommand<CasinoChestsView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.showFinishDialog(currentGameMoney, finishState, callback)
        }
    }

    /**
     * ShowFinishDialog1Command is the four-argument form that also carries accountId for
     * showFinishDialog.
     */
    inner class ShowFinishDialog1Command(
        val currentGameMoney: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val accountId: Long,
        val onPositiveButtonClick: () -> Unit
    ) : ViewCommand<CasinoChestsView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.showFinishDialog(currentGameMoney, finishState, accountId, onPositiveButtonClick)
        }
    }

    inner class OnAccountChangedCommand : ViewCommand<CasinoChestsView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.showGameControls()
        }
    }

    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) : ViewCommand<CasinoChestsView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.showBalance(balance)
        }
    }

    inner class IsNotPrimaryBalanceCommand : ViewCommand<CasinoChestsView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.showGameInProgress()
        }
    }

    /**
     * The only command class declared open, so subclasses may extend it; apply calls
     * setLoadingVisible, not a back-arrow method.
     */
    open inner class SetBackArrowColorCommand(val isVisible: Boolean) :
        ViewCommand<CasinoChestsView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.setLoadingVisible(isVisible)
        }
    }

    inner class ShowInsufficientFundsDialogCommand(val message: String)
        : ViewCommand<CasinoChestsView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.showMessage(message)
        }
    }

    /**
     * Its constructor parameter is named id even though callers pass an accountId.
     */
    inner class OnUpdateBonusIdCommand(val id: Long) : ViewCommand<CasinoChestsView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.showGameNumber(id)
        }
    }

    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) : ViewCommand<CasinoChestsView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.showBonus(bonus)
        }
    }

    /**
     * OnGameStartedCommand and OnGameFinishedCommand share CasinoStartFinishStrategy, so that
     * class decides how they interact in the queue.
     */
    inner class OnGameStartedCommand : ViewCommand<CasinoChestsView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.startGame()
        }
    }

    inner class OnGameFinishedCommand : ViewCommand<CasinoChestsView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.finishGame()
        }
    }

    /**
     * The isEnabled field holds the enable argument given to enableKeys.
     */
    inner class EnableKeysCommand(val isEnabled: Boolean)
        : ViewCommand<CasinoChestsView>("enableKeys", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.enableKeys(isEnabled)
        }
    }

    /**
     * Keeps the message, win sum and ChestWidget state together, so a replay restores all three in
     * one showSuccessGame call.
     */
    inner class SuccessGameCommand(
        val message: String,
        val winSum: Float,
        val state: ChestWidget.ChestState
    ) : ViewCommand<CasinoChestsView>("successGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.showSuccessGame(message, winSum, state)
        }
    }

    inner class KeySelectedCommand
        : ViewCommand<CasinoChestsView>("keySelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.onKeySelected()
        }
    }

    /**
     * SuccessBetCommand uses CasinoResetStrategy, matching the strategy declared for onSuccessBet
     * in CasinoChestsView.
     */
    inner class SuccessBetCommand
        : ViewCommand<CasinoChestsView>("successBet", CasinoResetStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.onSuccessBet()
        }
    }

    inner class ResetCommand : ViewCommand<CasinoChestsView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: CasinoChestsView) {
            view.reset()
        }
    }
}
