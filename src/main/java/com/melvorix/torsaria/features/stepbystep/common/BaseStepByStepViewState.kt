/*
 * Records every BaseStepByStepView call as a Moxy ViewCommand, so a presenter can drive the screen
 * even while no view is attached. Each override builds its command and hands it to
 * viewCommands.beforeApply so the strategy queues it. It then returns early if no view is
 * attached; otherwise it calls the same method on each attached view and lets afterApply prune the
 * queue. When a view attaches later, Moxy replays the queued commands through each command's
 * apply, which forwards the stored arguments to the matching view method. Command tags and class
 * names often differ from the method they replay, so read apply to find the target.
 */
package com.melvorix.torsaria.features.stepbystep.common

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.Either
import com.melvorix.torsaria.features.stepbystep.common.models.StepByStepResult
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The views list, the viewCommands queue and hasNotView are used as inherited through
 * ZenviTraViewState; this class adds no state of its own beyond the arguments each command keeps.
 */
class `BaseStepByStepView$$State` :
    ZenviTraViewState<BaseStepByStepView>(),
    BaseStepByStepView {
    /**
     * The command class for this method, UpdateCurrentBalanceCommand, is declared further down.
     * Declaration order inside the class has no effect.
     */
    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        // Queuing happens before the attached-view check. If the order were swapped, a balance
        // pushed while the screen is detached would be dropped instead of replayed on attach.
        viewCommands.beforeApply(command)
        // The early return skips afterApply, so the command stays queued exactly as the strategy
        // left it and is applied when a view attaches.
        if (hasNotView()) return
        views.forEach { it.showBalance(balance) }
        // afterApply runs only after every attached view has handled the call. This lets
        // strategies that discard commands once shown do so at the right moment.
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy removes any earlier queued command of this same class, so only the
     * latest first-stage call survives. A first-stage call and a second-stage call are different
     * classes and can both stay queued. Their replay order then decides which stage a reattached
     * view ends on.
     */
    inner class ShowFirstStageViewsCommand :
        ViewCommand<BaseStepByStepView>("showFirstStageViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.showFirstStageViews()
        }
    }

    override fun showFirstStageViews() {
        val command = ShowFirstStageViewsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFirstStageViews() }
        viewCommands.afterApply(command)
    }

    /**
     * The tag "enabledButtons" differs from the method name; apply replays setButtonsEnabled.
     * Example: setButtonsEnabled(false) and then setButtonsEnabled(true) while detached leave only
     * the true command, so the view attaches with buttons enabled.
     */
    inner class EnabledButtonsCommand(
        val enabled: Boolean
    ) : ViewCommand<BaseStepByStepView>("enabledButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.setButtonsEnabled(enabled)
        }
    }

    override fun setButtonsEnabled(enabled: Boolean) {
        val command = EnabledButtonsCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setButtonsEnabled(enabled) }
        viewCommands.afterApply(command)
    }

    inner class ShowSecondStageViewsCommand :
        ViewCommand<BaseStepByStepView>(
            "showSecondStageViews",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BaseStepByStepView) {
            view.showSecondStageViews()
        }
    }

    override fun showSecondStageViews() {
        val command = ShowSecondStageViewsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showSecondStageViews() }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the result object it was given and hands the same reference to the view on
     * every replay, so a reattached view receives the last loaded game again.
     */
    inner class OnGameLoadedCommand(
        val result: StepByStepResult
    ) : ViewCommand<BaseStepByStepView>("onGameLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.onGameLoaded(result)
        }
    }

    override fun onGameLoaded(result: StepByStepResult) {
        val command = OnGameLoadedCommand(result)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onGameLoaded(result) }
        viewCommands.afterApply(command)
    }

    inner class ShowFinishDialogCommand(
        val dismissable: Boolean
    ) : ViewCommand<BaseStepByStepView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.showFinishDialog(dismissable)
        }
    }

    /**
     * The override cannot repeat the interface default. A presenter call of showFinishDialog()
     * still arrives here with dismissable true, and that value is stored for replay.
     */
    override fun showFinishDialog(dismissable: Boolean) {
        val command = ShowFinishDialogCommand(dismissable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFinishDialog(dismissable) }
        viewCommands.afterApply(command)
    }

    /**
     * The Either is stored unchanged. Whichever side it carries is decided by the view's
     * onLastGameLoaded and not here.
     */
    inner class LastGameLoadedCommand(
        val result: Either<StepByStepResult, Float>
    ) : ViewCommand<BaseStepByStepView>("lastGameLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.onLastGameLoaded(result)
        }
    }

    override fun onLastGameLoaded(either: Either<StepByStepResult, Float>) {
        val command = LastGameLoadedCommand(either)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLastGameLoaded(either) }
        viewCommands.afterApply(command)
    }

    /**
     * Despite its tag "showWaitDialog", this command replays showProgress with the stored visible
     * flag. Because only the newest one is kept, a detached show-then-hide pair replays only as
     * hidden.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean) :
            ViewCommand<BaseStepByStepView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.showProgress(visible)
        }
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress(visible) }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy keeps this command only until it has been applied once. An error
     * raised with a view attached is shown once and then dropped from the queue. An error raised
     * while detached waits and is shown on the next attach, then dropped.
     */
    inner class OnErrorCommand(val error: Throwable) :
            ViewCommand<BaseStepByStepView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.showError(error)
        }
    }

    /**
     * Unlike most commands here, this one is not replayed on later attaches once afterApply has
     * run, so a recreated screen does not show the same error twice.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    /**
     * The tag "updateCurrentBalance" is the replacement key only in name. Replay goes to
     * showBalance with the stored SimpleBalance.
     */
    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) :
            ViewCommand<BaseStepByStepView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.showBalance(balance)
        }
    }

    /**
     * Despite its name, this command replays showGameInProgress, which takes no arguments.
     */
    inner class IsNotPrimaryBalanceCommand :
            ViewCommand<BaseStepByStepView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.showGameInProgress()
        }
    }

    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGameInProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * The stored mantissa is passed to the view untouched. No range is checked here.
     */
    inner class SetMantissaCommand(val mantissa: Int) :
            ViewCommand<BaseStepByStepView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.setMantissa(mantissa)
        }
    }

    override fun setMantissa(mantissa: Int) {
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setMantissa(mantissa) }
        viewCommands.afterApply(command)
    }

    /**
     * This command holds the four showGameResult arguments and passes them back in the same order.
     * Under AddToEndSingleStrategy, only the most recent result stays queued.
     */
    inner class SetFactorsCommand(
            val factor: Float,
            val secondFactor: Float,
            val text: String,
            val gameType: TorsaRiaType
    ) : ViewCommand<BaseStepByStepView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.showGameResult(factor, secondFactor, text, gameType)
        }
    }

    override fun showGameResult(factor: Float, secondFactor: Float, text: String, gameType: TorsaRiaType) {
        val command = SetFactorsCommand(factor, secondFactor, text, gameType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGameResult(factor, secondFactor, text, gameType) }
        viewCommands.afterApply(command)
    }

    /**
     * This command replays showGameControls. The command for hideGameControls is a separate class,
     * so both can be queued at once, and the later one in the queue wins on replay.
     */
    inner class OnAccountChangedCommand :
            ViewCommand<BaseStepByStepView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.showGameControls()
        }
    }

    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGameControls() }
        viewCommands.afterApply(command)
    }

    /**
     * The name mentions insufficient funds, but apply sends the stored text to showMessage
     * unchanged.
     */
    inner class ShowInsufficientFundsDialogCommand(val message: String) :
            ViewCommand<BaseStepByStepView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * The field is called highlighted, but its value is what setLoadingVisible receives on replay.
     */
    inner class SetBackArrowColorCommand(val highlighted: Boolean) :
            ViewCommand<BaseStepByStepView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.setLoadingVisible(highlighted)
        }
    }

    override fun setLoadingVisible(highlighted: Boolean) {
        val command = SetBackArrowColorCommand(highlighted)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setLoadingVisible(highlighted) }
        viewCommands.afterApply(command)
    }

    /**
     * Queuing is governed by CasinoStartFinishStrategy, the same strategy OnGameStartedCommand
     * uses. How start and finish commands replace each other in the queue is decided there.
     */
    inner class OnGameFinishedCommand : ViewCommand<BaseStepByStepView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.finishGame()
        }
    }

    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.finishGame() }
        viewCommands.afterApply(command)
    }

    /**
     * ShowFinishDialog2Command, declared further down, carries the extra id alongside the factor,
     * state and callback.
     */
    override fun showFinishDialog(factor: Float, finishState: FinishCasinoDialogUtils.FinishState, id: Long, action: () -> Unit) {
        val command = ShowFinishDialog2Command(factor, finishState, id, action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFinishDialog(factor, finishState, id, action) }
        viewCommands.afterApply(command)
    }

    /**
     * The stored bonusId is what showGameNumber receives on replay.
     */
    inner class OnUpdateBonusIdCommand(val bonusId: Long) :
            ViewCommand<BaseStepByStepView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.showGameNumber(bonusId)
        }
    }

    override fun showGameNumber(bonusId: Long) {
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGameNumber(bonusId) }
        viewCommands.afterApply(command)
    }

    /**
     * This is one of three command classes tagged "showFinishDialog". ShowFinishDialog2Command and
     * ShowFinishDialog3Command are the others, and each is its own class. Because the strategy
     * matches by class, a queued ShowFinishDialog2Command is not replaced by this one, and both
     * can replay.
     */
    inner class ShowFinishDialog1Command(
            val factor: Float,
            val finishState: FinishCasinoDialogUtils.FinishState,
            val action: () -> Unit
    ) : ViewCommand<BaseStepByStepView>("showFinishDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BaseStepByStepView) {
            // The lambda is held until replay, so it keeps whatever it captured and may run after
            // the presenter state that created it has changed.
            view.showFinishDialog(factor, finishState, action)
        }
    }

    override fun showFinishDialog(factor: Float, finishState: FinishCasinoDialogUtils.FinishState, okAction: () -> Unit) {
        val command = ShowFinishDialog1Command(factor, finishState, okAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFinishDialog(factor, finishState, okAction) }
        viewCommands.afterApply(command)
    }

    /**
     * Despite the finish-dialog name, ShowFinishDialog3Command replays showWin with only the
     * factor.
     */
    override fun showWin(factor: Float) {
        val command = ShowFinishDialog3Command(factor)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showWin(factor) }
        viewCommands.afterApply(command)
    }

    /**
     * The dismiss listener is queued together with the dialog data, so a reattached view registers
     * the same listener instance again.
     */
    override fun showFinishDialogWithListener(factor: Float, finishState: FinishCasinoDialogUtils.FinishState, dismissListener: DialogInterface.OnDismissListener) {
        val command = ShowSimpleFinishDialogCommand(factor, finishState, dismissListener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFinishDialogWithListener(factor, finishState, dismissListener) }
        viewCommands.afterApply(command)
    }

    /**
     * Apply forwards all four values in declaration order, including id, so the four-argument
     * showFinishDialog overload is the one called.
     */
    inner class ShowFinishDialog2Command(
            val factor: Float,
            val finishState: FinishCasinoDialogUtils.FinishState,
            val id: Long,
            val action: () -> Unit
    ) : ViewCommand<BaseStepByStepView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.showFinishDialog(factor, finishState, id, action)
        }

    }

    inner class ShowFinishDialog3Command(val factor: Float) :
            ViewCommand<BaseStepByStepView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.showWin(factor)
        }
    }

    /**
     * This command has its own tag and class, so it is queued independently of the three
     * showFinishDialog commands.
     */
    inner class ShowSimpleFinishDialogCommand(
            val factor: Float,
            val finishState: FinishCasinoDialogUtils.FinishState,
            val dismissListener: DialogInterface.OnDismissListener
    ) : ViewCommand<BaseStepByStepView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.showFinishDialogWithListener(factor, finishState, dismissListener)
        }
    }

    /**
     * Despite its name, this command replays hideGameControls.
     */
    inner class OnBackCommand : ViewCommand<BaseStepByStepView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.hideGameControls()
        }
    }

    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideGameControls() }
        viewCommands.afterApply(command)
    }

    /**
     * This command replays showBonusesEmpty. The bonus-panel states (empty, loading, single bonus,
     * list) are each a separate class. Example: showBonusesLoading followed by showBonusesList
     * while detached queues both, and the view replays loading and then list.
     */
    inner class NewBetReleaseBonusViewCommand :
        ViewCommand<BaseStepByStepView>(
            "newBetReleaseBonusView",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BaseStepByStepView) {
            view.showBonusesEmpty()
        }
    }

    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBonusesEmpty() }
        viewCommands.afterApply(command)
    }

    /**
     * Despite its name, this command replays showBonusesLoading.
     */
    inner class DisableBonusViewCommand :
        ViewCommand<BaseStepByStepView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.showBonusesLoading()
        }
    }

    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBonusesLoading() }
        viewCommands.afterApply(command)
    }

    /**
     * The command stores the loaded LuckyWheelBonus and replays it through showBonus.
     */
    inner class OnBonusLoadedCommand(
        val bonus: LuckyWheelBonus
    ) : ViewCommand<BaseStepByStepView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.showBonus(bonus)
        }
    }

    override fun showBonus(bonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBonus(bonus) }
        viewCommands.afterApply(command)
    }

    inner class ReleaseBonusViewCommand :
        ViewCommand<BaseStepByStepView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.showBonusesList()
        }
    }

    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBonusesList() }
        viewCommands.afterApply(command)
    }

    /**
     * The tag "showBonus" belongs to this command, but apply calls showSelectedBonus.
     * OnBonusLoadedCommand is the one that calls showBonus.
     */
    inner class ShowBonusCommand(
        val bonus: LuckyWheelBonus
    ) : ViewCommand<BaseStepByStepView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.showSelectedBonus(bonus)
        }
    }

    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showSelectedBonus(bonus) }
        viewCommands.afterApply(command)
    }

    /**
     * The animate flag is replayed exactly as given. If it was true, a reattached view runs the
     * update animation again.
     */
    inner class UpdateBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val animate: Boolean
    ) : ViewCommand<BaseStepByStepView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.updateBonuses(bonuses, animate)
        }
    }

    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, animate: Boolean) {
        val command = UpdateBonusesCommand(bonuses, animate)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.updateBonuses(bonuses, animate) }
        viewCommands.afterApply(command)
    }

    /**
     * The bonuses list, the chosen bonus and the game type are replayed together, so the view
     * receives the selection along with the list it belongs to.
     */
    inner class SetBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val currentBonus: LuckyWheelBonus,
        val gameType: TorsaRiaType
    ) : ViewCommand<BaseStepByStepView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.showBonusesWithSelection(bonuses, currentBonus, gameType)
        }
    }

    override fun showBonusesWithSelection(
        bonuses: List<LuckyWheelBonus>,
        currentBonus: LuckyWheelBonus,
        gameType: TorsaRiaType
    ) {
        val command = SetBonusesCommand(bonuses, currentBonus, gameType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBonusesWithSelection(bonuses, currentBonus, gameType) }
        viewCommands.afterApply(command)
    }

    /**
     * The tag "enableViews" maps to setPlayEnabled. It is a separate class from
     * EnabledButtonsCommand, so the play flag and the button flag are each kept at their latest
     * value independently.
     */
    inner class EnableViewsCommand(
        val enabled: Boolean
    ) : ViewCommand<BaseStepByStepView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.setPlayEnabled(enabled)
        }
    }

    override fun setPlayEnabled(enabled: Boolean) {
        val command = EnableViewsCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setPlayEnabled(enabled) }
        viewCommands.afterApply(command)
    }

    /**
     * Despite its name, this command replays hideBonuses, which takes no arguments.
     */
    inner class ShowMessageMoreThanOneExodusCommand :
            ViewCommand<BaseStepByStepView>(
                    "showMessageMoreThanOneExodus",
                    AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: BaseStepByStepView) {
            view.hideBonuses()
        }
    }

    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideBonuses() }
        viewCommands.afterApply(command)
    }

    /**
     * CasinoResetStrategy decides what reset does to the queued commands. This class only forwards
     * reset to the view.
     */
    inner class ResetCommand :
            ViewCommand<BaseStepByStepView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.reset()
        }
    }

    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.reset() }
        viewCommands.afterApply(command)
    }

    /**
     * This command shares CasinoStartFinishStrategy with OnGameFinishedCommand, so the two are
     * queued under the same rules.
     */
    inner class OnGameStartedCommand : ViewCommand<BaseStepByStepView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: BaseStepByStepView) {
            view.startGame()
        }
    }

    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // When views are attached, each one runs startGame right away. After that, afterApply
        // gives the start/finish strategy a chance to adjust the queue.
        views.forEach { it.startGame() }
        viewCommands.afterApply(command)
    }
}
