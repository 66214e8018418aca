/*
 * Stands between a presenter and any attached SolitaireView: each call is wrapped in a command,
 * recorded in the Moxy command queue, then forwarded to every attached view. The queue lets a view
 * that attaches later, for example after recreation, be replayed the state it missed. Every
 * override follows the same order: build the command, call beforeApply so its strategy updates the
 * queue, stop if no view is attached, call each view, then call afterApply so the strategy can
 * drop one-shot commands. The inner command classes carry the arguments and a tag, and their apply
 * repeats the same view call on replay.
 */
package com.melvorix.torsaria.features.solitaire

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.solitaire.models.GameSit
import com.melvorix.torsaria.features.solitaire.models.SolitaireGameStatus
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils.FinishState
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements every SolitaireView method, including those inherited from NewOneXBonusesView;
 * viewCommands, views and hasNotView are inherited through ZenviTraViewState.
 */
class `SolitaireView$$State` : ZenviTraViewState<SolitaireView>(), SolitaireView {

    /**
     * beforeApply runs before the attached-view check, so with no view the command is still queued
     * and reaches the next view on attach; afterApply is skipped in that case.
     */
    override fun showProgressBar(show: Boolean) {
        val command = ShowProgressBarCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showProgressBar(show)
        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleStrategy a newer bonus list replaces the earlier queued one, so a
     * reattached view gets only the last list together with its setSpinText flag.
     */
    override fun updateBonuses(list: List<LuckyWheelBonus>, setSpinText: Boolean) {
        val command = UpdateBonusesCommand(list, setSpinText)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.updateBonuses(list, setSpinText)
        viewCommands.afterApply(command)
    }

    /**
     * enableButton has no annotation of its own on SolitaireView and takes the type-level
     * AddToEndSingleStrategy, which this command also names explicitly.
     */
    override fun enableButton(enabled: Boolean) {
        val command = EnableButtonCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.enableButton(enabled)
        viewCommands.afterApply(command)
    }

    /**
     * Queued under the tag setBonuses; the selection and type travel with the list, so a replay
     * restores all three together.
     */
    override fun showBonusesWithSelection(
        bonuses: List<LuckyWheelBonus>,
        selectedBonus: LuckyWheelBonus,
        type: TorsaRiaType
    ) {
        val command = SetBonusesCommand(bonuses, selectedBonus, type)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBonusesWithSelection(bonuses, selectedBonus, type)
        viewCommands.afterApply(command)
    }

    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showSelectedBonus(bonus)
        viewCommands.afterApply(command)
    }

