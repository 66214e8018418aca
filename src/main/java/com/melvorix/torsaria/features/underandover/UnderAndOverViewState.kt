/*
 * Records every UnderAndOverView call as a Moxy command, so a view that attaches later, or
 * attaches again after being recreated, still gets the screen's state. Each override builds its
 * command and lets viewCommands apply the command's strategy to the stored queue. It then forwards
 * the call to every attached view and finally runs afterApply. Each inner command class stores the
 * call's arguments, and its apply() calls one view method with them. A command's tag string and
 * class name often differ from the method it calls, so the call inside apply() shows what the
 * command actually does.
 */
package com.melvorix.torsaria.features.underandover

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.common.models.UnderAndOverPlay
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface itself, so presenters call it like a view. The views, viewCommands
 * and hasNotView members used below come from the inherited view-state base.
 */
class `UnderAndOverView$$State` : ZenviTraViewState<UnderAndOverView>(), UnderAndOverView {
    /**
     * Under AddToEndSingleStrategy only the newest command of this class stays queued. After
     * showProgress(true) followed by showProgress(false), a view that attaches replays just false.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) : ViewCommand<UnderAndOverView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.showProgress(show)
        }
    }

    /**
     * Uses OneExecutionStateStrategy, so an error raised while no view is attached waits in the
     * queue. It is shown once on the next attach and then removed, so it is not shown again when
     * the view is recreated.
     */
    inner class OnErrorCommand(val error: Throwable) : ViewCommand<UnderAndOverView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.showError(error)
        }
    }

    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) : ViewCommand<UnderAndOverView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.showBalance(balance)
        }
    }

    inner class IsNotPrimaryBalanceCommand : ViewCommand<UnderAndOverView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.showGameInProgress()
        }
    }

    inner class OnBackCommand : ViewCommand<UnderAndOverView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.hideGameControls()
        }
    }

    /**
     * The dismiss listener is held by the command for as long as the command stays queued. Any
     * view that attaches in that time receives the same listener instance.
     */
    inner class ShowSimpleFinishDialogCommand(val amount: Float, val state: FinishCasinoDialogUtils.FinishState,
                                              val listener: DialogInterface.OnDismissListener) : ViewCommand<UnderAndOverView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.showFinishDialogWithListener(amount, state, listener)
        }
    }

    inner class SetBackArrowColorCommand(val visible: Boolean) : ViewCommand<UnderAndOverView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.setLoadingVisible(visible)
        }
    }

    inner class ShowInsufficientFundsDialogCommand(val message: String) : ViewCommand<UnderAndOverView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.showMessage(message)
        }
    }

    /**
     * ShowFinishDialog2Command, ShowFinishDialog1Command and ShowFinishDialogCommand share the tag
     * "showFinishDialog". They are still three separate classes, and each calls a different view
     * method.
     */
    inner class ShowFinishDialog2Command(val amount: Float) : ViewCommand<UnderAndOverView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.showWin(amount)
        }
    }

    /**
     * delay and callback pass through unchanged. On replay, the attaching view receives the very
     * same lambda that the presenter supplied.
     */
    inner class ShowFinishDialog1Command(val amount: Float, val state: FinishCasinoDialogUtils.FinishState, val delay: Long,
                                         val callback: () -> Unit) : ViewCommand<UnderAndOverView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.showFinishDialog(amount, state, delay, callback)
        }
    }

    inner class ShowFinishDialogCommand(val amount: Float, val state: FinishCasinoDialogUtils.FinishState,
                                        val callback: () -> Unit) : ViewCommand<UnderAndOverView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.showFinishDialog(amount, state, callback)
        }
    }

    inner class OnUpdateBonusIdCommand(val bonusId: Long) : ViewCommand<UnderAndOverView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.showGameNumber(bonusId)
        }
    }

    /**
     * Start and finish use CasinoStartFinishStrategy rather than a stock Moxy strategy. How these
     * two commands displace each other, or earlier commands, in the queue is decided by that
     * class.
     */
    inner class OnGameFinishedCommand : ViewCommand<UnderAndOverView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.finishGame()
        }
    }

    inner class OnGameStartedCommand : ViewCommand<UnderAndOverView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.startGame()
        }
    }

    inner class SetFactorsCommand(val factor: Float, val secondFactor: Float, val text: String, val type: TorsaRiaType)
        : ViewCommand<UnderAndOverView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.showGameResult(factor, secondFactor, text, type)
        }
    }

    /**
     * Reset has its own CasinoResetStrategy, so its effect on the commands already queued is
     * defined by that strategy.
     */
    inner class ResetCommand : ViewCommand<UnderAndOverView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.reset()
        }
    }

    inner class SetMantissaCommand(val mantissa: Int) : ViewCommand<UnderAndOverView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.setMantissa(mantissa)
        }
    }

    inner class OnAccountChangedCommand : ViewCommand<UnderAndOverView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.showGameControls()
        }
    }

    inner class EnableViewsCommand(val enabled: Boolean) : ViewCommand<UnderAndOverView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.setPlayEnabled(enabled)
        }
    }

    inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<UnderAndOverView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.hideBonuses()
        }
    }

    inner class NewBetReleaseBonusViewCommand : ViewCommand<UnderAndOverView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.showBonusesEmpty()
        }
    }

    inner class DisableBonusViewCommand : ViewCommand<UnderAndOverView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.showBonusesLoading()
        }
    }

    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) : ViewCommand<UnderAndOverView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.showBonus(bonus)
        }
    }

    inner class ReleaseBonusViewCommand : ViewCommand<UnderAndOverView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.showBonusesList()
        }
    }

    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) : ViewCommand<UnderAndOverView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.showSelectedBonus(bonus)
        }
    }

    /**
     * Only the latest UpdateBonusesCommand survives in the queue. A reattached view therefore sees
     * the last bonus list and keepCurrent flag that were passed, not each update in turn.
     */
    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val keepCurrent: Boolean) : ViewCommand<UnderAndOverView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.updateBonuses(bonuses, keepCurrent)
        }
    }

    inner class SetBonusesCommand(val bonuses: List<LuckyWheelBonus>, val bonus: LuckyWheelBonus, val type: TorsaRiaType) :
            ViewCommand<UnderAndOverView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.showBonusesWithSelection(bonuses, bonus, type)
        }
    }

    /**
     * Matches the OneExecutionStateStrategy annotation on showChoiceError in UnderAndOverView. The
     * choice error appears once rather than on every view recreation.
     */
    inner class ShowChoiceErrorCommand : ViewCommand<UnderAndOverView>("showChoiceError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.showChoiceError()
        }
    }

    /**
     * A second setCoeff replaces the first in the queue. For example, setCoeff([1.5, 2.0]) and
     * then setCoeff([1.8, 3.2]) leave only the second list to be replayed.
     */
    inner class SetCoeffCommand(val coeffs: ArrayList<Float>) : ViewCommand<UnderAndOverView>("setCoeff", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.setCoeff(coeffs)
        }
    }

    /**
     * Only the last throw is kept for replay. A view that attaches after two throws receives the
     * second UnderAndOverPlay only.
     */
    inner class ThrowDiceCommand(val play: UnderAndOverPlay) : ViewCommand<UnderAndOverView>("throwDice", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UnderAndOverView) {
            view.throwDice(play)
        }
    }

    /**
     * beforeApply runs first, so the command is recorded even when no view exists. The early
     * return then skips afterApply, which leaves this one-shot command queued until the next
     * attach delivers it.
     */
    override fun showChoiceError() {
        val command = ShowChoiceErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showChoiceError()
        }

        // For OneExecutionStateStrategy, afterApply removes the command once views have received
        // it, so it is never replayed.
        viewCommands.afterApply(command)
    }

    /**
     * Same sequence as showChoiceError. Under AddToEndSingleStrategy, however, afterApply leaves
     * the command in the queue, so the coefficients are replayed on every later attach.
     */
    override fun setCoeff(coeffs: ArrayList<Float>) {
        val command = SetCoeffCommand(coeffs)
        viewCommands.beforeApply(command)

        // With no attached view the loop is skipped; the queued command is delivered when a view
        // attaches.
        if (hasNotView()) return

        for (view in views) {
            view.setCoeff(coeffs)
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * factor, secondFactor, text and type are captured in one command. A replay therefore restores
     * the whole result at once rather than only some of its values.
     */
    override fun showGameResult(factor: Float, secondFactor: Float, text: String, type: TorsaRiaType) {
        val command = SetFactorsCommand(factor, secondFactor, text, type)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameResult(factor, secondFactor, text, type)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both beforeApply and afterApply go through CasinoStartFinishStrategy here, so any removal of
     * earlier start or finish commands happens inside that strategy.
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

    override fun showWin(amount: Float) {
        val command = ShowFinishDialog2Command(amount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showWin(amount)
        }

        viewCommands.afterApply(command)
    }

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
     * This overload with delay builds ShowFinishDialog1Command, while the overload without delay
     * builds ShowFinishDialogCommand. Each one therefore replays the matching view overload.
     */
    override fun showFinishDialog(amount: Float, state: FinishCasinoDialogUtils.FinishState,
                                  delay: Long, callback: () -> Unit) {
        val command = ShowFinishDialog1Command(amount, state, delay, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(amount, state, delay, callback)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stores ShowInsufficientFundsDialogCommand, which replays through showMessage. Only the most
     * recent message is restored when a view attaches.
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

    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesEmpty()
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

    override fun throwDice(play: UnderAndOverPlay) {
        val command = ThrowDiceCommand(play)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.throwDice(play)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each error is delivered once through OnErrorCommand. It reaches the views immediately if any
     * are attached, and otherwise on the next attach.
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

    override fun setLoadingVisible(visible: Boolean) {
        val command = SetBackArrowColorCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setLoadingVisible(visible)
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

    override fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>, bonus: LuckyWheelBonus, type: TorsaRiaType) {
        val command = SetBonusesCommand(bonuses, bonus, type)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesWithSelection(bonuses, bonus, type)
        }

        viewCommands.afterApply(command)
    }

    /**
     * keepCurrent is forwarded as given. This method only relays it, and how it affects the
     * selection is up to the view.
     */
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, keepCurrent: Boolean) {
        val command = UpdateBonusesCommand(bonuses, keepCurrent)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateBonuses(bonuses, keepCurrent)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The listener is captured in ShowSimpleFinishDialogCommand, so a replay hands the attaching
     * view the same listener instance.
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
     * showBonusesLoading, showBonusesList and showBonusesEmpty use different command classes, so
     * all three can sit in the queue at once. Because AddToEndSingleStrategy moves a repeated
     * class to the end, the state issued last is also replayed last.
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
     * The view receives reset the same way it receives every other call. What reset also clears
     * from the queue depends on CasinoResetStrategy.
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

    override fun showFinishDialog(
        amount: Float,
        state: FinishCasinoDialogUtils.FinishState,
        callback: () -> Unit
    ) {
        val command = ShowFinishDialogCommand(amount, state, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(amount, state, callback)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent mantissa is kept for replay.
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
     * Keeps only the latest SimpleBalance, so a reattached view shows the current balance rather
     * than a sequence of earlier ones.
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
     * IsNotPrimaryBalanceCommand is the command recorded for this call, and its apply() calls
     * showGameInProgress.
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

    /**
     * Hide and show use different command classes (OnBackCommand and OnAccountChangedCommand).
     * Suppose the calls are hide, then show, then hide. The queue ends as show, hide, because the
     * repeated hide is moved to the end, so replay leaves the controls hidden.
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
}
