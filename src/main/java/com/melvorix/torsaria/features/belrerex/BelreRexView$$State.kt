/*
 * Implements BelreRexView as a Moxy view state: each interface call is wrapped in a ViewCommand,
 * passed to the command queue (viewCommands), and then sent to every attached view. Each command's
 * strategy decides whether it stays queued for views that attach later, replaces an earlier
 * command of its kind, or is dropped once executed. Every forwarding method runs the same steps in
 * order: beforeApply, an early return when no view is attached, a direct call on each view, then
 * afterApply. The inner command classes hold the call arguments and call the same view method
 * again when replayed.
 */
package com.melvorix.torsaria.features.belrerex

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.torsaria.features.belrerex.models.BelreRexCombinations
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Records every view call as a command so it can be replayed to views attached later,
 * and forwards it to the currently attached views.
 */
class `BelreRexView$$State` : ZenviTraViewState<BelreRexView>(), BelreRexView {
    /**
     * beforeApply runs first, so the command is recorded even when no view is attached. With
     * AddToEndSingleStrategy an earlier ShowWaitDialogCommand is removed and the new one is
     * appended. For example, showProgress(true) followed by showProgress(false) leaves only false
     * to replay to a view that attaches later.
     */
    override fun showProgress(visible: Boolean) {
        val command: ViewCommand<BelreRexView> = ShowWaitDialogCommand(visible)
        viewCommands.beforeApply(command)
        // Returning here skips the forwarding and afterApply, but the command already sits in the
        // queue. It is applied when a view attaches, so calls made while the screen is detached
        // are not lost.
        if (hasNotView()) return
        // Each attached view gets the method call directly, with the same arguments, instead of
        // going through command.apply.
        views.forEach {
            it.showProgress(visible)
        }
        // afterApply gives the strategy its chance to remove the command after execution. For
        // AddToEndSingleStrategy the command stays queued so it can be replayed.
        viewCommands.afterApply(command)
    }

