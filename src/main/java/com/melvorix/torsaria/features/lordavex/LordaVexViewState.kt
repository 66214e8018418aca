/*
 * Turns every LordaVexView call the presenter makes into a Moxy command and forwards it at once to
 * each attached view. Each override follows one fixed order: build the command, let its strategy
 * place it with beforeApply, stop if no view is attached, call every view, then let the strategy
 * finish with afterApply. The inner command classes carry the call's arguments and repeat the same
 * view method in apply, and apply is what replay runs. Most commands use AddToEndSingleStrategy.
 * Errors use OneExecutionStateStrategy, and reset, start and finish use project strategies.
 */
package com.melvorix.torsaria.features.lordavex

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.torsaria.features.lordavex.models.LordaVexQuestion
import com.melvorix.torsaria.features.lordavex.models.LordaVexUserChoice
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy state for LordaVexView. Each call becomes a command that its strategy queues, that is
 * sent to every attached view, and that is replayed to views attached later, so the screen is
 * rebuilt after recreation.
 */
class `LordaVexView$$State` : ZenviTraViewState<LordaVexView>(), LordaVexView {

    /**
     * Every override below repeats these steps. The command is built from the arguments first, so
     * the queue and the live views receive the same values.
     */
    override fun showValueChoice(value: Boolean) {
        val command = ShowValueChoiceCommand(value)
        // beforeApply runs before the view check so the strategy records the command even when
        // nothing is attached. AddToEndSingleStrategy drops an earlier ShowValueChoiceCommand, so
        // after showValueChoice(true) then showValueChoice(false) only false stays queued.
        viewCommands.beforeApply(command)

        // With no view, the method returns here and skips afterApply, so the queued command waits
        // and is applied when a view attaches.
        if (hasNotView()) {
            return
        }

        // Each attached view is called directly with the arguments, not through the command's
        // apply.
        for (view in views) {
            view.showValueChoice(value)
        }

        // afterApply comes last so that a strategy which removes commands once run, such as
        // OneExecutionStateStrategy, removes them only after the views have received the call.
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest selection stays in the queue, so a view attached later shows the most recent
     * choice.
     */
    override fun setSelection(choice: LordaVexUserChoice) {
        val command = SetSelectionCommand(choice)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setSelection(choice)
        }

        viewCommands.afterApply(command)
    }

    override fun setGameState(question: LordaVexQuestion, coefficients: List<Double>) {
        // The command keeps the same question and list references it was given, with no copy, so
        // replay passes whatever those objects hold at replay time.
        val command = SetGameStateCommand(question, coefficients)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setGameState(question, coefficients)
        }

