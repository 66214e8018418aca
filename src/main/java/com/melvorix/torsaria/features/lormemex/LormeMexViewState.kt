/*
 * Records every call a presenter makes on LormeMexView and forwards it to the attached views, so a
 * view that attaches later or is recreated gets the UI state replayed. Each interface method wraps
 * its arguments in an inner ViewCommand and passes it to viewCommands.beforeApply, where the
 * command's strategy decides what stays queued. It then calls the same method on every view in
 * views and finishes with afterApply. If no view is attached, the method returns after
 * beforeApply, and the queued command is applied when a view attaches. Each command's apply
 * repeats the original call with its stored arguments, so a replayed view receives the same values
 * the presenter sent.
 */
package com.melvorix.torsaria.features.lormemex

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.lormemex.models.WildFruitGame
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * viewCommands, views and hasNotView are not declared here and are inherited through
 * ZenviTraViewState. Every override below uses them in the same order: queue, then check for
 * views, then dispatch, then afterApply.
 */
class `LormeMexView$$State` : ZenviTraViewState<LormeMexView>(), LormeMexView {

    /**
     * beforeApply must run before the view check so the game is queued even while no view is
     * attached. Under AddToEndSingleStrategy, a new SetGameCommand removes any earlier
     * SetGameCommand from the queue, so a re-attached view is shown only the most recent game.
     */
    override fun setGame2(game: WildFruitGame) {
        val setGameCommand = SetGameCommand(game)
        viewCommands.beforeApply(setGameCommand)

        // Returning here skips afterApply. AddToEndSingleStrategy does nothing in afterApply, so
        // its commands are unaffected. A OneExecutionStateStrategy command, however, stays in the
        // queue until a view attaches and runs it.
        if (hasNotView()) return

        for (view in views) {
            view.setGame2(game)
        }

        viewCommands.afterApply(setGameCommand)
    }

