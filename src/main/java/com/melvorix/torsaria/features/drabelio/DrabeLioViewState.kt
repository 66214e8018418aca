/*
 * Buffers every DrabeLioView call in a Moxy command queue, so a presenter can talk to the screen
 * whether or not one is attached, and replays that queue to views that attach later. Each override
 * wraps its arguments in one of the inner command classes and hands it to
 * viewCommands.beforeApply, so the command's strategy can add it to the queue or prune the queue.
 * Then, only when at least one view is attached, it calls the same method on every attached view
 * and finishes with afterApply. With no view attached only the queued command remains, and its
 * apply method delivers the call on the next attach. Most commands use AddToEndSingleStrategy,
 * errors use OneExecutionStateStrategy, and game start, finish and reset use the casino
 * strategies, so the queue after a burst of calls depends on each command's strategy.
 */
package com.melvorix.torsaria.features.drabelio

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.drabelio.model.PharaohsCardType
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Inherits views, viewCommands and hasNotView through ZenviTraViewState and implements
 * DrabeLioView, so a presenter can hold this object as its view while real screens come and go.
 */
class `DrabeLioView$$State` : ZenviTraViewState<DrabeLioView>(), DrabeLioView {

    /**
     * Tagged showWaitDialog yet replays showProgress. Only its newest instance stays queued, so
     * showProgress(true) then showProgress(false) with no view attached leaves one command that
     * replays false.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) : ViewCommand<DrabeLioView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.showProgress(show)
        }
    }

    /**
     * OneExecutionStateStrategy delivers an error once: it waits in the queue until a view takes
     * it, then afterApply removes it, so a screen that reattaches later is not shown the same
     * error again.
     */
    inner class OnErrorCommand(val error: Throwable) : ViewCommand<DrabeLioView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.showError(error)
        }
    }

    /**
     * Several balance updates made while detached collapse to the last SimpleBalance, which is
     * what an attaching view receives.
     */
    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) : ViewCommand<DrabeLioView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.showBalance(balance)
        }
    }

    /**
     * Replays showGameInProgress whatever the tag reads; having no arguments, all instances are
     * alike and at most one is queued.
     */
    inner class IsNotPrimaryBalanceCommand() : ViewCommand<DrabeLioView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.showGameInProgress()
        }
    }

    /**
     * Replays hideGameControls. It is a different class from OnAccountChangedCommand, so hide and
     * show can both be queued and replay in the order of their latest calls; hide then show leaves
     * the controls shown.
     */
    inner class OnBackCommand() : ViewCommand<DrabeLioView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.hideGameControls()
        }
    }

    /**
     * Keeps the dismiss listener referenced while the command stays queued, and a reattached view
     * receives that same listener on replay.
     */
    inner class ShowSimpleFinishDialogCommand(val amount: Float, val state: FinishCasinoDialogUtils.FinishState, val listener: DialogInterface.OnDismissListener) : ViewCommand<DrabeLioView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.showFinishDialogWithListener(amount, state, listener)
        }
    }

    /**
     * The tag names a back arrow colour, but the replayed call is setLoadingVisible with the
     * stored flag.
     */
    inner class SetBackArrowColorCommand(val enabled: Boolean) : ViewCommand<DrabeLioView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.setLoadingVisible(enabled)
        }
    }

    /**
     * Replays showMessage. A newer message replaces an older one that no view has taken yet, so
     * only the last text reaches a view attaching later.
     */
    inner class ShowInsufficientFundsDialogCommand(val message: String) : ViewCommand<DrabeLioView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.showMessage(message)
        }
    }

    /**
     * The three finish commands share the showFinishDialog tag, but AddToEndSingleStrategy
     * compares command classes, so each keeps its own latest entry; this one replays showWin with
     * just the amount.
     */
    inner class ShowFinishDialog2Command(val amount: Float) : ViewCommand<DrabeLioView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.showWin(amount)
        }
    }

    /**
     * Stores delayMillis and the onFinish callback, so a replay after reattach passes the same
     * delay and callback to the new view.
     */
    inner class ShowFinishDialog1Command(val amount: Float, val state: FinishCasinoDialogUtils.FinishState, val delayMillis: Long, val onFinish: () -> Unit) : ViewCommand<DrabeLioView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.showFinishDialog(amount, state, delayMillis, onFinish)
        }
    }

    /**
     * The overload without a delay. Being its own class, it does not displace
     * ShowFinishDialog1Command, so both variants can be queued together.
     */
    inner class ShowFinishDialogCommand(val amount: Float, val state: FinishCasinoDialogUtils.FinishState, val onFinish: () -> Unit) : ViewCommand<DrabeLioView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.showFinishDialog(amount, state, onFinish)
        }
    }

    /**
     * Replays showGameNumber with the stored id; only the latest id is kept.
     */
    inner class OnUpdateBonusIdCommand(val bonusId: Long) : ViewCommand<DrabeLioView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.showGameNumber(bonusId)
        }
    }

    /**
     * Start and finish share CasinoStartFinishStrategy, so that strategy, not
     * AddToEndSingleStrategy, sets how these two entries are kept or pruned across reattach.
     */
    inner class OnGameFinishedCommand() : ViewCommand<DrabeLioView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.finishGame()
        }
    }

    inner class OnGameStartedCommand() : ViewCommand<DrabeLioView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.startGame()
        }
    }

    /**
     * Replays showGameResult with both factors, the text and the game type exactly as first
     * passed.
     */
    inner class SetFactorsCommand(val firstFactor: Float, val secondFactor: Float, val text: String, val gameType: TorsaRiaType) : ViewCommand<DrabeLioView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.showGameResult(firstFactor, secondFactor, text, gameType)
        }
    }

    /**
     * Queued under CasinoResetStrategy, which decides what a reset does to earlier queued
     * commands; apply itself only calls reset on the view.
     */
    inner class ResetCommand() : ViewCommand<DrabeLioView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.reset()
        }
    }

    /**
     * Only the newest mantissa survives in the queue, so a view attaching late gets the current
     * value rather than a history.
     */
    inner class SetMantissaCommand(val mantissa: Int) : ViewCommand<DrabeLioView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.setMantissa(mantissa)
        }
    }

    /**
     * Replays showGameControls, the counterpart to OnBackCommand above.
     */
    inner class OnAccountChangedCommand() : ViewCommand<DrabeLioView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.showGameControls()
        }
    }

    /**
     * Replays setPlayEnabled; setPlayEnabled(false) then setPlayEnabled(true) while detached
     * leaves one command that enables play.
     */
    inner class EnableViewsCommand(val enabled: Boolean) : ViewCommand<DrabeLioView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.setPlayEnabled(enabled)
        }
    }

    /**
     * The tag mentions a message, but the replayed call is hideBonuses.
     */
    inner class ShowMessageMoreThanOneExodusCommand() : ViewCommand<DrabeLioView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.hideBonuses()
        }
    }

    /**
     * Replays showBonusesEmpty. This command and the loading, list and hide commands are separate
     * classes, so all can sit in the queue at once and replay in the order of their latest calls.
     */
    inner class NewBetReleaseBonusViewCommand() : ViewCommand<DrabeLioView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.showBonusesEmpty()
        }
    }

    inner class DisableBonusViewCommand() : ViewCommand<DrabeLioView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.showBonusesLoading()
        }
    }

    /**
     * Tagged onBonusLoaded and replays showBonus; it differs from ShowBonusCommand, whose tag is
     * showBonus but which calls showSelectedBonus.
     */
    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) : ViewCommand<DrabeLioView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.showBonus(bonus)
        }
    }

    inner class ReleaseBonusViewCommand() : ViewCommand<DrabeLioView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.showBonusesList()
        }
    }

    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) : ViewCommand<DrabeLioView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.showSelectedBonus(bonus)
        }
    }

    /**
     * Stores the animate flag too, so a replay to a newly attached view repeats the animated or
     * plain update chosen at call time.
     */
    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val animate: Boolean) : ViewCommand<DrabeLioView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.updateBonuses(bonuses, animate)
        }
    }

    /**
     * Replays the whole list with its selection and game type; a later call replaces it in the
     * queue.
     */
    inner class SetBonusesCommand(val bonuses: List<LuckyWheelBonus>, val selectedBonus: LuckyWheelBonus, val gameType: TorsaRiaType) : ViewCommand<DrabeLioView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.showBonusesWithSelection(bonuses, selectedBonus, gameType)
        }
    }
    /**
     * The commands from here down back the methods DrabeLioView adds to the shared bonuses view;
     * all use AddToEndSingleStrategy, matching the interface default.
     */
    inner class DisableManageButtonsCommand() : ViewCommand<DrabeLioView>("disableManageButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.disableManageButtons()
        }
    }

    inner class DisableAccountChooseCommand() : ViewCommand<DrabeLioView>("disableAccountChoose", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.disableAccountChoose()
        }
    }

    /**
     * Replays showNewBet; it does not remove a queued win or lose result, since those are other
     * classes.
     */
    inner class ShowNewBetCommand() : ViewCommand<DrabeLioView>("showNewBet", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.showNewBet()
        }
    }


    /**
     * Holds the nested card lists, the chosen card type, the message, the amount and the bonus
     * flag, so a view attaching after the round ended can redraw the loss.
     */
    inner class ShowLoseGameCommand(
        val cards: List<List<PharaohsCardType>>,
        val cardType: PharaohsCardType,
        val message: String,
        val amount: Float,
        val hasBonus: Boolean
    ) : ViewCommand<DrabeLioView>("showLoseGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.showLoseGame(cards, cardType, message, amount, hasBonus)
        }
    }

    /**
     * Win counterpart of ShowLoseGameCommand, adding winAmount and multiplier. Because the two are
     * separate classes, a loss followed by a win leaves both queued, with the win last.
     */
    inner class ShowWinGameCommand(val cards: List<List<PharaohsCardType>>, val cardType: PharaohsCardType, val winAmount: Float, val message: String, val multiplier: Float, val hasBonus: Boolean) : ViewCommand<DrabeLioView>("showWinGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DrabeLioView) {
            view.showWinGame(cards, cardType, winAmount, message, multiplier, hasBonus)
        }
    }

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        // Queueing comes first so a view attaching later still gets the call; when views are
        // present, the call goes straight to each of them rather than through apply.
        viewCommands.beforeApply(command)

        // hasNotView guards both the direct calls and afterApply, so with no view the command just
        // stays queued.
        if (!hasNotView()) {
            for (view in views) {
                view.showProgress(show)
            }

            // Runs after every attached view got the call, letting the strategy prune the queue
            // now that delivery happened.
            viewCommands.afterApply(command)
        }
    }

    override fun showGameResult(firstFactor: Float, secondFactor: Float, text: String, gameType: TorsaRiaType) {
        val command = SetFactorsCommand(firstFactor, secondFactor, text, gameType)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showGameResult(firstFactor, secondFactor, text, gameType)
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * Hands the start command to CasinoStartFinishStrategy before any view sees it, so whether a
     * late view gets startGame depends on that strategy.
     */
    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.startGame()
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * Queues a ShowFinishDialog2Command, while attached views receive showWin directly.
     */
    override fun showWin(amount: Float) {
        val command = ShowFinishDialog2Command(amount)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showWin(amount)
            }

            viewCommands.afterApply(command)
        }
    }

    override fun showBonus(bonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showBonus(bonus)
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * The delayed overload; the same delayMillis reaches every attached view now and any later
     * view on replay.
     */
    override fun showFinishDialog(amount: Float, state: FinishCasinoDialogUtils.FinishState, delayMillis: Long, onFinish: () -> Unit) {
        val command = ShowFinishDialog1Command(amount, state, delayMillis, onFinish)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showFinishDialog(amount, state, delayMillis, onFinish)
            }

            viewCommands.afterApply(command)
        }
    }

    override fun showLoseGame(
        cards: List<List<PharaohsCardType>>,
        cardType: PharaohsCardType,
        message: String,
        amount: Float,
        hasBonus: Boolean
    ) {
        val command = ShowLoseGameCommand(cards, cardType, message, amount, hasBonus)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showLoseGame(cards, cardType, message, amount, hasBonus)
            }

            viewCommands.afterApply(command)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showMessage(message)
            }

            viewCommands.afterApply(command)
        }
    }

    override fun setPlayEnabled(enabled: Boolean) {
        val command = EnableViewsCommand(enabled)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.setPlayEnabled(enabled)
            }

            viewCommands.afterApply(command)
        }
    }

    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showSelectedBonus(bonus)
            }

            viewCommands.afterApply(command)
        }
    }

    override fun disableAccountChoose() {
        val command = DisableAccountChooseCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.disableAccountChoose()
            }

            viewCommands.afterApply(command)
        }
    }

    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showBonusesEmpty()
            }

            viewCommands.afterApply(command)
        }
    }

    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.hideGameControls()
            }

            viewCommands.afterApply(command)
        }
    }

    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showBalance(balance)
            }

            viewCommands.afterApply(command)
        }
    }

    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showGameInProgress()
            }

            viewCommands.afterApply(command)
        }
    }

    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showGameControls()
            }

            viewCommands.afterApply(command)
        }
    }

    override fun showGameNumber(bonusId: Long) {
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showGameNumber(bonusId)
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * With no view attached afterApply is skipped, so the error stays queued, reaches the next
     * view through OnErrorCommand.apply, and is dropped after that.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showError(error)
            }

            viewCommands.afterApply(command)
        }
    }

    override fun setLoadingVisible(enabled: Boolean) {
        val command = SetBackArrowColorCommand(enabled)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.setLoadingVisible(enabled)
            }

            viewCommands.afterApply(command)
        }
    }

    override fun showWinGame(
        cards: List<List<PharaohsCardType>>,
        cardType: PharaohsCardType,
        winAmount: Float,
        message: String,
        multiplier: Float,
        hasBonus: Boolean
    ) {
        // Every attached view gets the same arguments, and the queued command keeps them for any
        // view attaching later.
        val command = ShowWinGameCommand(cards, cardType, winAmount, message, multiplier, hasBonus)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showWinGame(cards, cardType, winAmount, message, multiplier, hasBonus)
            }

            viewCommands.afterApply(command)
        }
    }

    override fun showNewBet() {
        val command = ShowNewBetCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showNewBet()
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * Uses the same CasinoStartFinishStrategy as startGame, so that strategy handles the two
     * commands as a pair.
     */
    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.finishGame()
            }

            viewCommands.afterApply(command)
        }
    }

    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, animate: Boolean) {
        val command = UpdateBonusesCommand(bonuses, animate)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.updateBonuses(bonuses, animate)
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * The one listener object is given to every attached view, so with two views both hold the
     * same listener.
     */
    override fun showFinishDialogWithListener(amount: Float, state: FinishCasinoDialogUtils.FinishState, listener: DialogInterface.OnDismissListener) {
        val command = ShowSimpleFinishDialogCommand(amount, state, listener)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showFinishDialogWithListener(amount, state, listener)
            }

            viewCommands.afterApply(command)
        }
    }

    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showBonusesLoading()
            }

            viewCommands.afterApply(command)
        }
    }

    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.hideBonuses()
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * CasinoResetStrategy adjusts the queue in beforeApply before any view resets, so the queue
     * changes even when no view is attached.
     */
    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.reset()
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * The overload without a delay queues ShowFinishDialogCommand, separate from the delayed
     * variant's entry.
     */
    override fun showFinishDialog(amount: Float, state: FinishCasinoDialogUtils.FinishState, onFinish: () -> Unit) {
        val command = ShowFinishDialogCommand(amount, state, onFinish)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showFinishDialog(amount, state, onFinish)
            }

            viewCommands.afterApply(command)
        }
    }

    override fun setMantissa(mantissa: Int) {
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.setMantissa(mantissa)
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * A call made while detached still locks the manage buttons on the next attach, through the
     * queued command.
     */
    override fun disableManageButtons() {
        val command = DisableManageButtonsCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.disableManageButtons()
            }

            viewCommands.afterApply(command)
        }
    }

    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showBonusesList()
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * Replaces any queued SetBonusesCommand with this list, selection and game type before passing
     * them to attached views.
     */
    override fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>, selectedBonus: LuckyWheelBonus, gameType: TorsaRiaType) {
        val command = SetBonusesCommand(bonuses, selectedBonus, gameType)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showBonusesWithSelection(bonuses, selectedBonus, gameType)
            }

            viewCommands.afterApply(command)
        }
    }


}
