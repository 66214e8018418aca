/*
 * Records every OdysseyView call so that a presenter can drive a screen that may not be attached.
 * Each overriding method wraps its arguments in an inner ViewCommand and passes it to
 * viewCommands.beforeApply, which queues it under its strategy. The method returns early when no
 * view is attached; otherwise it calls the same method on every attached view and then calls
 * afterApply. Each command's apply repeats its call on one view, which lets queued calls be
 * replayed onto a view that attaches later.
 */
package com.melvorix.torsaria.features.odyssey

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.odyssey.models.OdysseyGame
import com.melvorix.torsaria.features.odyssey.presenters.OdysseyPresenter
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements OdysseyView itself, so a presenter calls it exactly as it would call the screen. The
 * views and viewCommands members are inherited through ZenviTraViewState. The backticks let the
 * `$$State` suffix be part of the class name.
 */
class `OdysseyView$$State` : ZenviTraViewState<OdysseyView>(), OdysseyView {
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        // beforeApply runs before the view check, so the command is queued even when no screen is
        // attached and can be replayed once one attaches.
        viewCommands.beforeApply(command)
        // With no view attached, the method stops here: the command stays queued and afterApply is
        // skipped.
        if (hasNotView()) {
            return
        }
        // views can hold more than one attached view, and each one receives the same call with the
        // same arguments.
        for (view in views) {
            view.showProgress(show)
        }
        // afterApply runs only after delivery and lets the command's strategy act on a command
        // that has already been shown; this same step closes every method below.
        viewCommands.afterApply(command)
    }

    /**
     * The date string and game type pass through unchanged. Under AddToEndSingleStrategy only the
     * newest command of this kind is kept, so a reattached view gets the last factors and not a
     * history.
     */
    override fun showGameResult(firstValue: Float, secondValue: Float, date: String, gameType: TorsaRiaType) {
        val command = SetFactorsCommand(firstValue, secondValue, date, gameType)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showGameResult(firstValue, secondValue, date, gameType)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike most calls here, this one is queued under CasinoStartFinishStrategy. That strategy,
     * not AddToEndSingleStrategy, decides how the start command is kept for replay.
     */
    override fun startGame() {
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

    override fun showSelectedBonus(item: LuckyWheelBonus) {
        val command = ShowBonusCommand(item)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showSelectedBonus(item)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showWin is routed through ShowFinishDialog2Command, whose tag showFinishDialog is also used
     * by both showFinishDialog overloads; on replay the view still receives showWin.
     */
    override fun showWin(sum: Float) {
        val command = ShowFinishDialog2Command(sum)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showWin(sum)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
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

    /**
     * The mantissa Int is stored unchanged and handed back to setMantissa on replay; only the
     * newest value is kept.
     */
    override fun setMantissa(mantissa: Int) {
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

    /**
     * The action lambda is stored in the command. A replay to a reattached view therefore hands it
     * the same callback object, along with id stored as bonusId.
     */
    override fun showFinishDialog(
        sum: Float,
        finishCasinoDialogUtils: FinishCasinoDialogUtils.FinishState,
        id: Long,
        action: () -> Unit
    ) {
        val command = ShowFinishDialog1Command(sum, finishCasinoDialogUtils, id, action)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFinishDialog(sum, finishCasinoDialogUtils, id, action)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This overload carries no id. The lambda is kept in the queued command and passed again on
     * each replay.
     */
    override fun showFinishDialog(
        sum: Float,
        finishCasinoDialogUtils: FinishCasinoDialogUtils.FinishState,
        action: () -> Unit
    ) {
        val command = ShowFinishDialogCommand(sum, finishCasinoDialogUtils, action)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFinishDialog(sum, finishCasinoDialogUtils, action)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The dismiss listener instance is kept in the queued command, so any view that later receives
     * the replay gets that same listener.
     */
    override fun showFinishDialogWithListener(
        sum: Float,
        finishCasinoDialogUtils: FinishCasinoDialogUtils.FinishState,
        listener: DialogInterface.OnDismissListener
    ) {
        val command = ShowSimpleFinishDialogCommand(sum, finishCasinoDialogUtils, listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFinishDialogWithListener(sum, finishCasinoDialogUtils, listener)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The id is stored as bonusId in OnUpdateBonusIdCommand, and only the newest id is kept for
     * replay.
     */
    override fun showGameNumber(id: Long) {
        val command = OnUpdateBonusIdCommand(id)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showGameNumber(id)
        }
        viewCommands.afterApply(command)
    }

    /**
     * visible is stored in SetBackArrowColorCommand as lightArrow and passed back unchanged to
     * setLoadingVisible on replay.
     */
    override fun setLoadingVisible(visible: Boolean) {
        val command = SetBackArrowColorCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setLoadingVisible(visible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * reset is queued under CasinoResetStrategy, so how a reset affects commands queued before it
     * is decided by that strategy.
     */
    override fun reset() {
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
     * The no-argument finishGame uses OnGameFinishedCommand under CasinoStartFinishStrategy. The
     * two-argument overload further down has its own command under AddToEndSingleStrategy.
     */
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


    /**
     * Only the newest flag is replayed: setPlayEnabled(true) followed by setPlayEnabled(false)
     * leaves a new view with play disabled.
     */
    override fun setPlayEnabled(enable: Boolean) {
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

    /**
     * OnAccountChangedCommand carries no data; its apply calls showGameControls.
     */
    override fun showGameControls() {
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

    /**
     * The SimpleBalance object is held by reference. A replay shows that object as it is at replay
     * time, which is the newest balance passed in.
     */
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

    /**
     * IsNotPrimaryBalanceCommand carries no data; its apply calls showGameInProgress.
     */
    override fun showGameInProgress() {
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
     * OnBackCommand carries no data; its apply calls hideGameControls.
     */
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

    /**
     * ShowMessageMoreThanOneExodusCommand carries no data; its apply calls hideBonuses.
     */
    override fun hideBonuses() {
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
     * bonuses, selectedBonus and gameType are held by reference. A replay shows the same list
     * object the presenter passed, including any later change made to that list.
     */
    override fun showBonusesWithSelection(
        bonuses: List<LuckyWheelBonus>,
        selectedBonus: LuckyWheelBonus,
        gameType: TorsaRiaType
    ) {
        val command = SetBonusesCommand(bonuses, selectedBonus, gameType)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showBonusesWithSelection(bonuses, selectedBonus, gameType)
        }
        viewCommands.afterApply(command)
    }

    /**
     * checkHasBonuses is forwarded unchanged. UpdateBonusesCommand is a different class from
     * SetBonusesCommand, so one of each can be queued at the same time.
     */
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, checkHasBonuses: Boolean) {
        val command = UpdateBonusesCommand(bonuses, checkHasBonuses)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateBonuses(bonuses, checkHasBonuses)
        }
        viewCommands.afterApply(command)
    }

    /**
     * ReleaseBonusViewCommand carries no data; its apply calls showBonusesList.
     */
    override fun showBonusesList() {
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

    /**
     * The bonus is stored in OnBonusLoadedCommand. This is separate from showSelectedBonus, which
     * uses ShowBonusCommand.
     */
    override fun showBonus(item: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(item)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showBonus(item)
        }
        viewCommands.afterApply(command)
    }

    /**
     * NewBetReleaseBonusViewCommand carries no data; its apply calls showBonusesEmpty.
     */
    override fun showBonusesEmpty() {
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
     * The bonus panel states (loading, empty, list, single bonus) each have their own command
     * class and tag.
     */
    override fun showBonusesLoading() {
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

    /**
     * OnErrorCommand uses OneExecutionStateStrategy, so afterApply drops it once it is delivered
     * and the error is shown only once. With no view attached, the command stays queued until a
     * view attaches.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag showWaitDialog only labels the queued command; apply still calls showProgress with
     * the stored flag.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) :
            ViewCommand<OdysseyView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.showProgress(show)
        }
    }


    /**
     * The Throwable itself is kept, so a pending error holds its message and cause until it is
     * delivered.
     */
    inner class OnErrorCommand(val error: Throwable) :
            ViewCommand<OdysseyView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.showError(error)
        }
    }

    /**
     * The command holds the balance given to showBalance, and its apply repeats that call.
     */
    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) :
            ViewCommand<OdysseyView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.showBalance(balance)
        }
    }

    inner class IsNotPrimaryBalanceCommand :
            ViewCommand<OdysseyView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.showGameInProgress()
        }
    }

    inner class OnBackCommand :
            ViewCommand<OdysseyView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.hideGameControls()
        }
    }

    /**
     * The fields are named amount and state, but they hold the sum and finish state passed to
     * showFinishDialogWithListener, in the same order.
     */
    inner class ShowSimpleFinishDialogCommand(
        val amount: Float,
        val state: FinishCasinoDialogUtils.FinishState,
        val listener: DialogInterface.OnDismissListener
    ) : ViewCommand<OdysseyView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.showFinishDialogWithListener(amount, state, listener)
        }
    }

    inner class SetBackArrowColorCommand(val lightArrow: Boolean) :
            ViewCommand<OdysseyView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.setLoadingVisible(lightArrow)
        }
    }

    /**
     * The tag names a dialog, but apply calls showMessage with any message string given.
     */
    inner class ShowInsufficientFundsDialogCommand(val message: String) :
            ViewCommand<OdysseyView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.showMessage(message)
        }
    }

    /**
     * This is one of three command classes with the tag showFinishDialog. Its apply calls showWin,
     * not a showFinishDialog overload.
     */
    inner class ShowFinishDialog2Command(val amount: Float) :
            ViewCommand<OdysseyView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.showWin(amount)
        }
    }

    /**
     * Backs the four-argument showFinishDialog and keeps all four values, including the action
     * lambda, for replay.
     */
    inner class ShowFinishDialog1Command(
        val amount: Float,
        val state: FinishCasinoDialogUtils.FinishState,
        val bonusId: Long,
        val action: () -> Unit
    ) : ViewCommand<OdysseyView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.showFinishDialog(amount, state, bonusId, action)
        }
    }

    /**
     * Backs the three-argument showFinishDialog. It differs from ShowFinishDialog1Command only in
     * having no bonusId.
     */
    inner class ShowFinishDialogCommand(
        val amount: Float,
        val state: FinishCasinoDialogUtils.FinishState,
        val action: () -> Unit
    ) : ViewCommand<OdysseyView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.showFinishDialog(amount, state, action)
        }
    }

    inner class OnUpdateBonusIdCommand(val bonusId: Long) :
            ViewCommand<OdysseyView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.showGameNumber(bonusId)
        }
    }

    /**
     * Start and finish commands share CasinoStartFinishStrategy but have distinct tags,
     * onGameStarted and onGameFinished.
     */
    inner class OnGameStartedCommand :
            ViewCommand<OdysseyView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.startGame()
        }
    }

    inner class OnGameFinishedCommand :
            ViewCommand<OdysseyView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.finishGame()
        }
    }

    /**
     * Holds all four showGameResult arguments, so a replay repeats the call exactly.
     */
    inner class SetFactorsCommand(val firstValue: Float, val secondValue: Float, val date: String,
                                  val gameType: TorsaRiaType) :
            ViewCommand<OdysseyView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.showGameResult(firstValue, secondValue, date, gameType)
        }
    }

    /**
     * The only command here queued under CasinoResetStrategy.
     */
    inner class ResetCommand :
            ViewCommand<OdysseyView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.reset()
        }
    }

    inner class SetMantissaCommand(val mantissa: Int) :
            ViewCommand<OdysseyView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.setMantissa(mantissa)
        }
    }

    /**
     * The tag says account change, but apply calls showGameControls.
     */
    inner class OnAccountChangedCommand :
            ViewCommand<OdysseyView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.showGameControls()
        }
    }

    inner class ShowMessageMoreThanOneExodusCommand :
            ViewCommand<OdysseyView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.hideBonuses()
        }
    }

    inner class NewBetReleaseBonusViewCommand :
            ViewCommand<OdysseyView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.showBonusesEmpty()
        }
    }

    inner class DisableBonusViewCommand :
            ViewCommand<OdysseyView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.showBonusesLoading()
        }
    }

    /**
     * Holds the bonus for showBonus; replay passes the same LuckyWheelBonus object.
     */
    inner class OnBonusLoadedCommand(val item: LuckyWheelBonus) :
            ViewCommand<OdysseyView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.showBonus(item)
        }
    }

    inner class ReleaseBonusViewCommand :
            ViewCommand<OdysseyView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.showBonusesList()
        }
    }

    inner class EnableViewsCommand(val enable: Boolean) :
            ViewCommand<OdysseyView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.setPlayEnabled(enable)
        }
    }

    /**
     * The tag is showBonus, but apply calls showSelectedBonus. OnBonusLoadedCommand is the one
     * that calls showBonus.
     */
    inner class ShowBonusCommand(val item: LuckyWheelBonus) :
            ViewCommand<OdysseyView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.showSelectedBonus(item)
        }
    }

    /**
     * items is the list passed to updateBonuses under the name bonuses, kept by reference together
     * with the flag.
     */
    inner class UpdateBonusesCommand(val items: List<LuckyWheelBonus>, val checkHasBonuses: Boolean) :
            ViewCommand<OdysseyView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.updateBonuses(items, checkHasBonuses)
        }
    }

    /**
     * Keeps the full list, the selected bonus and the game type, so a replay rebuilds both the
     * list and its selection.
     */
    inner class SetBonusesCommand(val items: List<LuckyWheelBonus>,
                                  val selectedBonus: LuckyWheelBonus, val gameType: TorsaRiaType) :
            ViewCommand<OdysseyView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.showBonusesWithSelection(items, selectedBonus, gameType)
        }
    }

    /**
     * Backs the two-argument finishGame. Its tag finishGame and its strategy both differ from
     * OnGameFinishedCommand, which serves the no-argument form.
     */
    inner class FinishGameCommand(val result: OdysseyPresenter.GameResult, val text: String) :
        ViewCommand<OdysseyView>("finishGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.finishGame(result, text)
        }
    }

    /**
     * Stores the finish-screen flag; only the newest value is replayed.
     */
    inner class ShowFinishScreenCommand(val show: Boolean) :
        ViewCommand<OdysseyView>("showFinishScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.showFinishScreen(show)
        }
    }

    /**
     * Stores the start-screen flag; only the newest value is replayed.
     */
    inner class ShowStartScreenCommand(val show: Boolean) :
        ViewCommand<OdysseyView>("showStartScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.showStartScreen(show)
        }
    }

    /**
     * stepInfo is kept by reference. Only the newest field step is replayed, so a reattached view
     * draws the current step rather than every step taken.
     */
    inner class ShowFieldCommand(val stepInfo: OdysseyGame.StepInfo) :
        ViewCommand<OdysseyView>("showField", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OdysseyView) {
            view.showField(stepInfo)
        }
    }

    /**
     * showStartScreen(true) followed by showStartScreen(false) leaves false as the only
     * start-screen command that a new view receives.
     */
    override fun showStartScreen(show: Boolean) {
        val command = ShowStartScreenCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showStartScreen(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Works the same way as showStartScreen, but for the finish screen, with its own command and
     * tag.
     */
    override fun showFinishScreen(show: Boolean) {
        val command = ShowFinishScreenCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFinishScreen(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A view that attaches in the middle of a game gets only the newest StepInfo from the queue.
     */
    override fun showField(stepInfo: OdysseyGame.StepInfo) {
        val command = ShowFieldCommand(stepInfo)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showField(stepInfo)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The result and text are kept for replay, so a view that attaches after the game ends still
     * receives the final result and text.
     */
    override fun finishGame(result: OdysseyPresenter.GameResult, text: String) {
        val command = FinishGameCommand(result, text)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.finishGame(result, text)
        }
        viewCommands.afterApply(command)
    }
}