    /**
     * The list, loading and empty bonus states each use their own command class and tag, so each
     * keeps its own latest entry; the one called most recently sits last in the queue and is
     * replayed last.
     */
    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBonusesList()
        viewCommands.afterApply(command)
    }

    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBonusesLoading()
        viewCommands.afterApply(command)
    }

    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBonusesEmpty()
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest balance stays queued, so a reattached view sees the newest SimpleBalance,
     * not each intermediate one.
     */
    override fun showBalance(balanceInfo: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balanceInfo)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBalance(balanceInfo)
        viewCommands.afterApply(command)
    }

    /**
     * startGame and finishGame both use CasinoStartFinishStrategy, so how their entries displace
     * each other in the queue is decided by that strategy.
     */
    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.startGame()
        viewCommands.afterApply(command)
    }

    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.finishGame()
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy keeps the error queued only until it is delivered: afterApply
     * removes it, so it is not shown again on reattach. With no view attached, the early return
     * skips afterApply and the error waits for the next view, then is dropped after that delivery.
     */
    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showError(throwable)
        viewCommands.afterApply(command)
    }

    /**
     * beforeApply hands this command to CasinoResetStrategy, which decides what happens to the
     * queued commands.
     */
    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.reset()
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest mantissa is kept for replay.
     */
    override fun setMantissa(mantissa: Int) {
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setMantissa(mantissa)
        viewCommands.afterApply(command)
    }

    /**
     * Wrapped as SetFactorsCommand under the tag setFactors; its fields value, secondValue, newSum
     * and type hold newFactor, nextFactor, sum and prize in that order.
     */
    override fun showGameResult(newFactor: Float, nextFactor: Float, sum: String, prize: TorsaRiaType) {
        val command = SetFactorsCommand(newFactor, nextFactor, sum, prize)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showGameResult(newFactor, nextFactor, sum, prize)
        viewCommands.afterApply(command)
    }

    override fun showGameNumber(bonusId: Long) {
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showGameNumber(bonusId)
        viewCommands.afterApply(command)
    }

    /**
     * Routed through SetBackArrowColorCommand, whose apply calls setLoadingVisible; the apply
     * body, not the class name or tag, decides what runs.
     */
    override fun setLoadingVisible(isVisible: Boolean) {
        val command = SetBackArrowColorCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setLoadingVisible(isVisible)
        viewCommands.afterApply(command)
    }

    /**
     * Queued with AddToEndSingleStrategy rather than a one-shot strategy, so the last message
     * stays in the queue and is shown again to any view that attaches later.
     */
    override fun showMessage(message: String) {
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMessage(message)
        viewCommands.afterApply(command)
    }

    /**
     * Routed through ShowFinishDialog2Command, whose apply calls showWin rather than
     * showFinishDialog.
     */
    override fun showWin(win: Float) {
        val command = ShowFinishDialog2Command(win)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showWin(win)
        viewCommands.afterApply(command)
    }

    /**
     * Overload with newSum; ShowFinishDialog1Command keeps the callback, so a replay on a new view
     * hands the same lambda to it again.
     */
    override fun showFinishDialog(win: Float, status: FinishState, newSum: Long, callback: () -> Unit) {
        val command = ShowFinishDialog1Command(win, status, newSum, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showFinishDialog(win, status, newSum, callback)
        viewCommands.afterApply(command)
    }

    /**
     * Overload without newSum; ShowFinishDialogCommand keeps win, status and callback for replay.
     */
    override fun showFinishDialog(win: Float, status: FinishState, callback: () -> Unit) {
        val command = ShowFinishDialogCommand(win, status, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showFinishDialog(win, status, callback)
        viewCommands.afterApply(command)
    }

    /**
     * The dismiss listener is held by the queued command, so it stays referenced for as long as
     * that command remains in the queue.
     */
    override fun showFinishDialogWithListener(win: Float, status: FinishState, listener: DialogInterface.OnDismissListener) {
        val command = ShowSimpleFinishDialogCommand(win, status, listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showFinishDialogWithListener(win, status, listener)
        viewCommands.afterApply(command)
    }

    /**
     * EnableViewsCommand is separate from EnableButtonCommand and BlockFieldCommand, so play, the
     * button and the field each replay their own last state.
     */
    override fun setPlayEnabled(enabled: Boolean) {
        val command = EnableViewsCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setPlayEnabled(enabled)
        viewCommands.afterApply(command)
    }

    /**
     * The class and tag differ from the call here too; apply calls hideBonuses.
     */
    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideBonuses()
        viewCommands.afterApply(command)
    }

    /**
     * Goes through IsNotPrimaryBalanceCommand, whose apply calls showGameInProgress.
     */
    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showGameInProgress()
        viewCommands.afterApply(command)
    }

    /**
     * showGameControls and hideGameControls use different command classes, so both can sit in the
     * queue and replay in the order last called. For example, show, hide, show leaves hide then
     * show in the queue, so the controls end up shown.
     */
    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showGameControls()
        viewCommands.afterApply(command)
    }

    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideGameControls()
        viewCommands.afterApply(command)
    }

    override fun showBonus(bonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBonus(bonus)
        viewCommands.afterApply(command)
    }

    /**
     * ShowWaitDialogCommand is separate from ShowProgressBarCommand, so showProgress and
     * showProgressBar each keep their own last state.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showProgress(show)
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest GameSit is kept for replay, so a reattached view redraws from that single
     * value, not from each step.
     */
    override fun updateGame(sit: GameSit) {
        val command = UpdateGameCommand(sit)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.updateGame(sit)
        viewCommands.afterApply(command)
    }

    /**
     * The four arguments are stored in one command, so a replay restores status, both factors and
     * enableTake from the same call.
     */
    override fun setGameStatus(status: SolitaireGameStatus, factor: Float, nextFactor: Float, enableTake: Boolean) {
        val command = SetGameStatusCommand(status, factor, nextFactor, enableTake)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setGameStatus(status, factor, nextFactor, enableTake)
        viewCommands.afterApply(command)
    }

    override fun blockField(block: Boolean) {
        val command = BlockFieldCommand(block)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.blockField(block)
        viewCommands.afterApply(command)
    }

    /**
     * showCard and updateGame use separate command classes, so a replay applies the last card
     * reveal and the last full update in whichever order they were last called.
     */
    override fun showCard(sit: GameSit, open: Boolean) {
        val command = ShowCardCommand(sit, open)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showCard(sit, open)
        viewCommands.afterApply(command)
    }

    /**
     * Each command is an inner class of this state; the tag and strategy class are passed to
     * ViewCommand, and apply repeats the stored call on whichever view is being updated or
     * replayed.
     */
    inner class ShowProgressBarCommand(val show: Boolean) :
        ViewCommand<SolitaireView>("showProgressBar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.showProgressBar(show)
    }

    inner class BlockFieldCommand(val block: Boolean) :
        ViewCommand<SolitaireView>("blockField", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.blockField(block)
    }

    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val setSpinText: Boolean) :
        ViewCommand<SolitaireView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.updateBonuses(bonuses, setSpinText)
    }

    inner class EnableButtonCommand(val enabled: Boolean) :
        ViewCommand<SolitaireView>("enableButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.enableButton(enabled)
    }

    inner class SetBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val selectedBonus: LuckyWheelBonus,
        val type: TorsaRiaType
    ) : ViewCommand<SolitaireView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.showBonusesWithSelection(bonuses, selectedBonus, type)
    }

    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) :
        ViewCommand<SolitaireView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.showSelectedBonus(bonus)
    }

    inner class ReleaseBonusViewCommand :
        ViewCommand<SolitaireView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.showBonusesList()
    }

    inner class DisableBonusViewCommand :
        ViewCommand<SolitaireView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.showBonusesLoading()
    }

    inner class NewBetReleaseBonusViewCommand :
        ViewCommand<SolitaireView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.showBonusesEmpty()
    }

    inner class UpdateCurrentBalanceCommand(val amount: SimpleBalance) :
        ViewCommand<SolitaireView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.showBalance(amount)
    }

    inner class OnGameStartedCommand :
        ViewCommand<SolitaireView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.startGame()
    }

    inner class OnGameFinishedCommand :
        ViewCommand<SolitaireView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.finishGame()
    }

    /**
     * The Throwable is held in the field named text and passed unchanged to showError.
     */
    inner class OnErrorCommand(val text: Throwable) :
        ViewCommand<SolitaireView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.showError(text)
    }

    inner class ResetCommand : ViewCommand<SolitaireView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.reset()
    }

    inner class SetMantissaCommand(val mantissa: Int) :
        ViewCommand<SolitaireView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.setMantissa(mantissa)
    }

    inner class SetFactorsCommand(
        val value: Float,
        val secondValue: Float,
        val newSum: String,
        val type: TorsaRiaType
    ) : ViewCommand<SolitaireView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.showGameResult(value, secondValue, newSum, type)
    }

    inner class OnUpdateBonusIdCommand(val bonusId: Long) :
        ViewCommand<SolitaireView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.showGameNumber(bonusId)
    }

    inner class SetBackArrowColorCommand(val isVisible: Boolean) :
        ViewCommand<SolitaireView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.setLoadingVisible(isVisible)
    }

    inner class ShowInsufficientFundsDialogCommand(val message: String) :
        ViewCommand<SolitaireView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.showMessage(message)
    }

    /**
     * Three command classes use the tag showFinishDialog, yet each is its own class with its own
     * arguments, so each keeps its own queued entry.
     */
    inner class ShowFinishDialog2Command(val win: Float) :
        ViewCommand<SolitaireView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.showWin(win)
    }

    inner class ShowFinishDialog1Command(val win: Float, val status: FinishState, val newSum: Long, val callback: () -> Unit) :
        ViewCommand<SolitaireView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.showFinishDialog(win, status, newSum, callback)
    }

    inner class ShowFinishDialogCommand(val win: Float, val status: FinishState, val callback: () -> Unit) :
        ViewCommand<SolitaireView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.showFinishDialog(win, status, callback)
    }

    inner class ShowSimpleFinishDialogCommand(val win: Float, val status: FinishState, val listener: DialogInterface.OnDismissListener) :
        ViewCommand<SolitaireView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.showFinishDialogWithListener(win, status, listener)
    }

    inner class EnableViewsCommand(val enabled: Boolean) :
        ViewCommand<SolitaireView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.setPlayEnabled(enabled)
    }

    inner class ShowMessageMoreThanOneExodusCommand :
        ViewCommand<SolitaireView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.hideBonuses()
    }

    inner class IsNotPrimaryBalanceCommand :
        ViewCommand<SolitaireView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.showGameInProgress()
    }

    inner class OnAccountChangedCommand :
        ViewCommand<SolitaireView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.showGameControls()
    }

    inner class OnBackCommand : ViewCommand<SolitaireView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.hideGameControls()
    }

    /**
     * Holds the bonus for showBonus; showSelectedBonus uses the separate class ShowBonusCommand
     * despite the similar name.
     */
    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) :
        ViewCommand<SolitaireView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.showBonus(bonus)
    }

    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<SolitaireView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.showProgress(show)
    }

    inner class UpdateGameCommand(val sit: GameSit) :
        ViewCommand<SolitaireView>("updateGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.updateGame(sit)
    }

    inner class SetGameStatusCommand(
        val status: SolitaireGameStatus,
        val factor: Float,
        val nextFactor: Float,
        val enableTake: Boolean
    ) : ViewCommand<SolitaireView>("setGameStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.setGameStatus(status, factor, nextFactor, enableTake)
    }

    /**
     * Stores the GameSit with the open flag, so a replayed card appears open or closed as last
     * requested.
     */
    inner class ShowCardCommand(
        val sit: GameSit,
        val open: Boolean
    ) : ViewCommand<SolitaireView>("showCard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SolitaireView) = view.showCard(sit, open)
    }
}
