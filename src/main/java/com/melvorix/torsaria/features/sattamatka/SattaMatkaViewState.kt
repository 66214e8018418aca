/*
 * Records every call the presenter makes on the card-game screen as a Moxy command, so a view that
 * attaches later, or reattaches after being recreated, has its screen rebuilt from the queue. Each
 * override builds a command and lets `viewCommands.beforeApply` place it in the queue according to
 * its strategy. It then forwards the call to every attached view and lets `afterApply` prune the
 * queue. Commands that share a tag under the single-per-tag strategy replace one another, so only
 * the newest survives for replay. Errors run once, and game start, finish and reset use the
 * project's own strategies.
 */
package com.melvorix.torsaria.features.sattamatka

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
 * Acts both as the view the presenter calls and as the store that replays to real views. `views`,
 * `viewCommands` and `hasNotView()` come from the base state, and every override below follows the
 * same four steps.
 */
class `SattaMatkaView$$State` : ZenviTraViewState<SattaMatkaView>(), SattaMatkaView {

    override fun showProgress(show: Boolean) {
        // The command holds the arguments so the same call can be repeated later on a view that
        // attaches after this moment.
        val command = ShowWaitDialogCommand(show)
        // Must come before the view check, so a call made while no view is attached is still
        // recorded; under the single-per-tag strategy this also drops any older command with the
        // same tag.
        viewCommands.beforeApply(command)

        // The early return also skips afterApply, so the recorded command stays queued and is
        // applied when a view attaches.
        if (hasNotView()) return
        // Delivered to each attached view.
        views.forEach { it.showProgress(show) }

        // Lets the strategy prune after delivery; single-per-tag keeps the command, so a later
        // reattach shows the progress state again.
        viewCommands.afterApply(command)
    }

    override fun showGameResult(
        winSum: Float,
        coeff: Float,
        bonusCurrencySymbol: String,
        torsaRiaType: TorsaRiaType
    ) {
        // Tag "setFactors": a second result replaces the first in the queue, so a view attaching
        // after two games is shown only the latest winSum and coeff.
        val command = SetFactorsCommand(winSum, coeff, bonusCurrencySymbol, torsaRiaType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showGameResult(winSum, coeff, bonusCurrencySymbol, torsaRiaType) }

        viewCommands.afterApply(command)
    }

    override fun startGame() {
        // Queued by the project's start/finish strategy instead of the replace-by-tag rule most
        // methods here use; its tag, "onGameStarted", differs from the finish command's tag.
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.startGame() }