    /**
     * The two factors, the currency symbol and the game type are stored unchanged in
     * SetFactorsCommand and passed to showGameResult again on replay.
     */
    override fun showGameResult(minFactor: Float, maxFactor: Float, currencySymbol: String, gameType: TorsaRiaType) {
        val command: ViewCommand<BelreRexView> = SetFactorsCommand(minFactor, maxFactor, currencySymbol, gameType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showGameResult(minFactor, maxFactor, currencySymbol, gameType)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OnGameStartedCommand uses CasinoStartFinishStrategy rather than AddToEndSingleStrategy. That
     * strategy, which finishGame's command shares, decides how this command is kept in or removed
     * from the replay queue.
     */
    override fun startGame() {
        val command: ViewCommand<BelreRexView> = OnGameStartedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.startGame()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The win sum is stored in ShowFinishDialog2Command. A view that attaches after the round
     * still receives showWin with that amount, unless a newer showWin has replaced it.
     */
    override fun showWin(sum: Float) {
        val command: ViewCommand<BelreRexView> = ShowFinishDialog2Command(sum)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showWin(sum)
        }
        viewCommands.afterApply(command)
    }

    override fun showBonus(lastSelectedBonus: LuckyWheelBonus) {
        val command: ViewCommand<BelreRexView> = OnBonusLoadedCommand(lastSelectedBonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonus(lastSelectedBonus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The callback lambda stays inside ShowFinishDialog1Command as long as that command is queued,
     * so a replay hands the same callback to a newly attached view. The overload without
     * newBalanceId queues a separate command class, so each overload keeps its own latest entry.
     */
    override fun showFinishDialog(
        winSum: Float,
        state: FinishCasinoDialogUtils.FinishState,
        newBalanceId: Long,
        callback: () -> Unit
    ) {
        val command: ViewCommand<BelreRexView> =
            ShowFinishDialog1Command(winSum, state, newBalanceId, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showFinishDialog(winSum, state, newBalanceId, callback)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest message is kept for replay. A message queued while no view was attached is
     * replaced by the next showMessage before any view sees it.
     */
    override fun showMessage(msg: String) {
        val command: ViewCommand<BelreRexView> = ShowInsufficientFundsDialogCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showMessage(msg)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stored as EnableViewsCommand, so a recreated view gets back the last enabled flag passed
     * here.
     */
    override fun setPlayEnabled(isVisible: Boolean) {
        val command: ViewCommand<BelreRexView> = EnableViewsCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setPlayEnabled(isVisible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The selected bonus is kept in ShowBonusCommand and shown again on replay until another
     * showSelectedBonus replaces it.
     */
    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command: ViewCommand<BelreRexView> = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showSelectedBonus(bonus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * NewBetReleaseBonusViewCommand takes no arguments. Calling this again only moves the command
     * to the end of the queue.
     */
    override fun showBonusesEmpty() {
        val command: ViewCommand<BelreRexView> = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonusesEmpty()
        }
        viewCommands.afterApply(command)
    }

    /**
     * hideGameControls and showGameControls queue different command classes, so both can sit in
     * the queue, and replay follows queue order. For example, hide, show, hide leaves the queue as
     * show then hide, so a replayed view ends with the controls hidden.
     */
    override fun hideGameControls() {
        val command: ViewCommand<BelreRexView> = OnBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideGameControls()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replay restores only the last balance passed here.
     */
    override fun showBalance(simpleBalance: SimpleBalance) {
        val command: ViewCommand<BelreRexView> = UpdateCurrentBalanceCommand(simpleBalance)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBalance(simpleBalance)
        }
        viewCommands.afterApply(command)
    }

    /**
     * IsNotPrimaryBalanceCommand has no arguments, so replay just repeats showGameInProgress once.
     */
    override fun showGameInProgress() {
        val command: ViewCommand<BelreRexView> = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showGameInProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showGameControls() {
        val command: ViewCommand<BelreRexView> = OnAccountChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showGameControls()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Long is stored in OnUpdateBonusIdCommand. Only the most recent value is replayed.
     */
    override fun showGameNumber(newBalanceId: Long) {
        val command: ViewCommand<BelreRexView> = OnUpdateBonusIdCommand(newBalanceId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showGameNumber(newBalanceId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OnErrorCommand uses OneExecutionStateStrategy: afterApply removes it once the attached views
     * have shown it, so a view that attaches later does not see the error again. If no view is
     * attached, the error waits in the queue and is shown once to the next view.
     */
    override fun showError(e: Throwable) {
        val command: ViewCommand<BelreRexView> = OnErrorCommand(e)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showError(e)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The three cards, the combination list and the win sum travel together in one
     * ShowResultCommand, so a replay always shows a consistent result, and only the latest one is
     * kept.
     */
    override fun showResult(
        firstCasinoCard: CasinoCard, secondCasinoCard: CasinoCard,
        thirdCasinoCard: CasinoCard, combinations: List<BelreRexCombinations>, winSum: Float
    ) {
        val command: ViewCommand<BelreRexView> = ShowResultCommand(firstCasinoCard, secondCasinoCard, thirdCasinoCard, combinations, winSum)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showResult(firstCasinoCard, secondCasinoCard, thirdCasinoCard, combinations, winSum)
        }
        viewCommands.afterApply(command)
    }

    /**
     * SetBackArrowColorCommand is a different class from showProgress's command, so the two
     * loading flags are queued and replayed independently.
     */
    override fun setLoadingVisible(isVisible: Boolean) {
        val command: ViewCommand<BelreRexView> = SetBackArrowColorCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setLoadingVisible(isVisible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OnGameFinishedCommand shares CasinoStartFinishStrategy with startGame's command, so that
     * strategy sees both start and finish commands.
     */
    override fun finishGame() {
        val command: ViewCommand<BelreRexView> = OnGameFinishedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.finishGame()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The bonus list and the selection flag are replayed together as one UpdateBonusesCommand. A
     * later call replaces both.
     */
    override fun updateBonuses(
        availableBonuses: List<LuckyWheelBonus>,
        isSelected: Boolean
    ) {
        val command: ViewCommand<BelreRexView> = UpdateBonusesCommand(availableBonuses, isSelected)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.updateBonuses(availableBonuses, isSelected)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The dismiss listener is held by ShowSimpleFinishDialogCommand while it is queued and is
     * passed unchanged to each view that receives the replay.
     */
    override fun showFinishDialogWithListener(
        winSum: Float,
        state: FinishCasinoDialogUtils.FinishState,
        listener: DialogInterface.OnDismissListener
    ) {
        val command: ViewCommand<BelreRexView> = ShowSimpleFinishDialogCommand(winSum, state, listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showFinishDialogWithListener(winSum, state, listener)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showBonusesLoading, hideBonuses, showBonusesList and showBonusesEmpty each queue their own
     * command class. Several bonus-panel states can therefore be queued at once, and the one
     * called last is replayed last.
     */
    override fun showBonusesLoading() {
        val command: ViewCommand<BelreRexView> = DisableBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonusesLoading()
        }
        viewCommands.afterApply(command)
    }

    override fun hideBonuses() {
        val command: ViewCommand<BelreRexView> = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideBonuses()
        }
        viewCommands.afterApply(command)
    }

    /**
     * ResetCommand is the only command using CasinoResetStrategy, which decides what happens to
     * the queue when reset is called.
     */
    override fun reset() {
        val command: ViewCommand<BelreRexView> = ResetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.reset()
        }
        viewCommands.afterApply(command)
    }

    /**
     * This overload queues ShowFinishDialogCommand. It carries no balance id, and its callback is
     * retained the same way as in the other overload.
     */
    override fun showFinishDialog(
        winSum: Float,
        state: FinishCasinoDialogUtils.FinishState,
        callback: () -> Unit
    ) {
        val command: ViewCommand<BelreRexView> = ShowFinishDialogCommand(winSum, state, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showFinishDialog(winSum, state, callback)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The count is stored as given and replayed unchanged, with no range check here.
     */
    override fun setMantissa(count: Int) {
        val command: ViewCommand<BelreRexView> = SetMantissaCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setMantissa(count)
        }
        viewCommands.afterApply(command)
    }

    override fun showBonusesList() {
        val command: ViewCommand<BelreRexView> = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonusesList()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The available list, the selected bonus and the game type are kept together, so replay
     * restores the whole selection state in one call.
     */
    override fun showBonusesWithSelection(
        availableBonuses: List<LuckyWheelBonus>,
        selectedBonus: LuckyWheelBonus,
        subtypeThimbles: TorsaRiaType
    ) {
        val command: ViewCommand<BelreRexView> = SetBonusesCommand(availableBonuses, selectedBonus, subtypeThimbles)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonusesWithSelection(availableBonuses, selectedBonus, subtypeThimbles)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowWaitDialogCommand constructor(@JvmField val visible: Boolean) : ViewCommand<BelreRexView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.showProgress(visible)
        }
    }

    /**
     * apply runs on replay only when the error was queued while no view was attached, because the
     * strategy drops the command after its first execution.
     */
    inner class OnErrorCommand constructor(@JvmField val e: Throwable) : ViewCommand<BelreRexView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.showError(e)
        }
    }

    inner class UpdateCurrentBalanceCommand constructor(@JvmField val simpleBalance: SimpleBalance) : ViewCommand<BelreRexView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.showBalance(simpleBalance)
        }
    }

    inner class IsNotPrimaryBalanceCommand : ViewCommand<BelreRexView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.showGameInProgress()
        }
    }

    inner class OnBackCommand : ViewCommand<BelreRexView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.hideGameControls()
        }
    }

    inner class ShowSimpleFinishDialogCommand constructor(
        @JvmField val winSum: Float,
        @JvmField val state: FinishCasinoDialogUtils.FinishState,
        @JvmField val listener: DialogInterface.OnDismissListener
    ) : ViewCommand<BelreRexView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.showFinishDialogWithListener(winSum, state, listener)
        }
    }

    inner class SetBackArrowColorCommand constructor(@JvmField val isVisible: Boolean) : ViewCommand<BelreRexView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.setLoadingVisible(isVisible)
        }
    }

    inner class ShowInsufficientFundsDialogCommand constructor(@JvmField val msg: String) : ViewCommand<BelreRexView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.showMessage(msg)
        }
    }

    /**
     * The three finish-dialog commands carry the same tag string but are distinct classes, each
     * built by a different view method.
     */
    inner class ShowFinishDialog2Command constructor(@JvmField val sum: Float) : ViewCommand<BelreRexView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.showWin(sum)
        }
    }

    /**
     * Keeps the callback so a replay hands the same lambda to the view.
     */
    inner class ShowFinishDialog1Command constructor(
        @JvmField val winSum: Float,
        @JvmField val state: FinishCasinoDialogUtils.FinishState,
        @JvmField val newBalanceId: Long,
        @JvmField val callback: () -> Unit
    ) : ViewCommand<BelreRexView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.showFinishDialog(winSum, state, newBalanceId, callback)
        }
    }

    inner class ShowFinishDialogCommand constructor(
        @JvmField val winSum: Float,
        @JvmField val state: FinishCasinoDialogUtils.FinishState,
        @JvmField val callback: () -> Unit
) : ViewCommand<BelreRexView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.showFinishDialog(winSum, state, callback)
        }
    }

    inner class OnUpdateBonusIdCommand constructor(@JvmField val newBalanceId: Long) : ViewCommand<BelreRexView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.showGameNumber(newBalanceId)
        }
    }

    /**
     * OnGameFinishedCommand and OnGameStartedCommand share CasinoStartFinishStrategy, which
     * decides their queue handling together.
     */
    inner class OnGameFinishedCommand : ViewCommand<BelreRexView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.finishGame()
        }
    }

    inner class OnGameStartedCommand : ViewCommand<BelreRexView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.startGame()
        }
    }

    inner class SetFactorsCommand constructor(
        @JvmField val minFactor: Float,
        @JvmField val maxFactor: Float,
        @JvmField val currencySymbol: String,
        @JvmField val gameType: TorsaRiaType
) : ViewCommand<BelreRexView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.showGameResult(minFactor, maxFactor, currencySymbol, gameType)
        }
    }

    /**
     * Uses CasinoResetStrategy rather than AddToEndSingleStrategy.
     */
    inner class ResetCommand : ViewCommand<BelreRexView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.reset()
        }
    }

    inner class SetMantissaCommand constructor(@JvmField val count: Int) : ViewCommand<BelreRexView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.setMantissa(count)
        }
    }

    inner class OnAccountChangedCommand : ViewCommand<BelreRexView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.showGameControls()
        }
    }

    inner class EnableViewsCommand constructor(@JvmField val isVisible: Boolean) : ViewCommand<BelreRexView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.setPlayEnabled(isVisible)
        }
    }

    inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<BelreRexView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.hideBonuses()
        }
    }

    inner class NewBetReleaseBonusViewCommand : ViewCommand<BelreRexView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.showBonusesEmpty()
        }
    }

    inner class DisableBonusViewCommand : ViewCommand<BelreRexView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.showBonusesLoading()
        }
    }

    /**
     * Forwards to showBonus, not showSelectedBonus, which ShowBonusCommand forwards to.
     */
    inner class OnBonusLoadedCommand constructor(@JvmField val lastSelectedBonus: LuckyWheelBonus) : ViewCommand<BelreRexView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.showBonus(lastSelectedBonus)
        }
    }

    inner class ReleaseBonusViewCommand : ViewCommand<BelreRexView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.showBonusesList()
        }
    }

    inner class ShowBonusCommand constructor(@JvmField val selectedBonus: LuckyWheelBonus) : ViewCommand<BelreRexView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.showSelectedBonus(selectedBonus)
        }
    }

    /**
     * Replays both the bonus list and the flag in one view call.
     */
    inner class UpdateBonusesCommand constructor(@JvmField val availableBonuses: List<LuckyWheelBonus>, @JvmField val isSelected: Boolean) : ViewCommand<BelreRexView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.updateBonuses(availableBonuses, isSelected)
        }
    }

    /**
     * Bundles the list, the selected bonus and the type, so they are replayed in one call.
     */
    inner class SetBonusesCommand constructor(
        @JvmField val availableBonuses: List<LuckyWheelBonus>,
        @JvmField val selectedBonus: LuckyWheelBonus,
        @JvmField val subtypeThimbles: TorsaRiaType
    ) : ViewCommand<BelreRexView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.showBonusesWithSelection(availableBonuses, selectedBonus, subtypeThimbles)
        }
    }

    /**
     * Holds every value showResult needs, so a view attaching after the round can redraw the full
     * result.
     */
    inner class ShowResultCommand constructor(
        @JvmField val firstCasinoCard: CasinoCard,
        @JvmField val secondCasinoCard: CasinoCard,
        @JvmField val thirdCasinoCard: CasinoCard,
        @JvmField val combinations: List<BelreRexCombinations>,
        @JvmField val winSum: Float
    ) : ViewCommand<BelreRexView>("showResult", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelreRexView) {
            view.showResult(firstCasinoCard, secondCasinoCard, thirdCasinoCard, combinations, winSum)
        }
    }
}