    /**
     * The tag string "setGame" is only a label in the queue. Replacement under
     * AddToEndSingleStrategy is decided by the command's class, not by this tag.
     */
    inner class SetGameCommand internal constructor(val game: WildFruitGame) :
        ViewCommand<LormeMexView>("setGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.setGame2(game)
        }
    }

    /**
     * Only the latest flag survives in the queue. For example, if setPlayEnabled(true) and then
     * setPlayEnabled(false) are called while detached, a view that attaches afterwards receives
     * only false.
     */
    override fun setPlayEnabled(isEnabled: Boolean) {
        val enableViewsCommand = EnableViewsCommand(isEnabled)
        viewCommands.beforeApply(enableViewsCommand)

        if (hasNotView()) return

        for (view in views) {
            view.setPlayEnabled(isEnabled)
        }

        viewCommands.afterApply(enableViewsCommand)
    }

    /**
     * The constructor parameter is named enabled, while the interface method calls it isEnabled.
     * It holds the same Boolean either way.
     */
    inner class EnableViewsCommand internal constructor(val enabled: Boolean) : ViewCommand<LormeMexView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.setPlayEnabled(enabled)
        }
    }

    /**
     * The four arguments are stored by position: winningAmount becomes factor, winLineCount
     * becomes extraFactor, resultMessage becomes label, and gameType becomes type. apply passes
     * them back in the same order, so a replayed view receives identical values.
     */
    override fun showGameResult(winningAmount: Float, winLineCount: Float, resultMessage: String, gameType: TorsaRiaType) {
        val setFactorsCommand = SetFactorsCommand(winningAmount, winLineCount, resultMessage, gameType)
        viewCommands.beforeApply(setFactorsCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showGameResult(winningAmount, winLineCount, resultMessage, gameType)
        }

        viewCommands.afterApply(setFactorsCommand)
    }

    /**
     * The command keeps one result at a time: a second showGameResult call replaces this one in
     * the queue rather than adding to it.
     */
    inner class SetFactorsCommand internal constructor(
            val factor: Float,
            val extraFactor: Float,
            val label: String,
            val type: TorsaRiaType
    ) : ViewCommand<LormeMexView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.showGameResult(factor, extraFactor, label, type)
        }
    }

    /**
     * showResult uses OneExecutionStateStrategy, so the result reaches the view once and is
     * removed in afterApply. If no view is attached when it is called, it waits in the queue, runs
     * on the next attach, and is then dropped.
     */
    override fun showResult(cash: Float, lastCoefficient: Float, message: String) {
        val showFinishDialogCommand = ShowFinishDialogCommand(cash, lastCoefficient, message)
        viewCommands.beforeApply(showFinishDialogCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showResult(cash, lastCoefficient, message)
        }

        viewCommands.afterApply(showFinishDialogCommand)
    }

    /**
     * amount carries cash and factor carries lastCoefficient from showResult. The tag "showResult"
     * differs from the class name, but this has no effect on dispatch.
     */
    inner class ShowFinishDialogCommand internal constructor(
            val amount: Float,
            val factor: Float,
            val message: String
    ) :
            ViewCommand<LormeMexView>("showResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.showResult(amount, factor, message)
        }
    }

    /**
     * Only the last visibility flag for the start screen is kept for replay.
     */
    override fun setStartScreenVisible(show: Boolean) {
        val showStartScreenCommand = ShowStartScreenCommand(show)
        viewCommands.beforeApply(showStartScreenCommand)

        if (hasNotView()) return

        for (view in views) {
            view.setStartScreenVisible(show)
        }

        viewCommands.afterApply(showStartScreenCommand)
    }

    /**
     * apply calls setStartScreenVisible with the stored flag, so a view that attaches later has
     * its start screen shown or hidden to match.
     */
    inner class ShowStartScreenCommand internal constructor(val show: Boolean) :
            ViewCommand<LormeMexView>("showStartScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.setStartScreenVisible(show)
        }
    }

    /**
     * A new ShowBonusCommand replaces any earlier one, so only the most recently selected bonus is
     * replayed.
     */
    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val showBonusCommand = ShowBonusCommand(bonus)
        viewCommands.beforeApply(showBonusCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showSelectedBonus(bonus)
        }

        viewCommands.afterApply(showBonusCommand)
    }

    inner class ShowBonusCommand internal constructor(val bonus: LuckyWheelBonus) :
            ViewCommand<LormeMexView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.showSelectedBonus(bonus)
        }
    }

    /**
     * The command stores the list reference it was given; no copy is made here. Only the latest
     * list and flag pair is kept for replay.
     */
    override fun updateBonuses(bonusList: List<LuckyWheelBonus>, useSelectedBonus: Boolean) {
        val updateBonusesCommand = UpdateBonusesCommand(bonusList, useSelectedBonus)
        viewCommands.beforeApply(updateBonusesCommand)

        if (hasNotView()) return

        for (view in views) {
            view.updateBonuses(bonusList, useSelectedBonus)
        }

        viewCommands.afterApply(updateBonusesCommand)
    }

    /**
     * useSelectedBonus is passed through unchanged alongside the list. Its meaning is decided by
     * the view's updateBonuses.
     */
    inner class UpdateBonusesCommand internal constructor(
            val bonusList: List<LuckyWheelBonus>, val useSelectedBonus: Boolean
    ) : ViewCommand<LormeMexView>("updateBonuses", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LormeMexView) {
            view.updateBonuses(bonusList, useSelectedBonus)
        }
    }

    /**
     * The parameter keeps the name it. OnBonusLoadedCommand is a different class from
     * ShowBonusCommand, so queuing one does not remove the other, and both calls can be replayed
     * in the order they were made.
     */
    override fun showBonus(it: LuckyWheelBonus) {
        val onBonusLoadedCommand = OnBonusLoadedCommand(it)
        viewCommands.beforeApply(onBonusLoadedCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showBonus(it)
        }

        viewCommands.afterApply(onBonusLoadedCommand)
    }

    inner class OnBonusLoadedCommand internal constructor(val it: LuckyWheelBonus) :
            ViewCommand<LormeMexView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.showBonus(it)
        }
    }

    /**
     * Records the empty-bonuses state under NewBetReleaseBonusViewCommand. This class is separate
     * from the loading, list and hidden commands, so those states never replace one another in the
     * queue.
     */
    override fun showBonusesEmpty() {
        val newBetReleaseBonusViewCommand = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(newBetReleaseBonusViewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesEmpty()
        }

        viewCommands.afterApply(newBetReleaseBonusViewCommand)
    }

    inner class NewBetReleaseBonusViewCommand internal constructor() :
            ViewCommand<LormeMexView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.showBonusesEmpty()
        }
    }

    /**
     * hideBonuses is carried by ShowMessageMoreThanOneExodusCommand. The class name differs from
     * the method, but apply calls hideBonuses.
     */
    override fun hideBonuses() {
        val showMessageMoreThanOneExodusCommand = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(showMessageMoreThanOneExodusCommand)

        if (hasNotView()) return

        for (view in views) {
            view.hideBonuses()
        }

        viewCommands.afterApply(showMessageMoreThanOneExodusCommand)
    }

    inner class ShowMessageMoreThanOneExodusCommand internal constructor() :
            ViewCommand<LormeMexView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.hideBonuses()
        }
    }

    /**
     * Each bonus-panel state has its own command class, so several can sit in the queue together.
     * For example, if showBonusesLoading and then showBonusesList are called while detached, both
     * are replayed on attach, loading first and list second, so the list call is applied last.
     */
    override fun showBonusesLoading() {
        val disableBonusViewCommand = DisableBonusViewCommand()
        viewCommands.beforeApply(disableBonusViewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesLoading()
        }

        viewCommands.afterApply(disableBonusViewCommand)
    }

    inner class DisableBonusViewCommand internal constructor() :
            ViewCommand<LormeMexView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.showBonusesLoading()
        }
    }

    /**
     * ReleaseBonusViewCommand replays showBonusesList with no arguments. Only its latest instance
     * is kept.
     */
    override fun showBonusesList() {
        val releaseBonusViewCommand = ReleaseBonusViewCommand()
        viewCommands.beforeApply(releaseBonusViewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesList()
        }

        viewCommands.afterApply(releaseBonusViewCommand)
    }

    inner class ReleaseBonusViewCommand internal constructor() :
            ViewCommand<LormeMexView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.showBonusesList()
        }
    }

    /**
     * The list, the selected bonus and the currency type are stored together. This keeps a replay
     * consistent, so the selection is shown against the list it was chosen from.
     */
    override fun showBonusesWithSelection(bonusList: List<LuckyWheelBonus>, selected: LuckyWheelBonus, currency: TorsaRiaType) {
        val setBonusesCommand = SetBonusesCommand(bonusList, selected, currency)
        viewCommands.beforeApply(setBonusesCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesWithSelection(bonusList, selected, currency)
        }

        viewCommands.afterApply(setBonusesCommand)
    }

    inner class SetBonusesCommand internal constructor(
            val bonusList: List<LuckyWheelBonus>,
            val selected: LuckyWheelBonus,
            val currency: TorsaRiaType
    ) : ViewCommand<LormeMexView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.showBonusesWithSelection(bonusList, selected, currency)
        }
    }

    /**
     * IsNotPrimaryBalanceCommand carries showGameInProgress. It is queued under
     * AddToEndSingleStrategy, so it is replayed to a view that attaches later.
     */
    override fun showGameInProgress() {
        val isNotPrimaryBalanceCommand = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(isNotPrimaryBalanceCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showGameInProgress()
        }

        viewCommands.afterApply(isNotPrimaryBalanceCommand)
    }

    inner class IsNotPrimaryBalanceCommand internal constructor() :
            ViewCommand<LormeMexView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.showGameInProgress()
        }
    }

    /**
     * Only the last mantissa value is kept for replay. The value is forwarded to the view
     * unchanged.
     */
    override fun setMantissa(mantissa: Int) {
        val setMantissaCommand = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(setMantissaCommand)

        if (hasNotView()) return

        for (view in views) {
            view.setMantissa(mantissa)
        }

        viewCommands.afterApply(setMantissaCommand)
    }

    inner class SetMantissaCommand internal constructor(val mantissa: Int) :
            ViewCommand<LormeMexView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.setMantissa(mantissa)
        }
    }

    /**
     * The message is queued and forwarded unchanged.
     */
    override fun showMessage(message: String) {
        val showInsufficientFundsDialogCommand = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(showInsufficientFundsDialogCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(showInsufficientFundsDialogCommand)
    }

    /**
     * Because this command uses AddToEndSingleStrategy, the last message stays queued and is shown
     * again to every view that attaches later. This differs from errors, which use
     * OneExecutionStateStrategy.
     */
    inner class ShowInsufficientFundsDialogCommand internal constructor(val message: String) :
            ViewCommand<LormeMexView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.showMessage(message)
        }
    }

    /**
     * The queue behaviour for reset is set by CasinoResetStrategy rather than
     * AddToEndSingleStrategy. Any change to how reset interacts with earlier commands therefore
     * belongs in that strategy.
     */
    override fun reset() {
        val resetCommand = ResetCommand()
        viewCommands.beforeApply(resetCommand)

        if (hasNotView()) return

        for (view in views) {
            view.reset()
        }

        viewCommands.afterApply(resetCommand)
    }

    inner class ResetCommand internal constructor() :
            ViewCommand<LormeMexView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.reset()
        }
    }

    /**
     * showGameControls and hideGameControls use different command classes, so both can stay
     * queued. On replay they run in call order, so whichever was called later is applied last.
     */
    override fun showGameControls() {
        val onAccountChangedCommand = OnAccountChangedCommand()
        viewCommands.beforeApply(onAccountChangedCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showGameControls()
        }

        viewCommands.afterApply(onAccountChangedCommand)
    }

    inner class OnAccountChangedCommand internal constructor() :
            ViewCommand<LormeMexView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.showGameControls()
        }
    }

    /**
     * OnBackCommand carries hideGameControls, and only its latest instance is kept.
     */
    override fun hideGameControls() {
        val onBackCommand = OnBackCommand()
        viewCommands.beforeApply(onBackCommand)

        if (hasNotView()) return

        for (view in views) {
            view.hideGameControls()
        }

        viewCommands.afterApply(onBackCommand)
    }

    inner class OnBackCommand internal constructor() :
            ViewCommand<LormeMexView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.hideGameControls()
        }
    }

    /**
     * The game id is stored in a field named bonusId on OnUpdateBonusIdCommand. apply passes that
     * value to showGameNumber.
     */
    override fun showGameNumber(id: Long) {
        val onUpdateBonusIdCommand = OnUpdateBonusIdCommand(id)
        viewCommands.beforeApply(onUpdateBonusIdCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showGameNumber(id)
        }

        viewCommands.afterApply(onUpdateBonusIdCommand)
    }

    inner class OnUpdateBonusIdCommand internal constructor(val bonusId: Long) :
            ViewCommand<LormeMexView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.showGameNumber(bonusId)
        }
    }

    /**
     * Errors use OneExecutionStateStrategy, so each throwable is delivered once and is not
     * replayed after it has run. If no view is attached, it waits for the next attach.
     */
    override fun showError(throwable: Throwable) {
        val onErrorCommand = OnErrorCommand(throwable)
        viewCommands.beforeApply(onErrorCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showError(throwable)
        }

        viewCommands.afterApply(onErrorCommand)
    }

    inner class OnErrorCommand internal constructor(val throwable: Throwable) :
            ViewCommand<LormeMexView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.showError(throwable)
        }
    }

    /**
     * Start and finish share CasinoStartFinishStrategy. How these two commands affect each other
     * and the rest of the queue is decided there, not here.
     */
    override fun startGame() {
        val onGameStartedCommand = OnGameStartedCommand()
        viewCommands.beforeApply(onGameStartedCommand)

        if (hasNotView()) return

        for (view in views) {
            view.startGame()
        }

        viewCommands.afterApply(onGameStartedCommand)
    }

    inner class OnGameStartedCommand internal constructor() :
            ViewCommand<LormeMexView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.startGame()
        }
    }

    /**
     * finishGame is queued through the same strategy as startGame, under the tag "onGameFinished".
     */
    override fun finishGame() {
        val onGameFinishedCommand = OnGameFinishedCommand()
        viewCommands.beforeApply(onGameFinishedCommand)

        if (hasNotView()) return

        for (view in views) {
            view.finishGame()
        }

        viewCommands.afterApply(onGameFinishedCommand)
    }

    inner class OnGameFinishedCommand internal constructor() :
            ViewCommand<LormeMexView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.finishGame()
        }
    }

    /**
     * SetBackArrowColorCommand carries setLoadingVisible. Only the latest visibility flag is kept.
     */
    override fun setLoadingVisible(visible: Boolean) {
        val setBackArrowColorCommand = SetBackArrowColorCommand(visible)
        viewCommands.beforeApply(setBackArrowColorCommand)

        if (hasNotView()) return

        for (view in views) {
            view.setLoadingVisible(visible)
        }

        viewCommands.afterApply(setBackArrowColorCommand)
    }

    inner class SetBackArrowColorCommand internal constructor(val visible: Boolean) :
            ViewCommand<LormeMexView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.setLoadingVisible(visible)
        }
    }

    /**
     * ShowWaitDialogCommand replays showProgress with the last flag, so a re-attached view's
     * progress indicator matches the most recent call.
     */
    override fun showProgress(shouldShow: Boolean) {
        val showWaitDialogCommand = ShowWaitDialogCommand(shouldShow)
        viewCommands.beforeApply(showWaitDialogCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(shouldShow)
        }

        viewCommands.afterApply(showWaitDialogCommand)
    }

    inner class ShowWaitDialogCommand internal constructor(val show: Boolean) :
            ViewCommand<LormeMexView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.showProgress(show)
        }
    }

    /**
     * Only the latest SimpleBalance is kept for replay.
     */
    override fun showBalance(money: SimpleBalance) {
        val updateCurrentBalanceCommand = UpdateCurrentBalanceCommand(money)
        viewCommands.beforeApply(updateCurrentBalanceCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showBalance(money)
        }

        viewCommands.afterApply(updateCurrentBalanceCommand)
    }

    inner class UpdateCurrentBalanceCommand internal constructor(val money: SimpleBalance) :
            ViewCommand<LormeMexView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.showBalance(money)
        }
    }

    /**
     * The callback f is stored in the command and passed again on every replay. Since the command
     * uses AddToEndSingleStrategy, a view attaching later reopens this dialog with the same
     * callback.
     */
    override fun showFinishDialog(cash: Float, state: FinishCasinoDialogUtils.FinishState, bonusId: Long, f: () -> Unit) {
        val showFinishDialog2Command = ShowFinishDialog2Command(cash, state, bonusId, f)
        viewCommands.beforeApply(showFinishDialog2Command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(cash, state, bonusId, f)
        }

        viewCommands.afterApply(showFinishDialog2Command)
    }

    /**
     * This class shares the tag "showFinishDialog" with ShowFinishDialog1Command and
     * ShowFinishDialog3Command. Because the classes differ, AddToEndSingleStrategy does not let
     * one remove another.
     */
    inner class ShowFinishDialog2Command internal constructor(
        val cash: Float,
        val state: FinishCasinoDialogUtils.FinishState,
        val bonusId: Long,
        val f: () -> Unit
    ) :
        ViewCommand<LormeMexView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.showFinishDialog(cash, state, bonusId, f)
        }
    }

    /**
     * This overload has no bonusId. It is queued as ShowFinishDialog1Command and replaces only an
     * earlier ShowFinishDialog1Command.
     */
    override fun showFinishDialog(cash: Float, state: FinishCasinoDialogUtils.FinishState, f: () -> Unit) {
        val showFinishDialog1Command = ShowFinishDialog1Command(cash, state, f)
        viewCommands.beforeApply(showFinishDialog1Command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(cash, state, f)
        }

        viewCommands.afterApply(showFinishDialog1Command)
    }

    inner class ShowFinishDialog1Command internal constructor(
        val cash: Float,
        val state: FinishCasinoDialogUtils.FinishState,
        val f: () -> Unit
    ) :
        ViewCommand<LormeMexView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.showFinishDialog(cash, state, f)
        }
    }

    /**
     * showWin is queued as ShowFinishDialog3Command, which apply turns back into a showWin call
     * with the same cash value.
     */
    override fun showWin(cash: Float) {
        val showFinishDialog3Command = ShowFinishDialog3Command(cash)
        viewCommands.beforeApply(showFinishDialog3Command)

        if (hasNotView()) return

        for (view in views) {
            view.showWin(cash)
        }

        viewCommands.afterApply(showFinishDialog3Command)
    }

    inner class ShowFinishDialog3Command internal constructor(val cash: Float) :
        ViewCommand<LormeMexView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.showWin(cash)
        }
    }

    /**
     * The dismiss listener is kept in the command, and the same listener object is given to every
     * view that receives the dialog, including on replay.
     */
    override fun showFinishDialogWithListener(
        cash: Float,
        state: FinishCasinoDialogUtils.FinishState,
        listener: DialogInterface.OnDismissListener
    ) {
        val showSimpleFinishDialogCommand = ShowSimpleFinishDialogCommand(cash, state, listener)
        viewCommands.beforeApply(showSimpleFinishDialogCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialogWithListener(cash, state, listener)
        }

        viewCommands.afterApply(showSimpleFinishDialogCommand)
    }

    inner class ShowSimpleFinishDialogCommand internal constructor(
        val cash: Float,
        val state: FinishCasinoDialogUtils.FinishState,
        val listener: DialogInterface.OnDismissListener
    ) : ViewCommand<LormeMexView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LormeMexView) {
            view.showFinishDialogWithListener(cash, state, listener)
        }
    }

}