        viewCommands.afterApply(command)
    }

    override fun showWin(sum: Float) {
        // Shares the tag "showFinishDialog" with both showFinishDialog overloads, so under
        // single-per-tag the last of the three calls is the only finish dialog kept; e.g.
        // showWin(5f) followed by showFinishDialog(...) leaves just the dialog.
        val command = ShowFinishDialog2Command(sum)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showWin(sum) }

        viewCommands.afterApply(command)
    }

    override fun showBonus(bonus: LuckyWheelBonus) {
        // Tag "onBonusLoaded" differs from the "showBonus" tag of showSelectedBonus, so a loaded
        // bonus and a selected bonus are kept side by side for replay.
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showBonus(bonus) }

        viewCommands.afterApply(command)
    }

    override fun setCoefficients(list: List<Double>) {
        // The list reference is stored without a copy, so a later change the caller makes to the
        // same list object would reach a replay.
        val command = SetCoefficientsCommand(list)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.setCoefficients(list) }

        viewCommands.afterApply(command)
    }

    override fun showFinishDialog(
        sum: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        coeff: Long,
        move: () -> Unit
    ) {
        // Overload with a coefficient; the command keeps the move lambda, so a replay to a newly
        // attached view calls the same lambda captured at the first call.
        val command = ShowFinishDialog1Command(sum, finishState, coeff, move)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showFinishDialog(sum, finishState, coeff, move) }

        viewCommands.afterApply(command)
    }

    override fun setCardsSelectedColumns(columns: List<Int>) {
        // Tag "setCardsSelectedColumns": only the newest column list is replayed, e.g. calls with
        // [1] then [1, 3] leave [1, 3] queued.
        val command = SetCardsSelectedColumnsCommand(columns)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.setCardsSelectedColumns(columns) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // Every message goes through the "showInsufficientFundsDialog" tag; since single-per-tag
        // keeps it after delivery, the same message is shown again on each reattach until another
        // showMessage call replaces it.
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    override fun showEndGameState(result: Double) {
        // The three screen states (choose cards, wait for results, end game) use separate tags, so
        // all three can be queued at once and replay in the order each was last called.
        val command = ShowEndGameStateCommand(result)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showEndGameState(result) }

        viewCommands.afterApply(command)
    }

    override fun setPlayEnabled(isEnabled: Boolean) {
        // Tag "enableViews" is separate from "setPlayBtnEnable", so the two flags are restored
        // independently; setPlayEnabled(false) does not remove a queued setPlayBtnEnable(true).
        val command = EnableViewsCommand(isEnabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.setPlayEnabled(isEnabled) }

        viewCommands.afterApply(command)
    }

    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        // Tag "showBonus" under single-per-tag: only the most recently selected bonus is replayed.
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showSelectedBonus(bonus) }

        viewCommands.afterApply(command)
    }

    override fun showBonusesEmpty() {
        // The empty, loading, list and hidden bonus states each have their own tag, so replay runs
        // every one still queued. Calling one again moves it to the end: loading, list, loading
        // replays as list then loading.
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showBonusesEmpty() }

        viewCommands.afterApply(command)
    }

    override fun hideGameControls() {
        // hideGameControls and showGameControls use different tags ("onBack" and
        // "onAccountChanged"), so both stay queued and the one called later is replayed last.
        val command = OnBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.hideGameControls() }

        viewCommands.afterApply(command)
    }

    override fun showWaitResultsState() {
        val command = ShowWaitResultsStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showWaitResultsState() }

        viewCommands.afterApply(command)
    }

    override fun showBalance(balance: SimpleBalance) {
        // Only the newest balance is kept under "updateCurrentBalance".
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showBalance(balance) }

        viewCommands.afterApply(command)
    }

    override fun showGameInProgress() {
        // Recorded under the tag "isNotPrimaryBalance"; strategies match that tag, not the method
        // name, so this call only replaces earlier showGameInProgress calls.
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showGameInProgress() }

        viewCommands.afterApply(command)
    }

    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showGameControls() }

        viewCommands.afterApply(command)
    }

    override fun showGameNumber(bonusId: Long) {
        // The id is stored in the command as number and handed back unchanged on replay; tag
        // "onUpdateBonusId" keeps only the latest.
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showGameNumber(bonusId) }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        // One-shot strategy: afterApply removes the error once a view has received it, so it is
        // not shown again on reattach. An error raised with no view attached waits in the queue
        // and is delivered once on attach.
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    override fun setLoadingVisible(colored: Boolean) {
        // No other call uses the tag "setBackArrowColor", so only the newest colored flag
        // survives.
        val command = SetBackArrowColorCommand(colored)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.setLoadingVisible(colored) }

        viewCommands.afterApply(command)
    }

    override fun finishGame() {
        // Finishing uses the same start/finish strategy class as startGame but its own tag,
        // "onGameFinished".
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.finishGame() }

        viewCommands.afterApply(command)
    }

    override fun showChooseCardsState() {
        val command = ShowChooseCardsStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showChooseCardsState() }

        viewCommands.afterApply(command)
    }

    override fun showCoincidences(coincidentsPositions: List<Int>) {
        // The positions list is stored as passed; the newest list replaces the previous one under
        // "showCoincidences".
        val command = ShowCoincidencesCommand(coincidentsPositions)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showCoincidences(coincidentsPositions) }

        viewCommands.afterApply(command)
    }

    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, selectedItemPos: Boolean) {
        // Tag "updateBonuses" is separate from "setBonuses", which showBonusesWithSelection uses,
        // so a list update does not remove a queued list-with-selection.
        val command = UpdateBonusesCommand(bonuses, selectedItemPos)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.updateBonuses(bonuses, selectedItemPos) }

        viewCommands.afterApply(command)
    }

    override fun showFinishDialogWithListener(
        sum: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        onDismissListener: DialogInterface.OnDismissListener
    ) {
        val command = ShowSimpleFinishDialogCommand(sum, finishState, onDismissListener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showFinishDialogWithListener(sum, finishState, onDismissListener) }

        viewCommands.afterApply(command)
    }

    override fun setPlayBtnEnable(enable: Boolean) {
        // The newest enable flag wins under "setPlayBtnEnable"; e.g. true then false while
        // detached replays only false.
        val command = SetPlayBtnEnableCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.setPlayBtnEnable(enable) }

        viewCommands.afterApply(command)
    }

    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showBonusesLoading() }

        viewCommands.afterApply(command)
    }

    override fun hideBonuses() {
        // Stored under the "showMessageMoreThanOneExodus" tag, which no other call here uses.
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.hideBonuses() }

        viewCommands.afterApply(command)
    }

    override fun userCardBoardEnabled(enable: Boolean) {
        // Tag "userCardBoardEnabled": the card board's enabled flag is restored from the latest
        // call.
        val command = UserCardBoardEnabledCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.userCardBoardEnabled(enable) }

        viewCommands.afterApply(command)
    }

    override fun reset() {
        // Reset is queued by the project's reset strategy, and it is the only command here that
        // uses it.
        val command = ResetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.reset() }

        viewCommands.afterApply(command)
    }

    override fun showFinishDialog(
        sum: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        move: () -> Unit
    ) {
        // Overload without a coefficient; it still shares the "showFinishDialog" tag with the
        // coefficient overload and with showWin.
        val command = ShowFinishDialogCommand(sum, finishState, move)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showFinishDialog(sum, finishState, move) }

        viewCommands.afterApply(command)
    }

    override fun setMantissa(mantissa: Int) {
        // The mantissa is passed through untouched; only the latest value is replayed.
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.setMantissa(mantissa) }

        viewCommands.afterApply(command)
    }

    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showBonusesList() }

        viewCommands.afterApply(command)
    }

    override fun showBonusesWithSelection(
        bonuses: List<LuckyWheelBonus>,
        selectedBonus: LuckyWheelBonus,
        torsaRiaType: TorsaRiaType
    ) {
        // The full list, the selected bonus and the type are kept together, so a replay restores
        // the selection with the list it came from.
        val command = SetBonusesCommand(bonuses, selectedBonus, torsaRiaType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showBonusesWithSelection(bonuses, selectedBonus, torsaRiaType) }

        viewCommands.afterApply(command)
    }

    /**
     * Each command class stores its arguments and, in apply, repeats the matching view call; the
     * tag and strategy passed to ViewCommand decide how beforeApply and afterApply treat it.
     */
    inner class UserCardBoardEnabledCommand(val enabled: Boolean) :
        ViewCommand<SattaMatkaView>("userCardBoardEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.userCardBoardEnabled(enabled)
        }
    }

    inner class SetPlayBtnEnableCommand(val enable: Boolean) :
        ViewCommand<SattaMatkaView>("setPlayBtnEnable", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.setPlayBtnEnable(enable)
        }
    }

    inner class UpdateBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val selectedItemPos: Boolean
    ) :
        ViewCommand<SattaMatkaView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.updateBonuses(bonuses, selectedItemPos)
        }
    }

    /**
     * Applies showFinishDialogWithListener; the queue matches commands by the tag string given
     * here, not by class name.
     */
    inner class ShowSimpleFinishDialogCommand(
        val sum: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val onDismissListener: DialogInterface.OnDismissListener
    ) :
        ViewCommand<SattaMatkaView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.showFinishDialogWithListener(sum, finishState, onDismissListener)
        }
    }

    inner class ShowChooseCardsStateCommand :
        ViewCommand<SattaMatkaView>("showChooseCardsState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.showChooseCardsState()
        }
    }

    inner class ShowCoincidencesCommand(val coincidentsPositions: List<Int>) :
        ViewCommand<SattaMatkaView>("showCoincidences", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.showCoincidences(coincidentsPositions)
        }
    }

    /**
     * apply calls setLoadingVisible with the stored colored flag.
     */
    inner class SetBackArrowColorCommand(val colored: Boolean) :
        ViewCommand<SattaMatkaView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.setLoadingVisible(colored)
        }
    }

    /**
     * Shares CasinoStartFinishStrategy with OnGameStartedCommand; that strategy decides how the
     * two interact in the queue.
     */
    inner class OnGameFinishedCommand :
        ViewCommand<SattaMatkaView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.finishGame()
        }
    }

    inner class ShowEndGameStateCommand(val result: Double) :
        ViewCommand<SattaMatkaView>("showEndGameState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.showEndGameState(result)
        }
    }

    inner class ShowWaitResultsStateCommand :
        ViewCommand<SattaMatkaView>("showWaitResultsState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.showWaitResultsState()
        }
    }

    /**
     * OneExecutionStateStrategy is what makes errors one-shot; this is the only command in the
     * class that uses it.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<SattaMatkaView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.showError(error)
        }
    }

    inner class ShowMessageMoreThanOneExodusCommand :
        ViewCommand<SattaMatkaView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.hideBonuses()
        }
    }

    inner class DisableBonusViewCommand :
        ViewCommand<SattaMatkaView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.showBonusesLoading()
        }
    }

    inner class SetCardsSelectedColumnsCommand(val columns: List<Int>) :
        ViewCommand<SattaMatkaView>("setCardsSelectedColumns", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.setCardsSelectedColumns(columns)
        }
    }

    inner class OnGameStartedCommand :
        ViewCommand<SattaMatkaView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.startGame()
        }
    }

    inner class ShowFinishDialogCommand(
        val sum: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val move: () -> Unit
    ) :
        ViewCommand<SattaMatkaView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.showFinishDialog(sum, finishState, move)
        }
    }

    /**
     * Same tag as ShowFinishDialogCommand and ShowFinishDialog2Command, so queuing any of the
     * three evicts the others.
     */
    inner class ShowFinishDialog1Command(
        val sum: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val coeff: Long,
        val move: () -> Unit
    ) :
        ViewCommand<SattaMatkaView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.showFinishDialog(sum, finishState, coeff, move)
        }
    }

    /**
     * Even with the dialog tag, apply only calls showWin with the stored sum.
     */
    inner class ShowFinishDialog2Command(val sum: Float) :
        ViewCommand<SattaMatkaView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.showWin(sum)
        }
    }

    inner class ShowInsufficientFundsDialogCommand(val message: String) :
        ViewCommand<SattaMatkaView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.showMessage(message)
        }
    }

    inner class SetCoefficientsCommand(val list: List<Double>) :
        ViewCommand<SattaMatkaView>("setCoefficients", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.setCoefficients(list)
        }
    }

    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) :
        ViewCommand<SattaMatkaView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.showBonus(bonus)
        }
    }

    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) :
        ViewCommand<SattaMatkaView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.showSelectedBonus(bonus)
        }
    }

    inner class NewBetReleaseBonusViewCommand :
        ViewCommand<SattaMatkaView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.showBonusesEmpty()
        }
    }

    inner class ReleaseBonusViewCommand :
        ViewCommand<SattaMatkaView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.showBonusesList()
        }
    }

    inner class EnableViewsCommand(val enabled: Boolean) :
        ViewCommand<SattaMatkaView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.setPlayEnabled(enabled)
        }
    }

    inner class SetBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val selectedBonus: LuckyWheelBonus,
        val torsaRiaType: TorsaRiaType
    ) :
        ViewCommand<SattaMatkaView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.showBonusesWithSelection(bonuses, selectedBonus, torsaRiaType)
        }
    }

    inner class OnAccountChangedCommand :
        ViewCommand<SattaMatkaView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.showGameControls()
        }
    }

    inner class SetMantissaCommand(val mantissa: Int) :
        ViewCommand<SattaMatkaView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.setMantissa(mantissa)
        }
    }

    inner class ResetCommand :
        ViewCommand<SattaMatkaView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.reset()
        }
    }

    inner class SetFactorsCommand(
        val winSum: Float,
        val coeff: Float,
        val bonusCurrencySymbol: String,
        val torsaRiaType: TorsaRiaType
    ) :
        ViewCommand<SattaMatkaView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.showGameResult(winSum, coeff, bonusCurrencySymbol, torsaRiaType)
        }
    }

    inner class IsNotPrimaryBalanceCommand :
        ViewCommand<SattaMatkaView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.showGameInProgress()
        }
    }

    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) :
        ViewCommand<SattaMatkaView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.showBalance(balance)
        }
    }

    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<SattaMatkaView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.showProgress(show)
        }
    }

    /**
     * The field is named number, but it carries the bonusId given to showGameNumber.
     */
    inner class OnUpdateBonusIdCommand(val number: Long) :
        ViewCommand<SattaMatkaView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.showGameNumber(number)
        }
    }

    /**
     * apply calls hideGameControls; it pairs with OnAccountChangedCommand, which shows them.
     */
    inner class OnBackCommand :
        ViewCommand<SattaMatkaView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SattaMatkaView) {
            view.hideGameControls()
        }
    }
}
