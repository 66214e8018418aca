/*
 * Records each LuckyWheelView call a presenter makes as a ViewCommand and forwards it to the views
 * attached right now, so a view that attaches later can be brought up to date by replaying the
 * kept commands. Each interface method builds its command, hands it to viewCommands.beforeApply so
 * the command's strategy can edit the kept queue, calls the same method on each attached view,
 * then calls afterApply. Each inner command class holds the call's arguments, and its apply
 * repeats that call on the view it is given. Most commands use AddToEndSingleStrategy; showError,
 * start, finish and reset use other strategies.
 */
package org.melvorix.slots.games.promo.luckywheel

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
 * The presenter calls these overrides in place of a real view; the MvpViewState base holds the
 * attached views and the command queue used to restore them.
 */
class `LuckyWheelView$$State` : MvpViewState<LuckyWheelView>(),
    LuckyWheelView {
    override fun showProgress(visible: Boolean) {
        val command =
            ShowWaitDialogCommand(visible)
        // Runs before the view check so the strategy records the command even while no view is
        // attached. With AddToEndSingleStrategy an earlier queued ShowWaitDialogCommand is removed
        // and this one appended, so after showProgress(true) then showProgress(false) a view that
        // attaches later replays only false.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command stays in the queue as beforeApply left
        // it and is applied when a view attaches; the same steps hold in each method below.
        if (hasNotView()) return
        // Attached views get the call directly here, not through the command's apply.
        for (view in views) {
            view.showProgress(visible)
        }
        // Lets the strategy change the queue after the views have run the command; this is reached
        // only when at least one view is attached.
        viewCommands.afterApply(command)
    }

    override fun showGameResult(
        firstFactor: Float,
        secondFactor: Float,
        label: String,
        type: TorsaRiaType
    ) {
        // All four values are kept in the command, so a view attached later redraws the same
        // result.
        val command =
            SetFactorsCommand(firstFactor, secondFactor, label, type)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showGameResult(
                firstFactor,
                secondFactor,
                label,
                type
            )
        }
        viewCommands.afterApply(command)
    }

    override fun startGame() {
        val command =
            OnGameStartedCommand()
        // OnGameStartedCommand is queued under CasinoStartFinishStrategy, so its place in the
        // queue next to finishGame's command is set by that strategy, not by the single-slot rule
        // most commands follow.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.startGame()
        }
        viewCommands.afterApply(command)
    }

    override fun showWin(amount: Float) {
        // showWin is kept as ShowFinishDialog2Command. Although three command classes share the
        // tag "showFinishDialog", AddToEndSingleStrategy matches queued commands by class, so each
        // keeps its own slot.
        val command =
            ShowFinishDialog2Command(amount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showWin(amount)
        }
        viewCommands.afterApply(command)
    }

    override fun showBonus(bonus: LuckyWheelBonus) {
        val command =
            OnBonusLoadedCommand(
                bonus
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBonus(bonus)
        }
        viewCommands.afterApply(command)
    }

    override fun showFinishDialog(
        amount: Float,
        state: FinishCasinoDialogUtils.FinishState,
        bonusId: Long,
        isNewRecord: () -> Unit
    ) {
        // The isNewRecord lambda is stored in the command, so a replay hands the same function
        // object to a newly attached view.
        val command =
            ShowFinishDialog1Command(
                amount,
                state,
                bonusId,
                isNewRecord
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFinishDialog(
                amount,
                state,
                bonusId,
                isNewRecord
            )
        }
        viewCommands.afterApply(command)
    }

    override fun hardStopView() {
        val command =
            HardStopViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hardStopView()
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // Kept as ShowInsufficientFundsDialogCommand; a second call replaces the first, so only
        // the latest message is replayed.
        val command =
            ShowInsufficientFundsDialogCommand(
                message
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showAlert(response: LuckyWheelResponse) {
        val command =
            ShowAlertCommand(
                response
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showAlert(response)
        }
        viewCommands.afterApply(command)
    }

    override fun setPlayEnabled(enabled: Boolean) {
        val command =
            EnableViewsCommand(
                enabled
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setPlayEnabled(enabled)
        }
        viewCommands.afterApply(command)
    }

    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command =
            ShowBonusCommand(
                bonus
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showSelectedBonus(bonus)
        }
        viewCommands.afterApply(command)
    }

    override fun showBonusesEmpty() {
        // The bonus panel states (empty, loading, list, hidden) use four different command
        // classes, so each keeps its own slot and a replay runs all of them in the order of their
        // latest calls. After showBonusesLoading then showBonusesList, the queue ends with
        // DisableBonusViewCommand, ReleaseBonusViewCommand, so the list call runs last.
        val command =
            NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBonusesEmpty()
        }
        viewCommands.afterApply(command)
    }

    override fun hideGameControls() {
        // hideGameControls and showGameControls use separate classes, OnBackCommand and
        // OnAccountChangedCommand. After hide, show, hide the queue holds OnAccountChangedCommand
        // then OnBackCommand, so a replay ends with the controls hidden.
        val command =
            OnBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideGameControls()
        }
        viewCommands.afterApply(command)
    }

    override fun showBalance(balance: SimpleBalance) {
        // Each call replaces the previous UpdateCurrentBalanceCommand, so a reattached view gets
        // only the latest balance.
        val command =
            UpdateCurrentBalanceCommand(
                balance
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBalance(balance)
        }
        viewCommands.afterApply(command)
    }

    override fun showGameInProgress() {
        val command =
            IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showGameInProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showGameControls() {
        val command =
            OnAccountChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showGameControls()
        }
        viewCommands.afterApply(command)
    }

    override fun showGameNumber(bonusId: Long) {
        val command =
            OnUpdateBonusIdCommand(
                bonusId
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showGameNumber(bonusId)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        // OnErrorCommand uses OneExecutionStateStrategy: beforeApply queues it and afterApply
        // removes it once views have run it, so an error is shown once. With no view attached it
        // waits in the queue, and the replay that shows it also removes it.
        val command =
            OnErrorCommand(
                error
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun startSpin() {
        // StartSpinCommand stays queued under AddToEndSingleStrategy after it runs, so a view that
        // attaches later also replays startSpin.
        val command =
            StartSpinCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.startSpin()
        }
        viewCommands.afterApply(command)
    }

    override fun setLoadingVisible(enabled: Boolean) {
        val command =
            SetBackArrowColorCommand(
                enabled
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setLoadingVisible(enabled)
        }
        viewCommands.afterApply(command)
    }

    override fun setWheel(response: LuckyWheelResponse) {
        // Only the latest wheel response is kept for replay.
        val command =
            SetWheelCommand(
                response
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setWheel(response)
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

    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, replace: Boolean) {
        // Only the most recent bonuses list and replace flag survive in the queue. After two
        // calls, a replayed view receives just the second.
        val command = UpdateBonusesCommand(bonuses, replace)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateBonuses(bonuses, replace)
        }
        viewCommands.afterApply(command)
    }

    override fun showFinishDialogWithListener(
        amount: Float, state: FinishCasinoDialogUtils.FinishState,
        listener: DialogInterface.OnDismissListener
    ) {
        // The dismiss listener is held by the command and handed to any view that attaches later.
        val command = ShowSimpleFinishDialogCommand(
            amount,
            state,
            listener
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFinishDialogWithListener(amount, state, listener)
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
        // ResetCommand is queued under CasinoResetStrategy, which decides how it affects the
        // commands already kept.
        val command = ResetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.reset()
        }
        viewCommands.afterApply(command)
    }

    override fun showFinishDialogWithCallback(
        amount: Float, state: FinishCasinoDialogUtils.FinishState, callback: () -> Unit
    ) {
        val command = ShowFinishDialogCommand(
            amount,
            state,
            callback
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFinishDialogWithCallback(amount, state, callback)
        }
        viewCommands.afterApply(command)
    }

    override fun showKeysCount(mantissa: Int) {
        // The count is stored under the name mantissa in SetMantissaCommand; only its latest value
        // is replayed.
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showKeysCount(mantissa)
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
        bonuses: List<LuckyWheelBonus>, selectedBonus: LuckyWheelBonus,
        type: TorsaRiaType
    ) {
        // Kept apart from UpdateBonusesCommand, so a replay can run both, in the order of their
        // latest calls.
        val command = SetBonusesCommand(
            bonuses,
            selectedBonus,
            type
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showBonusesWithSelection(bonuses, selectedBonus, type)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The first argument to ViewCommand is the command's tag. The second is the strategy class
     * that decides how beforeApply and afterApply edit the queue for this command.
     */
    inner class ShowWaitDialogCommand /*showProgress*/(val visible: Boolean) :
        ViewCommand<LuckyWheelView>(
        "showWaitDialog",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * apply is what the base class calls to replay the command on a newly attached view.
         */
        override fun apply(view: LuckyWheelView) {
            view.showProgress(visible)
        }
    }

    inner class OnErrorCommand /*showError*/(val error: Throwable) :
        ViewCommand<LuckyWheelView>(
        "onError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: LuckyWheelView) {
            view.showError(error)
        }
    }

    inner class UpdateCurrentBalanceCommand /*showBalance*/(val balance: SimpleBalance) :
        ViewCommand<LuckyWheelView>(
        "updateCurrentBalance",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LuckyWheelView) {
            view.showBalance(balance)
        }
    }

    inner class IsNotPrimaryBalanceCommand /*showGameInProgress*/ :
        ViewCommand<LuckyWheelView>(
        "isNotPrimaryBalance",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LuckyWheelView) {
            view.showGameInProgress()
        }
    }

    inner class OnBackCommand /*hideGameControls*/ : ViewCommand<LuckyWheelView>(
        "onBack",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LuckyWheelView) {
            view.hideGameControls()
        }
    }

    /**
     * Backs showFinishDialogWithListener; here viewState names the view the call is replayed on.
     */
    inner class ShowSimpleFinishDialogCommand(
        val amount: Float,
        val state: FinishCasinoDialogUtils.FinishState, val listener: DialogInterface.OnDismissListener
    ) : ViewCommand<LuckyWheelView>(
        "showSimpleFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: LuckyWheelView) {
            viewState.showFinishDialogWithListener(
                amount,
                state,
                listener
            )
        }
    }

    inner class SetBackArrowColorCommand /*setLoadingVisible*/(val enabled: Boolean) : ViewCommand<LuckyWheelView>(
        "setBackArrowColor",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LuckyWheelView) {
            view.setLoadingVisible(enabled)
        }
    }

    inner class ShowInsufficientFundsDialogCommand /*showMessage*/(val message: String) :
        ViewCommand<LuckyWheelView>(
        "showInsufficientFundsDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LuckyWheelView) {
            view.showMessage(message)
        }
    }

    inner class ShowFinishDialog2Command /*showWin*/(val amount: Float) :
        ViewCommand<LuckyWheelView>(
        "showFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LuckyWheelView) {
            view.showWin(amount)
        }
    }

    /**
     * Carries showFinishDialog's isNewRecord lambda under the name callback and passes it back as
     * the fourth argument.
     */
    inner class ShowFinishDialog1Command(
        val amount: Float, val state: FinishCasinoDialogUtils.FinishState, val bonusId: Long,
        val callback: () -> Unit
    ) : ViewCommand<LuckyWheelView>(
        "showFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LuckyWheelView) {
            view.showFinishDialog(amount, state, bonusId, callback)
        }
    }

    /**
     * Backs showFinishDialogWithCallback and keeps the callback for replay.
     */
    inner class ShowFinishDialogCommand(
        val amount: Float, val state: FinishCasinoDialogUtils.FinishState,
        val callback: () -> Unit
    ) : ViewCommand<LuckyWheelView>(
        "showFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LuckyWheelView) {
            view.showFinishDialogWithCallback(amount, state, callback)
        }
    }

    inner class OnUpdateBonusIdCommand /*showGameNumber*/(val bonusId: Long) :
        ViewCommand<LuckyWheelView>(
        "onUpdateBonusId",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LuckyWheelView) {
            view.showGameNumber(bonusId)
        }
    }

    /**
     * Start and finish both use CasinoStartFinishStrategy, so their queue rules are set by that
     * class.
     */
    inner class OnGameFinishedCommand /*finishGame*/ :
        ViewCommand<LuckyWheelView>(
        "onGameFinished",
        CasinoStartFinishStrategy::class.java
    ) {
        override fun apply(view: LuckyWheelView) {
            view.finishGame()
        }
    }

    inner class OnGameStartedCommand /*startGame*/ :
        ViewCommand<LuckyWheelView>(
        "onGameStarted",
        CasinoStartFinishStrategy::class.java
    ) {
        override fun apply(view: LuckyWheelView) {
            view.startGame()
        }
    }

    inner class SetFactorsCommand /*showGameResult*/(
        val firstFactor: Float, val secondFactor: Float,
        val label: String, val type: TorsaRiaType
    ) : ViewCommand<LuckyWheelView>(
        "setFactors",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LuckyWheelView) {
            view.showGameResult(firstFactor, secondFactor, label, type)
        }
    }

    /**
     * Uses CasinoResetStrategy instead of the interface's default strategy.
     */
    inner class ResetCommand /*reset*/ : ViewCommand<LuckyWheelView>(
        "reset",
        CasinoResetStrategy::class.java
    ) {
        override fun apply(view: LuckyWheelView) {
            view.reset()
        }
    }

    inner class SetMantissaCommand /*showKeysCount*/(val mantissa: Int) :
        ViewCommand<LuckyWheelView>(
        "setMantissa",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LuckyWheelView) {
            view.showKeysCount(mantissa)
        }
    }

    inner class OnAccountChangedCommand /*showGameControls*/ : ViewCommand<LuckyWheelView>(
        "onAccountChanged",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: LuckyWheelView) {
            mvpView.showGameControls()
        }
    }

    inner class EnableViewsCommand /*setPlayEnabled*/(val enabled: Boolean) : ViewCommand<LuckyWheelView>(
        "enableViews",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: LuckyWheelView) {
            mvpView.setPlayEnabled(enabled)
        }
    }

    inner class ShowMessageMoreThanOneExodusCommand /*hideBonuses*/ :
        ViewCommand<LuckyWheelView>(
        "showMessageMoreThanOneExodus",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: LuckyWheelView) {
            viewState.hideBonuses()
        }
    }

    inner class NewBetReleaseBonusViewCommand /*showBonusesEmpty*/ :
        ViewCommand<LuckyWheelView>(
        "newBetReleaseBonusView",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: LuckyWheelView) {
            mvpView.showBonusesEmpty()
        }
    }

    inner class DisableBonusViewCommand /*showBonusesLoading*/ :
        ViewCommand<LuckyWheelView>(
        "disableBonusView",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: LuckyWheelView) {
            viewState.showBonusesLoading()
        }
    }

    inner class OnBonusLoadedCommand /*showBonus*/(val bonus: LuckyWheelBonus) : ViewCommand<LuckyWheelView>(
        "onBonusLoaded",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: LuckyWheelView) {
            mvpView.showBonus(
                bonus
            )
        }
    }

    inner class ReleaseBonusViewCommand /*showBonusesList*/ :
        ViewCommand<LuckyWheelView>(
        "releaseBonusView",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: LuckyWheelView) {
            viewState.showBonusesList()
        }
    }

    inner class ShowBonusCommand /*showSelectedBonus*/(val bonus: LuckyWheelBonus) : ViewCommand<LuckyWheelView>(
        "showBonus",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: LuckyWheelView) {
            viewState.showSelectedBonus(
                bonus
            )
        }
    }

    /**
     * Keeps the list reference and the replace flag exactly as passed; apply gives both back
     * unchanged.
     */
    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val replace: Boolean) :
        ViewCommand<LuckyWheelView>(
        "updateBonuses",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LuckyWheelView) {
            view.updateBonuses(bonuses, replace)
        }
    }

    /**
     * Holds the list plus the selected entry and type, so one apply restores both the list and the
     * selection.
     */
    inner class SetBonusesCommand /*showBonusesWithSelection*/(
        val bonuses: List<LuckyWheelBonus>,
        val selectedBonus: LuckyWheelBonus, val type: TorsaRiaType
    ) : ViewCommand<LuckyWheelView>(
        "setBonuses",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: LuckyWheelView) {
            mvpView.showBonusesWithSelection(
                bonuses,
                selectedBonus,
                type
            )
        }
    }

    inner class ShowAlertCommand(val response: LuckyWheelResponse) :
        ViewCommand<LuckyWheelView>(
        "showAlert",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: LuckyWheelView) {
            view.showAlert(response)
        }
    }

    inner class HardStopViewCommand /*hardStopView*/ : ViewCommand<LuckyWheelView>(
        "hardStopView",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: LuckyWheelView) {
            mvpView.hardStopView()
        }
    }

    inner class StartSpinCommand /*startSpin*/ : ViewCommand<LuckyWheelView>(
        "startSpin",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewState: LuckyWheelView) {
            viewState.startSpin()
        }
    }

    /**
     * The last command class; it replays setWheel with the stored response.
     */
    inner class SetWheelCommand /*setWheel*/(val response: LuckyWheelResponse) : ViewCommand<LuckyWheelView>(
        "setWheel",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: LuckyWheelView) {
            mvpView.setWheel(response)
        }
    }
}
