/*
 * Implements MoreLessView as a Moxy view state that sits between the presenter and the attached
 * views. Each override wraps its arguments in a ViewCommand, lets that command's strategy update
 * the stored queue, forwards the call to each attached view, and then lets the strategy prune the
 * queue. The inner command classes hold the arguments and replay them through apply when a view
 * attaches, so a recreated screen gets back its numbers, coefficients, bonuses and dialogs. The
 * strategy on each command decides what survives: AddToEndSingleStrategy keeps the latest per
 * class, OneExecutionStateStrategy keeps a command until it is shown once, SkipStrategy stores
 * nothing, and two commands use CasinoResetStrategy and CasinoStartFinishStrategy.
 */
package com.melvorix.torsaria.features.moreless

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.moreless.views.MoreLessLampView
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import kotlin.Unit
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy view state: records each call as a command and forwards it to the attached views.
class `MoreLessView$$State` : ZenviTraViewState<MoreLessView>(), MoreLessView {

    /**
     * Start and finish both use CasinoStartFinishStrategy, so that strategy decides how these two
     * commands replace each other in the queue, not AddToEndSingleStrategy.
     */
    override fun startGame() {
        val command =
            OnGameStartedCommand()
        // beforeApply runs before the view check, so the strategy can queue the command even when
        // no view is attached; that is how a view attached later still receives it.
        viewCommands.beforeApply(command)

        // With no view attached the method returns here and afterApply is skipped, so the command
        // stays wherever beforeApply put it until a view attaches.
        if (hasNotView()) return

        // Every attached view gets the same call, in the iteration order of views.
        views.forEach { it.startGame() }

        // afterApply runs only after delivery. Strategies that drop a command once it is shown,
        // such as OneExecutionStateStrategy, do that here.
        viewCommands.afterApply(command)
    }

    override fun finishGame() {
        val command =
            OnGameFinishedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.finishGame() }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest flag survives for replay. For example, showProgress(true) followed by
     * showProgress(false) leaves a single ShowWaitDialogCommand holding false, so a restored view
     * never shows the wait state.
     */
    override fun showProgress(show: Boolean) {
        val command =
            ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress(show) }

