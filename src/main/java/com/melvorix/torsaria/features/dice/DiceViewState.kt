package com.melvorix.torsaria.features.dice

import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.dice.models.DicePlay
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils.FinishState
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Each call is queued as a command under its strategy and then forwarded to every attached view. A
 * view that attaches later has the queued commands replayed on it, so every override here must
 * queue a command and not only forward the call.
 */
class DiceViewState : MvpViewState<DiceView>(), DiceView {

    override fun showResult(play: DicePlay) {
        val command = ShowResultCommand(play)
        // Queue before touching any view, so the command is kept even when nothing is attached
        // yet.
        viewCommands.beforeApply(command)
        // With no view attached, the early return also skips afterApply. The command stays queued
        // and is applied when a view attaches.
        if (hasNotView()) return
        views.forEach {
            it.showResult(play)
        }
        // afterApply runs only after every attached view has handled the call. Under
        // OneExecutionStateStrategy this is the step that drops the command from the queue.
        viewCommands.afterApply(command)
    }

    /**
     * The `replace` flag is stored in the command as isBonusesList and forwarded unchanged on
     * replay.
     */
    override fun updateBonuses(bonuses: MutableList<LuckyWheelBonus>, replace: Boolean) {
        val command = UpdateBonusesCommand(bonuses, replace)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.updateBonuses(bonuses, replace)
        }
        viewCommands.afterApply(command)
    }

    override fun showBonusesWithSelection(bonuses: MutableList<LuckyWheelBonus>, selectedBonus: LuckyWheelBonus?, type: TorsaRiaType) {
        val command = SetBonusesCommand(bonuses, selectedBonus, type)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonusesWithSelection(bonuses, selectedBonus, type)
        }
        viewCommands.afterApply(command)
    }

    override fun showBonus(bonus: LuckyWheelBonus?) {
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonus(bonus)
        }
        viewCommands.afterApply(command)
    }

    override fun releaseBonusView() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.releaseBonusView()
        }
        viewCommands.afterApply(command)
    }

    override fun onBonusLoaded(bonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.onBonusLoaded(bonus)
        }
        viewCommands.afterApply(command)
    }

    override fun disableBonusView() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.disableBonusView()
        }
        viewCommands.afterApply(command)
    }

    override fun newBetReleaseBonusView() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.newBetReleaseBonusView()
        }
        viewCommands.afterApply(command)
    }

    override fun showMessageMoreThanOneExodus() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showMessageMoreThanOneExodus()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest enabled flag stays queued. A view that reattaches after enableViews(false)
     * then enableViews(true) gets just the true call.
     */
    override fun enableViews(isEnabled: Boolean) {
        val command = EnableViewsCommand(isEnabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.enableViews(isEnabled)
        }
        viewCommands.afterApply(command)
    }

    override fun onAccountChanged() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.onAccountChanged()
        }
        viewCommands.afterApply(command)
    }

    override fun setMantissa(mantissa: Int) {
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setMantissa(mantissa)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Reset is queued under CasinoResetStrategy rather than the interface default.
     */
    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.reset()
        }
        viewCommands.afterApply(command)
    }

    override fun onUpdateBonusId(bonusId: Long) {
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.onUpdateBonusId(bonusId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Start and finish share CasinoStartFinishStrategy instead of the default single-per-class
     * rule.
     */
    override fun onGameStarted() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.onGameStarted()
        }
        viewCommands.afterApply(command)
    }

    override fun onGameFinished() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.onGameFinished()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The onDismiss lambda is held by the queued command. It stays reachable while queued and is
     * passed again to any view that attaches later.
     */
    override fun showFinishDialog(
            sum: Float,
            message: FinishState,
            bonusId: Long,
            onDismiss: () -> Unit
    ) {
        val command = ShowFinishDialog1Command(sum, message, bonusId, onDismiss)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showFinishDialog(sum, message, bonusId, onDismiss)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same replay behaviour as the bonusId overload, with the bonus id omitted.
     */
    override fun showFinishDialog(sum: Float, message: FinishState, onDismiss: () -> Unit) {
        val command = ShowFinishDialogCommand(sum, message, onDismiss)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showFinishDialog(sum, message, onDismiss)
        }
        viewCommands.afterApply(command)
    }

    override fun showFinishDialog(sum: Float) {
        val command = ShowFinishDialog2Command(sum)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showFinishDialog(sum)
        }
        viewCommands.afterApply(command)
    }

    /**
     * dismissListener may be null; it is queued and replayed exactly as given.
     */
    override fun showSimpleFinishDialog(sum: Float, message: FinishState, dismissListener: DialogInterface.OnDismissListener?) {
        val command = ShowSimpleFinishDialogCommand(sum, message, dismissListener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showSimpleFinishDialog(sum, message, dismissListener)
        }
        viewCommands.afterApply(command)
    }

    override fun onBack() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.onBack()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest balance stays queued, so a reattached view shows the current one, not each
     * intermediate update.
     */
    override fun updateCurrentBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.updateCurrentBalance(balance)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest flag is kept. After showWaitDialog(true) then showWaitDialog(false), a
     * reattached view receives only false and no dialog is left open.
     */
    override fun showWaitDialog(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showWaitDialog(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Errors go through OneExecutionStateStrategy, unlike the other calls here. They are delivered
     * once and are not replayed on a later reattach.
     */
    override fun onError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.onError(throwable)
        }
        viewCommands.afterApply(command)
    }

    override fun setFactors(factor: Float, newFactor: Float, resultText: String, torsaRiaType: TorsaRiaType) {
        val command = SetFactorsCommand(factor, newFactor, resultText, torsaRiaType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setFactors(factor, newFactor, resultText, torsaRiaType)
        }
        viewCommands.afterApply(command)
    }

    override fun setBackArrowColor(visible: Boolean) {
        val command = SetBackArrowColorCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setBackArrowColor(visible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy this dialog stays queued and is shown again to a view that
     * reattaches.
     */
    override fun showInsufficientFundsDialog(message: String) {
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showInsufficientFundsDialog(message)
        }
        viewCommands.afterApply(command)
    }

    override fun isNotPrimaryBalance() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.isNotPrimaryBalance()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The string is the command tag. The strategy class decides how a new command displaces queued
     * ones; here only the newest ShowResultCommand is kept.
     */
    inner class ShowResultCommand(
            val dicePlay: DicePlay
    ): ViewCommand<DiceView>("showResult", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showResult(dicePlay)
        }
    }

    /**
     * The constructor's second argument receives the `replace` value from updateBonuses.
     */
    inner class UpdateBonusesCommand(
            val bonuses: MutableList<LuckyWheelBonus>,
            val isBonusesList: Boolean
    ): ViewCommand<DiceView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.updateBonuses(bonuses, isBonusesList)
        }
    }

    /**
     * The tag "setBonuses" differs from the method name showBonusesWithSelection, but apply still
     * calls showBonusesWithSelection.
     */
    inner class SetBonusesCommand(
            val bonuses: MutableList<LuckyWheelBonus>,
            val bonus: LuckyWheelBonus?,
            val gameType: TorsaRiaType
    ): ViewCommand<DiceView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showBonusesWithSelection(bonuses, bonus, gameType)
        }
    }

    inner class ShowBonusCommand(
            val bonus: LuckyWheelBonus?
    ): ViewCommand<DiceView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showBonus(bonus)
        }
    }

    inner class ReleaseBonusViewCommand: ViewCommand<DiceView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.releaseBonusView()
        }
    }

    inner class OnBonusLoadedCommand(
            val bonus: LuckyWheelBonus
    ): ViewCommand<DiceView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.onBonusLoaded(bonus)
        }
    }

    inner class DisableBonusViewCommand: ViewCommand<DiceView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.disableBonusView()
        }
    }

    inner class NewBetReleaseBonusViewCommand: ViewCommand<DiceView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.newBetReleaseBonusView()
        }
    }

    inner class ShowMessageMoreThanOneExodusCommand
        : ViewCommand<DiceView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showMessageMoreThanOneExodus()
        }
    }

    inner class EnableViewsCommand(
            val isEnabled: Boolean
    ): ViewCommand<DiceView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.enableViews(isEnabled)
        }
    }

    inner class OnAccountChangedCommand: ViewCommand<DiceView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.onAccountChanged()
        }
    }

    inner class SetMantissaCommand(
            val mantissa: Int
    ): ViewCommand<DiceView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.setMantissa(mantissa)
        }
    }

    /**
     * Strategy is CasinoResetStrategy, so the queue handling of reset differs from the
     * AddToEndSingleStrategy commands.
     */
    inner class ResetCommand: ViewCommand<DiceView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.reset()
        }
    }

    inner class OnUpdateBonusIdCommand(
            val bonusId: Long
    ): ViewCommand<DiceView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.onUpdateBonusId(bonusId)
        }
    }

    inner class SetFactorsCommand(
            val factor: Float,
            val newFactor: Float,
            val resultText: String,
            val torsaRiaType: TorsaRiaType
    ): ViewCommand<DiceView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.setFactors(factor, newFactor, resultText, torsaRiaType)
        }
    }

    /**
     * Start and finish commands use the same strategy class so they can be handled as a pair in
     * the queue.
     */
    inner class OnGameStartedCommand: ViewCommand<DiceView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.onGameStarted()
        }
    }

    inner class OnGameFinishedCommand: ViewCommand<DiceView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.onGameFinished()
        }
    }

    /**
     * This command shares the tag showFinishDialog with the other two finish-dialog commands, but
     * each overload has its own command class.
     */
    inner class ShowFinishDialog1Command(
            val sum: Float,
            val message: FinishState,
            val bonusId: Long,
            val onDismiss: () -> Unit
    ): ViewCommand<DiceView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        /**
         * The bonusId captured at call time is replayed as is, even if onUpdateBonusId has since
         * queued a newer id.
         */
        override fun apply(view: DiceView) {
            view.showFinishDialog(sum, message, bonusId, onDismiss)
        }
    }

    /**
     * Overload without bonusId; it carries the same onDismiss lambda into the queue.
     */
    inner class ShowFinishDialogCommand(
            val sum: Float,
            val message: FinishState,
            val onDismiss: () -> Unit
    ): ViewCommand<DiceView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showFinishDialog(sum, message, onDismiss)
        }
    }

    /**
     * The sum-only overload carries no dismiss callback.
     */
    inner class ShowFinishDialog2Command(
            val sum: Float
    ): ViewCommand<DiceView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showFinishDialog(sum)
        }
    }

    inner class ShowSimpleFinishDialogCommand(
            val sum: Float,
            val message: FinishState,
            val dismissListener: DialogInterface.OnDismissListener?
    ): ViewCommand<DiceView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showSimpleFinishDialog(sum, message, dismissListener)
        }
    }

    inner class OnBackCommand: ViewCommand<DiceView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.onBack()
        }
    }

    inner class UpdateCurrentBalanceCommand(
            val balance: SimpleBalance
    ): ViewCommand<DiceView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.updateCurrentBalance(balance)
        }
    }

    inner class ShowWaitDialogCommand(
            val show: Boolean
    ): ViewCommand<DiceView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showWaitDialog(show)
        }
    }

    /**
     * OneExecutionStateStrategy removes this command in afterApply. If no view is attached, it
     * waits in the queue and is applied once when one attaches.
     */
    inner class OnErrorCommand(
            val throwable: Throwable
    ): ViewCommand<DiceView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.onError(throwable)
        }
    }

    inner class SetBackArrowColorCommand(
            val visible: Boolean
    ): ViewCommand<DiceView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.setBackArrowColor(visible)
        }
    }

    inner class ShowInsufficientFundsDialogCommand(
            val message: String
    ): ViewCommand<DiceView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.showInsufficientFundsDialog(message)
        }
    }

    inner class IsNotPrimaryBalanceCommand: ViewCommand<DiceView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DiceView) {
            view.isNotPrimaryBalance()
        }
    }
}
