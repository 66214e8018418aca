/*
 * Buffers every call a presenter makes on TeldeRioView so that the presenter can drive the screen
 * whether or not a view is currently attached. Each interface method is paired with an inner
 * ViewCommand class that captures the method's arguments and, through apply, repeats the same view
 * call later. Control runs from the overriding method into the inherited viewCommands queue via
 * beforeApply, then to each attached view, and then back to the queue via afterApply. The strategy
 * named by each command decides whether the command stays in the queue. The queue is the only
 * state the methods share, so the strategy a command names decides what a newly attached view is
 * shown.
 */
package com.melvorix.torsaria.features.telderio

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.telderio.model.TeldeRioBet
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state for TeldeRioView. Each method wraps its arguments in a ViewCommand,
 * records it in viewCommands under that command's strategy, and forwards the call to every
 * attached view. Calls made while no view is attached are only recorded, and are replayed from
 * viewCommands on the next attach.
 */
class `TeldeRioView$$State` : ZenviTraViewState<TeldeRioView>(), TeldeRioView {
    /**
     * The tag "showWaitDialog" is what Moxy records, while apply forwards showProgress.
     * AddToEndSingleStrategy keeps at most one instance of this class in the queue, so
     * showProgress(true) then showProgress(false) while detached replays only false.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) :
            ViewCommand<TeldeRioView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.showProgress(show)
        }
    }

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        // Queueing happens before the hasNotView check. If beforeApply ran after the early return,
        // every call made while detached would be lost instead of replayed.
        viewCommands.beforeApply(command)
        // Returning here also skips afterApply, so no strategy gets to drop the command after
        // delivery. That matters for OneExecutionStateStrategy in OnErrorCommand.
        if (hasNotView()) return
        for (view in views) view.showProgress(show)
        viewCommands.afterApply(command)
    }


    /**
     * OneExecutionStateStrategy appends the command in beforeApply and removes it in afterApply,
     * so an error delivered to an attached view is not shown again on reattach. Two errors raised
     * while detached both stay queued and both replay, because this strategy does not collapse
     * commands of the same class.
     */
    inner class OnErrorCommand(val error: Throwable) :
            ViewCommand<TeldeRioView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.showError(error)
        }
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showError(error)
        // This is reached only when at least one view received the error, and it is the call that
        // removes the command from the queue.
        viewCommands.afterApply(command)
    }

    /**
     * The command holds the OnDismissListener object itself, so a replay hands the very same
     * listener to the new view. Anything the listener captures stays reachable for as long as this
     * command sits in the queue.
     */
    inner class ShowSimpleFinishDialogCommand(val sum: Float,
                                              val state: FinishCasinoDialogUtils.FinishState,
                                              val listener: DialogInterface.OnDismissListener) :
            ViewCommand<TeldeRioView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.showFinishDialogWithListener(sum, state, listener)
        }
    }

    /**
     * One listener instance is passed to every attached view in the loop, and the same instance is
     * kept for replay.
     */
    override fun showFinishDialogWithListener(
            sum: Float,
            state: FinishCasinoDialogUtils.FinishState,
            listener: DialogInterface.OnDismissListener
    ) {
        val command = ShowSimpleFinishDialogCommand(sum, state, listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showFinishDialogWithListener(sum, state, listener)
        viewCommands.afterApply(command)
    }


    /**
     * The queueing rule comes from CasinoResetStrategy rather than a Moxy built-in strategy.
     * Whether earlier commands survive a reset is decided there, not in this class.
     */
    inner class ResetCommand :
            ViewCommand<TeldeRioView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.reset()
        }
    }

    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.reset()
        viewCommands.afterApply(command)
    }

    /**
     * This replays showBalance under the tag "updateCurrentBalance". Only the newest SimpleBalance
     * is kept, so balances A then B sent while detached replay just B.
     */
    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) :
            ViewCommand<TeldeRioView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.showBalance(balance)
        }
    }

    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBalance(balance)
        viewCommands.afterApply(command)
    }

    /**
     * apply passes the colored field to setLoadingVisible. That field is filled from the value
     * argument of setLoadingVisible, so the two names carry one flag.
     */
    inner class SetBackArrowColorCommand(val colored: Boolean) :
            ViewCommand<TeldeRioView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.setLoadingVisible(colored)
        }
    }

    override fun setLoadingVisible(value: Boolean) {
        val command = SetBackArrowColorCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setLoadingVisible(value)
        viewCommands.afterApply(command)
    }


    /**
     * This class takes no arguments and replays showGameInProgress. It is a different class from
     * OnBackCommand and OnAccountChangedCommand, so neither of them replaces it in the queue.
     */
    inner class IsNotPrimaryBalanceCommand :
            ViewCommand<TeldeRioView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.showGameInProgress()
        }
    }

    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showGameInProgress()
        viewCommands.afterApply(command)
    }

    /**
     * This replays hideGameControls. Re-adding a command moves it to the end of the queue. Calling
     * hide, show, hide while detached leaves OnAccountChangedCommand then OnBackCommand, so a
     * reattached view ends with the controls hidden.
     */
    inner class OnBackCommand :
            ViewCommand<TeldeRioView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.hideGameControls()
        }
    }

    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideGameControls()
        viewCommands.afterApply(command)
    }

    /**
     * Whatever text showMessage receives is replayed under the tag "showInsufficientFundsDialog".
     * The single kept instance is not removed after delivery, so the message shows again on every
     * later attach until another showMessage call replaces it.
     */
    inner class ShowInsufficientFundsDialogCommand(val message: String) :
            ViewCommand<TeldeRioView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMessage(message)
        viewCommands.afterApply(command)
    }


    /**
     * Only the latest mantissa survives in the queue, and the Int is passed through with no range
     * check here.
     */
    inner class SetMantissaCommand(val mantissa: Int) :
            ViewCommand<TeldeRioView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.setMantissa(mantissa)
        }
    }

    override fun setMantissa(mantissa: Int) {
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setMantissa(mantissa)
        viewCommands.afterApply(command)
    }

    /**
     * This replays showGameControls under the tag "onAccountChanged". See OnBackCommand for how it
     * interleaves with hideGameControls on replay.
     */
    inner class OnAccountChangedCommand :
            ViewCommand<TeldeRioView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.showGameControls()
        }
    }

    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showGameControls()
        viewCommands.afterApply(command)
    }


    /**
     * Three command classes share the tag "showFinishDialog". AddToEndSingleStrategy compares
     * command classes, not tags, so a showWin call does not evict a queued showFinishDialog
     * command, and both can replay.
     */
    inner class ShowFinishDialog2Command(val sum: Float) :
            ViewCommand<TeldeRioView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.showWin(sum)
        }
    }

    override fun showWin(sum: Float) {
        val command = ShowFinishDialog2Command(sum)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showWin(sum)
        viewCommands.afterApply(command)
    }


    /**
     * The command captures the onFinish lambda and the Long value together with sum and state. It
     * stays queued after delivery, so every later attach calls showFinishDialog again with these
     * same four values until a newer call of this overload replaces them.
     */
    inner class ShowFinishDialog1Command(val sum: Float,
                                         val state: FinishCasinoDialogUtils.FinishState,
                                         val value: Long,
                                         val onFinish: () -> Unit) :
            ViewCommand<TeldeRioView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.showFinishDialog(sum, state, value, onFinish)
        }
    }

    /**
     * This four-argument overload and the three-argument overload below use separate command
     * classes. Each therefore keeps its own latest queued call, and a reattached view can receive
     * both.
     */
    override fun showFinishDialog(
            sum: Float,
            state: FinishCasinoDialogUtils.FinishState,
            value: Long,
            onFinish: () -> Unit
    ) {
        val command = ShowFinishDialog1Command(sum, state, value, onFinish)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showFinishDialog(sum, state, value, onFinish)
        viewCommands.afterApply(command)
    }


    /**
     * This replays the overload without the Long value. Its queued entry is independent of
     * ShowFinishDialog1Command even though both record the same tag.
     */
    inner class ShowFinishDialogCommand(val sum: Float,
                                        val state: FinishCasinoDialogUtils.FinishState,
                                        val onFinish: () -> Unit) :
            ViewCommand<TeldeRioView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.showFinishDialog(sum, state, onFinish)
        }
    }

    /**
     * The onFinish lambda given here is kept by the command, and each attached view receives that
     * same instance.
     */
    override fun showFinishDialog(sum: Float, state: FinishCasinoDialogUtils.FinishState, onFinish: () -> Unit) {
        val command = ShowFinishDialogCommand(sum, state, onFinish)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showFinishDialog(sum, state, onFinish)
        viewCommands.afterApply(command)
    }


    /**
     * The bonusId argument is forwarded to showGameNumber, and the most recent Long is the only
     * one kept for replay.
     */
    inner class OnUpdateBonusIdCommand(val bonusId: Long) :
            ViewCommand<TeldeRioView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.showGameNumber(bonusId)
        }
    }

    override fun showGameNumber(bonusId: Long) {
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showGameNumber(bonusId)
        viewCommands.afterApply(command)
    }

    /**
     * This uses CasinoStartFinishStrategy, the same strategy as OnGameStartedCommand. How a finish
     * interacts with an already queued start is decided by that strategy.
     */
    inner class OnGameFinishedCommand :
            ViewCommand<TeldeRioView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.finishGame()
        }
    }

    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.finishGame()
        viewCommands.afterApply(command)
    }

    /**
     * Its queueing rule is shared with OnGameFinishedCommand through CasinoStartFinishStrategy
     * rather than AddToEndSingleStrategy.
     */
    inner class OnGameStartedCommand :
            ViewCommand<TeldeRioView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.startGame()
        }
    }

    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.startGame()
        viewCommands.afterApply(command)
    }

    /**
     * Both Float factors, the text and the TorsaRiaType are stored together, so a replay calls
     * showGameResult with one consistent set. A newer call replaces all four values at once.
     */
    inner class SetFactorsCommand(val firstFactor: Float,
                                  val secondFactor: Float,
                                  val text: String, val gameType: TorsaRiaType) :
            ViewCommand<TeldeRioView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.showGameResult(firstFactor, secondFactor, text, gameType)
        }
    }

    override fun showGameResult(
            firstFactor: Float,
            secondFactor: Float,
            text: String,
            gameType: TorsaRiaType
    ) {
        val command = SetFactorsCommand(firstFactor, secondFactor, text, gameType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showGameResult(firstFactor, secondFactor, text, gameType)
        viewCommands.afterApply(command)
    }

    /**
     * This replays showBonusesLoading. showBonusesLoading, showBonusesList, showBonusesEmpty and
     * hideBonuses each use their own class, so none replaces another. Calling loading then list
     * while detached gives a new view both calls, in that order.
     */
    inner class DisableBonusViewCommand :
            ViewCommand<TeldeRioView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.showBonusesLoading()
        }
    }

    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBonusesLoading()
        viewCommands.afterApply(command)
    }

    /**
     * The LuckyWheelBonus passed to showBonus is held by reference, and only the latest one is
     * replayed.
     */
    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) :
            ViewCommand<TeldeRioView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.showBonus(bonus)
        }
    }

    override fun showBonus(bonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBonus(bonus)
        viewCommands.afterApply(command)
    }

    /**
     * This replays showBonusesList. It can sit in the queue next to DisableBonusViewCommand, so
     * replay order follows the order of the last calls of each.
     */
    inner class ReleaseBonusViewCommand :
            ViewCommand<TeldeRioView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.showBonusesList()
        }
    }

    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBonusesList()
        viewCommands.afterApply(command)
    }

    /**
     * This replays showBonusesEmpty under the tag "newBetReleaseBonusView". It is independent of
     * the other three bonus-state commands in the queue.
     */
    inner class NewBetReleaseBonusViewCommand :
            ViewCommand<TeldeRioView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.showBonusesEmpty()
        }
    }

    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBonusesEmpty()
        viewCommands.afterApply(command)
    }

    /**
     * This replays hideBonuses. A later showBonusesList does not remove it, so both stay queued.
     */
    inner class ShowMessageMoreThanOneExodusCommand :
            ViewCommand<TeldeRioView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.hideBonuses()
        }
    }

    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideBonuses()
        viewCommands.afterApply(command)
    }

    /**
     * The last flag wins. For example, setPlayEnabled(false) then setPlayEnabled(true) while
     * detached replays only true.
     */
    inner class EnableViewsCommand(val enabled: Boolean) :
            ViewCommand<TeldeRioView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.setPlayEnabled(enabled)
        }
    }

    override fun setPlayEnabled(enabled: Boolean) {
        val command = EnableViewsCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setPlayEnabled(enabled)
        viewCommands.afterApply(command)
    }

    /**
     * This class is separate from OnBonusLoadedCommand, so showBonus and showSelectedBonus each
     * keep their own latest bonus in the queue.
     */
    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) :
            ViewCommand<TeldeRioView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.showSelectedBonus(bonus)
        }
    }

    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showSelectedBonus(bonus)
        viewCommands.afterApply(command)
    }

    /**
     * The command stores the list reference it was given along with checkSelectedBonus. An empty
     * list is queued and replayed like any other list.
     */
    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val checkSelectedBonus: Boolean) :
            ViewCommand<TeldeRioView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.updateBonuses(bonuses, checkSelectedBonus)
        }
    }

    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, checkSelectedBonus: Boolean) {
        val command = UpdateBonusesCommand(bonuses, checkSelectedBonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.updateBonuses(bonuses, checkSelectedBonus)
        viewCommands.afterApply(command)
    }

    /**
     * The list, current bonus and TorsaRiaType are kept as one unit, so a replay cannot mix a
     * newer list with an older selection.
     */
    inner class SetBonusesCommand(
            val bonuses: List<LuckyWheelBonus>,
            val currentBonus: LuckyWheelBonus,
            val torsaRiaType: TorsaRiaType
    ) :
            ViewCommand<TeldeRioView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.showBonusesWithSelection(bonuses, currentBonus, torsaRiaType)
        }
    }

    override fun showBonusesWithSelection(
            bonuses: List<LuckyWheelBonus>,
            currentBonus: LuckyWheelBonus,
            torsaRiaType: TorsaRiaType
    ) {
        val command = SetBonusesCommand(bonuses, currentBonus, torsaRiaType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBonusesWithSelection(bonuses, currentBonus, torsaRiaType)
        viewCommands.afterApply(command)
    }

    /**
     * Unlike showError, this uses AddToEndSingleStrategy. Once queued, it stays after delivery and
     * is replayed on every later attach.
     */
    inner class ShowMaxBetErrorCommand :
            ViewCommand<TeldeRioView>("showMaxBetError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.showMaxBetError()
        }
    }

    override fun showMaxBetError() {
        val command = ShowMaxBetErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMaxBetError()
        viewCommands.afterApply(command)
    }

    /**
     * Only the bets list from the latest showBetsList call is replayed.
     */
    inner class ShowBetsListCommand(val bets: List<TeldeRioBet>) :
            ViewCommand<TeldeRioView>("showBetsList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.showBetsList(bets)
        }
    }

    override fun showBetsList(bets: List<TeldeRioBet>) {
        val command = ShowBetsListCommand(bets)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBetsList(bets)
        viewCommands.afterApply(command)
    }

    /**
     * The win amount and message are kept as a pair, and a newer call replaces both.
     */
    inner class ShowCurrentWinCommand(val win: Double, val message: String) :
            ViewCommand<TeldeRioView>("showCurrentWin", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.showCurrentWin(win, message)
        }
    }

    override fun showCurrentWin(win: Double, message: String) {
        val command = ShowCurrentWinCommand(win, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showCurrentWin(win, message)
        viewCommands.afterApply(command)
    }


    /**
     * This takes no arguments. Once queued, it replays showLoseInfo on each attach, and repeat
     * calls do not add more entries.
     */
    inner class ShowLoseInfoCommand :
            ViewCommand<TeldeRioView>("showLoseInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.showLoseInfo()
        }
    }

    override fun showLoseInfo() {
        val command = ShowLoseInfoCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showLoseInfo()
        viewCommands.afterApply(command)
    }

    /**
     * A click is queued like state. The last cell index is kept and replayed, so a reattached view
     * receives cellClick again for that cell.
     */
    inner class CellClickCommand(val cell: Int) :
            ViewCommand<TeldeRioView>("cellClick", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.cellClick(cell)
        }
    }

    override fun cellClick(cell: Int) {
        val command = CellClickCommand(cell)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.cellClick(cell)
        viewCommands.afterApply(command)
    }

    /**
     * Action-style calls such as moreSpin use AddToEndSingleStrategy too. Each stays queued after
     * delivery and runs again on every attach, unless a newer call of the same kind or another
     * strategy changes the queue.
     */
    inner class MoreSpinCommand :
            ViewCommand<TeldeRioView>("moreSpin", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.moreSpin()
        }
    }

    override fun moreSpin() {
        val command = MoreSpinCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.moreSpin()
        viewCommands.afterApply(command)
    }

    /**
     * This replays hideButtons. No other command class in this state removes it from the queue.
     */
    inner class HideButtonsCommand :
            ViewCommand<TeldeRioView>("hideButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.hideButtons()
        }
    }

    override fun hideButtons() {
        val command = HideButtonsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideButtons()
        viewCommands.afterApply(command)
    }

    /**
     * newGame is kept queued after delivery, like the other no-argument actions here.
     */
    inner class NewGameCommand :
            ViewCommand<TeldeRioView>("newGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.newGame()
        }
    }

    override fun newGame() {
        val command = NewGameCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.newGame()
        viewCommands.afterApply(command)
    }

    /**
     * makeBonusBet replays on attach under the tag "makeBonusBet", and at most one instance is
     * queued.
     */
    inner class MakeBonusBetCommand :
            ViewCommand<TeldeRioView>("makeBonusBet", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.makeBonusBet()
        }
    }

    override fun makeBonusBet() {
        val command = MakeBonusBetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.makeBonusBet()
        viewCommands.afterApply(command)
    }

    /**
     * The sum and currency are stored together, so a replay shows the total with the currency it
     * was sent with.
     */
    inner class ShowAllBetsSumCommand(val sum: Double, val currency: String) :
            ViewCommand<TeldeRioView>("showAllBetsSum", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.showAllBetsSum(sum, currency)
        }
    }

    override fun showAllBetsSum(sum: Double, currency: String) {
        val command = ShowAllBetsSumCommand(sum, currency)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showAllBetsSum(sum, currency)
        viewCommands.afterApply(command)
    }

    /**
     * newBet is queued independently of NewGameCommand, so both can replay after an attach.
     */
    inner class NewBetCommand :
            ViewCommand<TeldeRioView>("newBet", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.newBet()
        }
    }

    override fun newBet() {
        val command = NewBetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.newBet()
        viewCommands.afterApply(command)
    }

    /**
     * play, once called, stays queued and is replayed to each newly attached view.
     */
    inner class PlayCommand :
            ViewCommand<TeldeRioView>("play", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.play()
        }
    }

    override fun play() {
        val command = PlayCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.play()
        viewCommands.afterApply(command)
    }

    /**
     * win, bets, resultText, currency and isWin are stored together. A replay passes isWin exactly
     * as it was given rather than deriving it from win.
     */
    inner class SpinResultCommand(val win: Double,
                                  val bets: List<TeldeRioBet>,
                                  val resultText: String,
                                  val currency: String,
                                  val isWin: Boolean) :
            ViewCommand<TeldeRioView>("spinResult", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.spinResult(win, bets, resultText, currency, isWin)
        }
    }

    override fun spinResult(
            win: Double,
            bets: List<TeldeRioBet>,
            resultText: String,
            currency: String,
            isWin: Boolean
    ) {
        val command = SpinResultCommand(win, bets, resultText, currency, isWin)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.spinResult(win, bets, resultText, currency, isWin)
        viewCommands.afterApply(command)
    }

    /**
     * The full bets list and the single changed bet are kept together, and only the latest pair
     * replays.
     */
    inner class UpdateBetItemsCommand(val bets: List<TeldeRioBet>, val bet: TeldeRioBet) :
            ViewCommand<TeldeRioView>("updateBetItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.updateBetItems(bets, bet)
        }
    }

    override fun updateBetItems(bets: List<TeldeRioBet>, bet: TeldeRioBet) {
        val command = UpdateBetItemsCommand(bets, bet)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.updateBetItems(bets, bet)
        viewCommands.afterApply(command)
    }

    /**
     * This class is separate from CellClickCommand, so resetting cells does not remove a queued
     * cellClick. Both replay in the order of their last calls.
     */
    inner class SetCellsDefaultStateCommand :
            ViewCommand<TeldeRioView>("setCellsDefaultState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.setCellsDefaultState()
        }
    }

    override fun setCellsDefaultState() {
        val command = SetCellsDefaultStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setCellsDefaultState()
        viewCommands.afterApply(command)
    }

    /**
     * isSuccess is stored alongside bets, sum and currency. A failed attempt replaces a queued
     * successful one, because only one MakeBetCommand is kept.
     */
    inner class MakeBetCommand(
            val bets: List<TeldeRioBet>,
            val sum: Double,
            val currency: String,
            val isSuccess: Boolean
    ) :
            ViewCommand<TeldeRioView>("makeBet", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.makeBet(bets, sum, currency, isSuccess)
        }
    }

    override fun makeBet(
            bets: List<TeldeRioBet>,
            sum: Double,
            currency: String,
            isSuccess: Boolean
    ) {
        val command = MakeBetCommand(bets, sum, currency, isSuccess)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.makeBet(bets, sum, currency, isSuccess)
        viewCommands.afterApply(command)
    }


    /**
     * Only the latest Float result is kept, and it is replayed unchanged to a newly attached view.
     */
    inner class RouletteGameResultCommand(val result: Float) :
            ViewCommand<TeldeRioView>("rouletteGameResult", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeldeRioView) {
            view.rouletteGameResult(result)
        }
    }

    override fun rouletteGameResult(result: Float) {
        val command = RouletteGameResultCommand(result)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.rouletteGameResult(result)
        viewCommands.afterApply(command)
    }
}