        viewCommands.afterApply(command)
    }

    /**
     * This overload carries currencyId and builds ShowFinishDialog1Command. The three-argument
     * overload builds ShowFinishDialogCommand, a different class, so under AddToEndSingleStrategy
     * each keeps its own latest entry.
     */
    override fun showFinishDialog(
        balanceAmount: Float,
        state: FinishCasinoDialogUtils.FinishState,
        currencyId: Long,
        callback: () -> Unit
    ) {
        // The callback lambda is held inside the queued command, so it and everything it captures
        // stay reachable while the command is queued, and it is handed again to each view that
        // attaches later.
        val command =
            ShowFinishDialog1Command(
                balanceAmount,
                state,
                currencyId,
                callback
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showFinishDialog(balanceAmount, state, currencyId, callback) }

        viewCommands.afterApply(command)
    }

    /**
     * Builds ShowFinishDialogCommand. Calling it again replaces only an earlier command of this
     * same class; the currencyId and showWin variants stay queued alongside it.
     */
    override fun showFinishDialog(
        balanceAmount: Float,
        state: FinishCasinoDialogUtils.FinishState,
        callback: () -> Unit
    ) {
        val command =
            ShowFinishDialogCommand(
                balanceAmount,
                state,
                callback
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showFinishDialog(balanceAmount, state, callback) }

        viewCommands.afterApply(command)
    }

    /**
     * The OnDismissListener is stored in the command like the lambda callbacks above, so it is
     * passed again on replay.
     */
    override fun showFinishDialogWithListener(
        balanceAmount: Float,
        state: FinishCasinoDialogUtils.FinishState,
        callback: DialogInterface.OnDismissListener
    ) {
        val command =
            ShowSimpleFinishDialogCommand(
                balanceAmount,
                state,
                callback
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showFinishDialogWithListener(balanceAmount, state, callback) }

        viewCommands.afterApply(command)
    }

    /**
     * The command is named IsNotPrimaryBalanceCommand, but what reaches the view is
     * showGameInProgress, both now and on replay.
     */
    override fun showGameInProgress() {
        val command =
            IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showGameInProgress() }

        viewCommands.afterApply(command)
    }

    /**
     * OnErrorCommand is the only command here with OneExecutionStateStrategy. It is queued in
     * beforeApply and removed in afterApply once delivered, so each error is shown once. If no
     * view is attached, the early return leaves it queued until a view attaches.
     */
    override fun showError(error: Throwable) {
        val command =
            OnErrorCommand(
                error
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    /**
     * The view receives showMessage through ShowInsufficientFundsDialogCommand. Only the newest
     * message is kept, and it is replayed to every view that attaches afterwards.
     */
    override fun showMessage(message: String) {
        val command =
            ShowInsufficientFundsDialogCommand(
                message
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    /**
     * Under SkipStrategy nothing is queued. With no view attached the toast is lost, and it is
     * never replayed on reattach.
     */
    override fun showToast(message: String) {
        val command =
            ShowToastCommand(
                message
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showToast(message) }

        viewCommands.afterApply(command)
    }

    /**
     * bonusId travels in OnUpdateBonusIdCommand and is delivered as showGameNumber(bonusId).
     */
    override fun showGameNumber(bonusId: Long) {
        val command =
            OnUpdateBonusIdCommand(
                bonusId
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showGameNumber(bonusId) }

        viewCommands.afterApply(command)
    }

    /**
     * Wrapped as EnableViewsCommand, so only the last enable flag is restored to a new view.
     */
    override fun setPlayEnabled(enable: Boolean) {
        val command =
            EnableViewsCommand(
                enable
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setPlayEnabled(enable) }

        viewCommands.afterApply(command)
    }

    /**
     * Wrapped as SetBackArrowColorCommand; the view receives setLoadingVisible(enable) with the
     * newest flag.
     */
    override fun setLoadingVisible(enable: Boolean) {
        val command =
            SetBackArrowColorCommand(
                enable
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setLoadingVisible(enable) }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest mantissa is kept for replay.
     */
    override fun setMantissa(mantissa: Int) {
        val command =
            SetMantissaCommand(
                mantissa
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setMantissa(mantissa) }

        viewCommands.afterApply(command)
    }

    /**
     * showGameControls and hideGameControls use two different classes, so both can be queued at
     * once and their replay order settles the result. Show then hide gives a queue ending
     * [onAccountChanged, onBack], so replay ends hidden. A later show removes its old entry and
     * re-adds it at the end, so replay ends shown.
     */
    override fun showGameControls() {
        val command =
            OnAccountChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showGameControls() }

        viewCommands.afterApply(command)
    }

    /**
     * Delivered as hideGameControls through OnBackCommand; see showGameControls for how the two
     * interact on replay.
     */
    override fun hideGameControls() {
        val command =
            OnBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideGameControls() }

        viewCommands.afterApply(command)
    }

    /**
     * ResetCommand uses CasinoResetStrategy, so how a reset affects the commands already queued is
     * decided by that strategy.
     */
    override fun reset() {
        val command =
            ResetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.reset() }

        viewCommands.afterApply(command)
    }

    /**
     * showWin is wrapped in ShowFinishDialog2Command, whose tag string is also showFinishDialog.
     * It is still its own class, so it never displaces the other two finish-dialog commands.
     */
    override fun showWin(amount: Float) {
        val command =
            ShowFinishDialog2Command(
                amount
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showWin(amount) }

        viewCommands.afterApply(command)
    }

    /**
     * The balance object is kept in the command and handed again to views that attach later.
     */
    override fun showBalance(bar: SimpleBalance) {
        val command =
            UpdateCurrentBalanceCommand(
                bar
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showBalance(bar) }

        viewCommands.afterApply(command)
    }

    /**
     * Loading, list and empty states of the bonus area each have their own command class. All
     * three can be queued together, and the one called most recently sits last and is replayed
     * last.
     */
    override fun showBonusesLoading() {
        val command =
            DisableBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showBonusesLoading() }

        viewCommands.afterApply(command)
    }

    /**
     * Delivered as showBonusesList via ReleaseBonusViewCommand; replay order against the loading
     * and empty states follows the last call of each.
     */
    override fun showBonusesList() {
        val command =
            ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showBonusesList() }

        viewCommands.afterApply(command)
    }

    /**
     * The command names cross over here. showSelectedBonus goes through ShowBonusCommand, while
     * showBonus further down goes through OnBonusLoadedCommand.
     */
    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command =
            ShowBonusCommand(
                bonus
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showSelectedBonus(bonus) }

        viewCommands.afterApply(command)
    }

    /**
     * The list and initFirst flag are stored together, so a replay repeats the last pair exactly
     * as it was passed.
     */
    override fun updateBonuses(bonusList: List<LuckyWheelBonus>, initFirst: Boolean) {
        val command =
            UpdateBonusesCommand(
                bonusList,
                initFirst
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateBonuses(bonusList, initFirst) }

        viewCommands.afterApply(command)
    }

    /**
     * Delivered as showBonusesEmpty via NewBetReleaseBonusViewCommand, queued alongside the
     * loading and list commands.
     */
    override fun showBonusesEmpty() {
        val command =
            NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showBonusesEmpty() }

        viewCommands.afterApply(command)
    }

    /**
     * The list, selection and type are stored together in SetBonusesCommand. This entry is
     * independent of UpdateBonusesCommand, so both may be replayed.
     */
    override fun showBonusesWithSelection(
        bonusList: List<LuckyWheelBonus>,
        selectedBonus: LuckyWheelBonus,
        type: TorsaRiaType
    ) {
        val command =
            SetBonusesCommand(
                bonusList,
                selectedBonus,
                type
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showBonusesWithSelection(bonusList, selectedBonus, type) }

        viewCommands.afterApply(command)
    }

    /**
     * Delivered as showBonus through OnBonusLoadedCommand.
     */
    override fun showBonus(bonus: LuckyWheelBonus) {
        val command =
            OnBonusLoadedCommand(
                bonus
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showBonus(bonus) }

        viewCommands.afterApply(command)
    }

    /**
     * The view receives hideBonuses through ShowMessageMoreThanOneExodusCommand. That class
     * differs from the bonus-state commands, so hiding is replayed in call order relative to them.
     */
    override fun hideBonuses() {
        val command =
            ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideBonuses() }

        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy the dialog command stays queued, so each view that attaches
     * later gets showDialog again with the last newValue.
     */
    override fun showDialog(newValue: Float) {
        val command =
            ShowDialogCommand(
                newValue
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showDialog(newValue) }

        viewCommands.afterApply(command)
    }

    /**
     * Delivered as showGameResult through SetFactorsCommand, which keeps both values, the result
     * string and the type of the latest call.
     */
    override fun showGameResult(firstValue: Float, secondValue: Float, gameResult: String, type: TorsaRiaType) {
        val command =
            SetFactorsCommand(
                firstValue,
                secondValue,
                gameResult,
                type
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showGameResult(firstValue, secondValue, gameResult, type) }

        viewCommands.afterApply(command)
    }

    /**
     * Only the newest lamp colour is kept, so a recreated view shows the last colour set, not a
     * sequence.
     */
    override fun setSecondNumberLight(color: MoreLessLampView.LampColor) {
        val command =
            SetSecondNumberLightCommand(
                color
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setSecondNumberLight(color) }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest screen survives. For example, showScreen(BET_VIEW) then
     * showScreen(COEFFICIENTS) leaves one ShowScreenCommand holding COEFFICIENTS.
     */
    override fun showScreen(screen: MoreLessView.MoreLessScreen) {
        val command =
            ShowScreenCommand(
                screen
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showScreen(screen) }

        viewCommands.afterApply(command)
    }

    /**
     * Replacing the list drops the earlier SetCoefficientsCommand and appends the new one at the
     * end of the queue. That can move it after a queued SetCoefficientSelectedCommand, which
     * changes replay order.
     */
    override fun setCoefficients(coefficientList: List<String>) {
        val command =
            SetCoefficientsCommand(
                coefficientList
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setCoefficients(coefficientList) }

        viewCommands.afterApply(command)
    }

    /**
     * Enabled state has its own class, so it is kept apart from the list and the selection.
     */
    override fun setCoefficientsEnabled(enable: Boolean) {
        val command =
            SetCoefficientsEnabledCommand(
                enable
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setCoefficientsEnabled(enable) }

        viewCommands.afterApply(command)
    }

    /**
     * The value, visibility and blinking of each number have separate classes, so all six are kept
     * independently and replayed in the order of their latest calls.
     */
    override fun setSecondNumberVisible(visible: Boolean) {
        val command =
            SetSecondNumberVisibleCommand(
                visible
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setSecondNumberVisible(visible) }

        viewCommands.afterApply(command)
    }

    /**
     * Only the last blinking flag for the second number is replayed.
     */
    override fun setSecondNumberBlinking(blinking: Boolean) {
        val command =
            SetSecondNumberBlinkingCommand(
                blinking
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setSecondNumberBlinking(blinking) }

        viewCommands.afterApply(command)
    }

    /**
     * For example, setSecondNumber(3) then setSecondNumber(7) leaves one command, and a new view
     * receives only 7.
     */
    override fun setSecondNumber(number: Int) {
        val command =
            SetSecondNumberCommand(
                number
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setSecondNumber(number) }

        viewCommands.afterApply(command)
    }

    /**
     * Visibility of the first number is stored apart from its value, so hiding it does not drop
     * the queued number.
     */
    override fun setFirstNumberVisible(visible: Boolean) {
        val command =
            SetFirstNumberVisibleCommand(
                visible
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setFirstNumberVisible(visible) }

        viewCommands.afterApply(command)
    }

    /**
     * Only the last blinking flag for the first number is kept.
     */
    override fun setFirstNumberBlinking(blinking: Boolean) {
        val command =
            SetFirstNumberBlinkingCommand(
                blinking
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setFirstNumberBlinking(blinking) }

        viewCommands.afterApply(command)
    }

    /**
     * Repeated calls keep just the newest number for replay.
     */
    override fun setFirstNumber(number: Int) {
        val command =
            SetFirstNumberCommand(
                number
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setFirstNumber(number) }

        viewCommands.afterApply(command)
    }

    /**
     * On replay, the selection is applied only in queue order. If setCoefficients was called after
     * this, its command sits later and is replayed after the selection.
     */
    override fun setCoefficientSelected(position: Int) {
        val command =
            SetCoefficientSelectedCommand(
                position
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setCoefficientSelected(position) }

        viewCommands.afterApply(command)
    }

    /**
     * Tagged setFactors, but apply replays showGameResult with the four stored values.
     */
    inner class SetFactorsCommand(val firstValue: Float, val secondValue: Float, val gameResult: String, val type: TorsaRiaType) : ViewCommand<MoreLessView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.showGameResult(firstValue, secondValue, gameResult, type)
        }
    }

    inner class DisableBonusViewCommand : ViewCommand<MoreLessView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.showBonusesLoading()
        }
    }

    inner class ShowWaitDialogCommand(val show: Boolean) : ViewCommand<MoreLessView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.showProgress(show)
        }
    }

    inner class ShowInsufficientFundsDialogCommand(val message: String) : ViewCommand<MoreLessView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.showMessage(message)
        }
    }

    inner class SetBonusesCommand(val bonusList: List<LuckyWheelBonus>, val selectedBonus: LuckyWheelBonus, val type: TorsaRiaType) : ViewCommand<MoreLessView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.showBonusesWithSelection(bonusList, selectedBonus, type)
        }
    }

    /**
     * Holds the OnDismissListener given to showFinishDialogWithListener and replays that method.
     */
    inner class ShowSimpleFinishDialogCommand(val balanceAmount: Float, val state: FinishCasinoDialogUtils.FinishState, val callback: DialogInterface.OnDismissListener) : ViewCommand<MoreLessView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.showFinishDialogWithListener(balanceAmount, state, callback)
        }
    }

    inner class SetCoefficientsEnabledCommand(val enable: Boolean) : ViewCommand<MoreLessView>("setCoefficientsEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.setCoefficientsEnabled(enable)
        }
    }

    inner class SetCoefficientSelectedCommand(val position: Int) : ViewCommand<MoreLessView>("setCoefficientSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.setCoefficientSelected(position)
        }
    }

    /**
     * OneExecutionStateStrategy removes this command after it is applied, so a reattached view
     * does not see the same error again.
     */
    inner class OnErrorCommand(val error: Throwable) : ViewCommand<MoreLessView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.showError(error)
        }
    }

    /**
     * Replays setLoadingVisible, even though the class and its setBackArrowColor tag name
     * something else.
     */
    inner class SetBackArrowColorCommand(val enable: Boolean) : ViewCommand<MoreLessView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.setLoadingVisible(enable)
        }
    }

    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) : ViewCommand<MoreLessView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.showSelectedBonus(bonus)
        }
    }

    /**
     * The tag showFinishDialog is shared with ShowFinishDialog1Command and
     * ShowFinishDialog2Command. AddToEndSingleStrategy matches by class, not by tag, so each keeps
     * its own slot.
     */
    inner class ShowFinishDialogCommand(val balanceAmount: Float, val state: FinishCasinoDialogUtils.FinishState, val callback: () -> Unit) : ViewCommand<MoreLessView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.showFinishDialog(balanceAmount, state, callback)
        }
    }

    inner class OnUpdateBonusIdCommand(val bonusId: Long) : ViewCommand<MoreLessView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.showGameNumber(bonusId)
        }
    }

    inner class OnAccountChangedCommand : ViewCommand<MoreLessView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.showGameControls()
        }
    }

    inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<MoreLessView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.hideBonuses()
        }
    }

    /**
     * The four-argument variant. Its apply calls the currencyId overload of showFinishDialog.
     */
    inner class ShowFinishDialog1Command(val balanceAmount: Float, val state: FinishCasinoDialogUtils.FinishState, val currencyId: Long, val callback: () -> Unit) : ViewCommand<MoreLessView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.showFinishDialog(balanceAmount, state, currencyId, callback)
        }
    }

    inner class SetSecondNumberCommand(val number: Int) : ViewCommand<MoreLessView>("setSecondNumber", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.setSecondNumber(number)
        }
    }

    inner class SetFirstNumberVisibleCommand(val visible: Boolean) : ViewCommand<MoreLessView>("setFirstNumberVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.setFirstNumberVisible(visible)
        }
    }

    inner class SetMantissaCommand(val mantissa: Int) : ViewCommand<MoreLessView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.setMantissa(mantissa)
        }
    }

    /**
     * The only command using CasinoResetStrategy.
     */
    inner class ResetCommand : ViewCommand<MoreLessView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.reset()
        }
    }

    inner class SetSecondNumberVisibleCommand(val visible: Boolean) : ViewCommand<MoreLessView>("setSecondNumberVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.setSecondNumberVisible(visible)
        }
    }

    /**
     * Despite its finish-dialog name and tag, apply replays showWin with the stored amount.
     */
    inner class ShowFinishDialog2Command(val balanceAmount: Float) : ViewCommand<MoreLessView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.showWin(balanceAmount)
        }
    }

    inner class SetSecondNumberLightCommand(val color: MoreLessLampView.LampColor) : ViewCommand<MoreLessView>("setSecondNumberLight", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.setSecondNumberLight(color)
        }
    }

    inner class SetCoefficientsCommand(val coefficientList: List<String>) : ViewCommand<MoreLessView>("setCoefficients", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.setCoefficients(coefficientList)
        }
    }

    inner class SetFirstNumberCommand(val number: Int) : ViewCommand<MoreLessView>("setFirstNumber", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.setFirstNumber(number)
        }
    }

    inner class UpdateBonusesCommand(val bonusList: List<LuckyWheelBonus>, val initFirst: Boolean) : ViewCommand<MoreLessView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.updateBonuses(bonusList, initFirst)
        }
    }

    inner class SetFirstNumberBlinkingCommand(val blinking: Boolean) : ViewCommand<MoreLessView>("setFirstNumberBlinking", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.setFirstNumberBlinking(blinking)
        }
    }

    inner class ShowDialogCommand(val newValue: Float) : ViewCommand<MoreLessView>("showDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.showDialog(newValue)
        }
    }

    /**
     * SkipStrategy never stores this command, so this apply is not reached through replay; toasts
     * reach views only through the direct call in showToast.
     */
    inner class ShowToastCommand(val message: String) : ViewCommand<MoreLessView>("showToast", SkipStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.showToast(message)
        }
    }

    inner class EnableViewsCommand(val enable: Boolean) : ViewCommand<MoreLessView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.setPlayEnabled(enable)
        }
    }

    inner class SetSecondNumberBlinkingCommand(val blinking: Boolean) : ViewCommand<MoreLessView>("setSecondNumberBlinking", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.setSecondNumberBlinking(blinking)
        }
    }

    inner class UpdateCurrentBalanceCommand(val bar: SimpleBalance) : ViewCommand<MoreLessView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.showBalance(bar)
        }
    }

    /**
     * Replays showGameInProgress.
     */
    inner class IsNotPrimaryBalanceCommand : ViewCommand<MoreLessView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.showGameInProgress()
        }
    }

    /**
     * Replays showBonusesEmpty.
     */
    inner class NewBetReleaseBonusViewCommand : ViewCommand<MoreLessView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.showBonusesEmpty()
        }
    }

    /**
     * Replays showBonusesList.
     */
    inner class ReleaseBonusViewCommand : ViewCommand<MoreLessView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.showBonusesList()
        }
    }

    inner class ShowScreenCommand(val screen: MoreLessView.MoreLessScreen) : ViewCommand<MoreLessView>("showScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.showScreen(screen)
        }
    }

    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) : ViewCommand<MoreLessView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.showBonus(bonus)
        }
    }

    /**
     * Replays hideGameControls; its pairing with OnAccountChangedCommand is described at
     * showGameControls.
     */
    inner class OnBackCommand : ViewCommand<MoreLessView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.hideGameControls()
        }
    }

    /**
     * This command and OnGameStartedCommand share CasinoStartFinishStrategy but have different
     * tags, onGameFinished and onGameStarted.
     */
    inner class OnGameFinishedCommand : ViewCommand<MoreLessView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.finishGame()
        }
    }

    /**
     * Replays startGame on a newly attached view while the strategy keeps this command queued.
     */
    inner class OnGameStartedCommand : ViewCommand<MoreLessView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: MoreLessView) {
            view.startGame()
        }
    }
}