        viewCommands.afterApply(command)
    }

    override fun showResult(card: CasinoCard, factor: Float) {
        // Card and factor are stored together; a later showResult replaces both in the queue.
        val command = ShowResultCommand(card, factor)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showResult(card, factor)
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean) {
        // The command class is ShowWaitDialogCommand but its apply calls showProgress. A later
        // showProgress(false) replaces a queued true, so a view attached afterwards is not shown
        // progress that was already turned off.
        val command = ShowWaitDialogCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(visible)
        }

        viewCommands.afterApply(command)
    }

    override fun showGameResult(firstFactor: Float, secondFactor: Float, text: String, gameType: TorsaRiaType) {
        // SetFactorsCommand stores the four arguments, and its apply calls showGameResult with
        // them in the same order.
        val command = SetFactorsCommand(firstFactor, secondFactor, text, gameType)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showGameResult(firstFactor, secondFactor, text, gameType)
        }

        viewCommands.afterApply(command)
    }

    override fun startGame() {
        // This command is queued by CasinoStartFinishStrategy rather than AddToEndSingleStrategy,
        // so that strategy decides how start commands are kept and replayed.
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

    override fun showWin(factor: Float) {
        // ShowFinishDialog2Command shares the tag showFinishDialog with the two showFinishDialog
        // commands. AddToEndSingleStrategy matches queued commands by class, so a queued showWin
        // is not replaced by either of them.
        val command = ShowFinishDialog2Command(factor)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showWin(factor)
        }

        viewCommands.afterApply(command)
    }

    override fun showBonus(bonus: LuckyWheelBonus) {
        // OnBonusLoadedCommand calls showBonus, while ShowBonusCommand calls showSelectedBonus.
        // Because they are different classes, both can sit in the queue at once.
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBonus(bonus)
        }

        viewCommands.afterApply(command)
    }

    override fun showFinishDialog(factor: Float, state: FinishCasinoDialogUtils.FinishState, id: Long, callback: () -> Unit) {
        // The callback lambda is stored in the command, so any view it is replayed to receives the
        // same callback object. A newer call of this overload replaces the older one, but the
        // overload without id uses its own class and is kept alongside it.
        val command = ShowFinishDialog1Command(factor, state, id, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFinishDialog(factor, state, id, callback)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        // The command class is ShowInsufficientFundsDialogCommand, but its apply calls
        // showMessage. Under AddToEndSingleStrategy the last message stays queued and is shown
        // again to a view attached later, not just once.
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

    override fun setPlayEnabled(enabled: Boolean) {
        // EnableViewsCommand carries the flag to setPlayEnabled; only the latest flag is replayed.
        val command = EnableViewsCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setPlayEnabled(enabled)
        }

        viewCommands.afterApply(command)
    }

    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        // ShowBonusCommand calls showSelectedBonus, not showBonus.
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSelectedBonus(bonus)
        }

        viewCommands.afterApply(command)
    }

    override fun showBonusesEmpty() {
        // showBonusesEmpty, showBonusesLoading, showBonusesList and hideBonuses each use their own
        // command class, so the queue keeps one of each rather than one overall. Each new call
        // moves its command to the end, and replay runs in queue order. For example, loading, then
        // list, then loading replays list and then loading.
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

    override fun hideGameControls() {
        // OnBackCommand calls hideGameControls and OnAccountChangedCommand calls showGameControls.
        // As separate classes both stay queued, and whichever was called later replays last.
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

    override fun showBalance(balance: SimpleBalance) {
        // The balance object is stored as passed and replayed to views attached later.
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

    override fun showGameInProgress() {
        // IsNotPrimaryBalanceCommand's apply calls showGameInProgress.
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

    override fun showGameNumber(bonusId: Long) {
        // The Long is stored in OnUpdateBonusIdCommand and replayed as the argument to
        // showGameNumber.
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showGameNumber(bonusId)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        // OneExecutionStateStrategy removes this command in afterApply once the views have
        // received it, so the error is not replayed to later views. With no view attached it stays
        // queued and runs once on the next attach.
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

    override fun setLoadingVisible(enabled: Boolean) {
        // SetBackArrowColorCommand carries this flag to setLoadingVisible.
        val command = SetBackArrowColorCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setLoadingVisible(enabled)
        }

        viewCommands.afterApply(command)
    }

    override fun finishGame() {
        // This pairs with startGame, and both are queued by CasinoStartFinishStrategy.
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

    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, enabled: Boolean) {
        // The list and the enabled flag are stored together, so a later call replaces both in the
        // queue.
        val command = UpdateBonusesCommand(bonuses, enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateBonuses(bonuses, enabled)
        }

        viewCommands.afterApply(command)
    }

    override fun showFinishDialogWithListener(factor: Float, state: FinishCasinoDialogUtils.FinishState, listener: DialogInterface.OnDismissListener) {
        // The dismiss listener is stored in the command, so the same listener object reaches every
        // view the command is replayed to.
        val command = ShowSimpleFinishDialogCommand(factor, state, listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFinishDialogWithListener(factor, state, listener)
        }

        viewCommands.afterApply(command)
    }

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

    override fun reset() {
        // ResetCommand is queued by CasinoResetStrategy, so that strategy, not
        // AddToEndSingleStrategy, decides what happens to earlier queued commands.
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

    override fun showFinishDialog(factor: Float, state: FinishCasinoDialogUtils.FinishState, callback: () -> Unit) {
        // This overload uses ShowFinishDialogCommand, a separate class from
        // ShowFinishDialog1Command, so queued calls of the two overloads do not replace each
        // other.
        val command = ShowFinishDialogCommand(factor, state, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFinishDialog(factor, state, callback)
        }

        viewCommands.afterApply(command)
    }

    override fun setMantissa(mantissa: Int) {
        // Only the latest mantissa value is replayed.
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

    override fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>, bonus: LuckyWheelBonus, gameType: TorsaRiaType) {
        // The list, the selected bonus and the game type are replayed as one call, so the
        // selection always arrives together with its list.
        val command = SetBonusesCommand(bonuses, bonus, gameType)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showBonusesWithSelection(bonuses, bonus, gameType)
        }

        viewCommands.afterApply(command)
    }


    /**
     * Each inner command stores its call's arguments as fields, and its apply repeats the matching
     * view call. The first superclass argument is the command tag and the second is the strategy
     * class. Being inner, each command also holds the enclosing state instance.
     */
    inner class SetMantissaCommand(val mantissa: Int) : ViewCommand<LordaVexView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.setMantissa(mantissa)
        }
    }

    inner class OnBackCommand : ViewCommand<LordaVexView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.hideGameControls()
        }
    }

    inner class OnAccountChangedCommand : ViewCommand<LordaVexView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.showGameControls()
        }
    }

    inner class ShowSimpleFinishDialogCommand(val factor: Float, val state: FinishCasinoDialogUtils.FinishState, val listener: DialogInterface.OnDismissListener) : ViewCommand<LordaVexView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.showFinishDialogWithListener(factor, state, listener)
        }
    }

    inner class ResetCommand : ViewCommand<LordaVexView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.reset()
        }
    }

    inner class IsNotPrimaryBalanceCommand : ViewCommand<LordaVexView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.showGameInProgress()
        }
    }

    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) : ViewCommand<LordaVexView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.showBalance(balance)
        }
    }

    inner class EnableViewsCommand(val enabled: Boolean) : ViewCommand<LordaVexView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.setPlayEnabled(enabled)
        }
    }

    /**
     * Start and finish commands share CasinoStartFinishStrategy, so that strategy handles both in
     * the queue.
     */
    inner class OnGameStartedCommand : ViewCommand<LordaVexView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.startGame()
        }
    }

    inner class SetBackArrowColorCommand(val enabled: Boolean) : ViewCommand<LordaVexView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.setLoadingVisible(enabled)
        }
    }

    inner class OnUpdateBonusIdCommand(val bonusId: Long) : ViewCommand<LordaVexView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.showGameNumber(bonusId)
        }
    }

    inner class OnGameFinishedCommand : ViewCommand<LordaVexView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.finishGame()
        }
    }

    inner class ShowFinishDialogCommand(val factor: Float, val state: FinishCasinoDialogUtils.FinishState, val callback: () -> Unit) : ViewCommand<LordaVexView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.showFinishDialog(factor, state, callback)
        }
    }

    inner class ShowInsufficientFundsDialogCommand(val message: String) : ViewCommand<LordaVexView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.showMessage(message)
        }
    }

    inner class ShowWaitDialogCommand(val visible: Boolean) : ViewCommand<LordaVexView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.showProgress(visible)
        }
    }

    /**
     * This is the only command in the class that uses OneExecutionStateStrategy.
     */
    inner class OnErrorCommand(val error: Throwable) : ViewCommand<LordaVexView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.showError(error)
        }
    }
    inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<LordaVexView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.hideBonuses()
        }
    }

    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) : ViewCommand<LordaVexView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.showBonus(bonus)
        }
    }

    inner class NewBetReleaseBonusViewCommand : ViewCommand<LordaVexView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.showBonusesEmpty()
        }
    }

    inner class DisableBonusViewCommand : ViewCommand<LordaVexView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.showBonusesLoading()
        }
    }

    /**
     * This command has the same tag as ShowFinishDialogCommand and ShowFinishDialog2Command. The
     * strategy matches by class, so the shared tag alone does not merge them.
     */
    inner class ShowFinishDialog1Command(val factor: Float, val state: FinishCasinoDialogUtils.FinishState, val id: Long, val callback: () -> Unit) : ViewCommand<LordaVexView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.showFinishDialog(factor, state, id, callback)
        }
    }

    inner class ReleaseBonusViewCommand : ViewCommand<LordaVexView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.showBonusesList()
        }
    }

    inner class SetFactorsCommand(val firstFactor: Float, val secondFactor: Float, val text: String, val gameType: TorsaRiaType) : ViewCommand<LordaVexView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.showGameResult(firstFactor, secondFactor, text, gameType)
        }
    }

    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val enabled: Boolean) : ViewCommand<LordaVexView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.updateBonuses(bonuses, enabled)
        }
    }

    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) : ViewCommand<LordaVexView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.showSelectedBonus(bonus)
        }
    }

    inner class SetBonusesCommand(val bonuses: List<LuckyWheelBonus>, val bonus: LuckyWheelBonus, val gameType: TorsaRiaType) : ViewCommand<LordaVexView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.showBonusesWithSelection(bonuses, bonus, gameType)
        }
    }

    /**
     * Its apply calls showWin with only the factor.
     */
    inner class ShowFinishDialog2Command(val factor: Float) : ViewCommand<LordaVexView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.showWin(factor)
        }
    }

    /**
     * Holding question and coefficients together lets replay restore both in a single setGameState
     * call.
     */
    inner class SetGameStateCommand(val question: LordaVexQuestion, val coefficients: List<Double>) : ViewCommand<LordaVexView>("setGameState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.setGameState(question, coefficients)
        }
    }

    inner class ShowResultCommand(val card: CasinoCard, val factor: Float) : ViewCommand<LordaVexView>("showResult", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.showResult(card, factor)
        }
    }

    /**
     * Keeps the latest LordaVexUserChoice so that a view attached later shows the same selection.
     */
    inner class SetSelectionCommand(val choice: LordaVexUserChoice) : ViewCommand<LordaVexView>("setSelection", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.setSelection(choice)
        }
    }

    /**
     * Replays the last showValueChoice flag to views attached later.
     */
    inner class ShowValueChoiceCommand(val value: Boolean) : ViewCommand<LordaVexView>("showValueChoice", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LordaVexView) {
            view.showValueChoice(value)
        }
    }
}
