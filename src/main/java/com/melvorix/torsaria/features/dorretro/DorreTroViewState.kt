/*
 * Records each DorreTroView call as a ViewCommand and forwards it to the attached views. A
 * presenter calls an override here, which packs the arguments into an inner command class, queues
 * it, and calls the same method on every attached view. When a view attaches later, the matching
 * command's apply re-invokes that view method with the stored arguments. The strategy is chosen
 * per command class: most use AddToEndSingleStrategy, showError uses OneExecutionStateStrategy,
 * startGame and finishGame use CasinoStartFinishStrategy, and reset uses CasinoResetStrategy.
 * Several tags and class names differ from the view method they replay, so trace from the apply
 * body, not the name.
 */
package com.melvorix.torsaria.features.dorretro

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.dorretro.models.DorreTroGame
import com.melvorix.torsaria.features.dorretro.models.DorreTroProductType
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state for DorreTroView. Every call is recorded as a ViewCommand, and views that
 * attach later receive the retained commands in order. Each method follows the same steps: queue
 * the command, deliver it if views exist, then let the strategy prune.
 */
class DorreTroViewState : ZenviTraViewState<DorreTroView>(), DorreTroView {
    /**
     * Shows how every override in this class works. The argument is copied into a command before
     * any view sees it, so a view that attaches after this call still gets the same value.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        // Queuing comes before the view check, so the command is kept even when nothing is
        // attached. If this call were moved below the return, calls made while detached would be
        // lost.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply. Any pruning a strategy does after delivery runs only
        // when at least one view received the call.
        if (hasNotView()) return

        // Calls the view directly instead of command.apply. The result is the same, because each
        // apply just forwards the stored arguments.
        views.forEach { it.showProgress(show) }

        viewCommands.afterApply(command)
    }

    /**
     * The tag reads showWaitDialog, but apply replays showProgress. AddToEndSingleStrategy matches
     * by command class, so showProgress(true) followed by showProgress(false) leaves one queued
     * command holding false.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) :
            ViewCommand<DorreTroView>("showWaitDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.showProgress(show)

    }

    /**
     * All four values go into one SetFactorsCommand. A reattached view therefore gets the last
     * factor1, factor2, label and gameType together, never a mix from different calls.
     */
    override fun showGameResult(factor1: Float, factor2: Float, label: String, gameType: TorsaRiaType) {
        val command = SetFactorsCommand(
            factor1, factor2, label, gameType
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showGameResult(factor1, factor2, label, gameType) }

        viewCommands.afterApply(command)
    }

    /**
     * OnGameStartedCommand is queued under CasinoStartFinishStrategy, not AddToEndSingleStrategy.
     * Which earlier commands it keeps or removes depends on that strategy.
     */
    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.startGame() }

        viewCommands.afterApply(command)
    }

    /**
     * The command stores the bonuses list reference as passed in. A replay hands views that same
     * list object together with the amounts and message.
     */
    override fun showWinFinishDialog(
        amount: Float,
        message: String,
        winAmount: Float,
        bonuses: List<DorreTroGame.Result.Bonus>
    ) {
        val command = ShowWinFinishDialogCommand(
            amount, message, winAmount, bonuses
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showWinFinishDialog(amount, message, winAmount, bonuses) }

        viewCommands.afterApply(command)
    }

    /**
     * showWin goes through ShowFinishDialog2Command, whose tag is showFinishDialog, the same as
     * both showFinishDialog overloads. Pruning goes by class, so all three can be queued at once.
     */
    override fun showWin(amount: Float) {
        val command = ShowFinishDialog2Command(
            amount
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showWin(amount) }

        viewCommands.afterApply(command)
    }

    override fun showBonus(bonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(
                bonus
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showBonus(bonus) }

        viewCommands.afterApply(command)
    }

    /**
     * This overload takes an id and is stored in ShowFinishDialog1Command. The three-argument
     * overload below uses ShowFinishDialogCommand, so each overload keeps its own latest call.
     */
    override fun showFinishDialog(
        amount: Float,
        state: FinishCasinoDialogUtils.FinishState,
        id: Long,
        action: () -> Unit
    ) {
        // The action lambda is kept inside the queued command until it is pruned. A reattached
        // view receives the same lambda instance, not a new one.
        val command = ShowFinishDialog1Command(
                amount, state, id, action
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showFinishDialog(amount, state, id, action) }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest stepInfo and fruits map are kept. A reattached view redraws the field from
     * the last step, not from the sequence of earlier steps.
     */
    override fun showFruitField(stepInfo: DorreTroGame.Result.StepInfo, fruits: Map<DorreTroProductType, List<Float>>) {
        val command = ShowFruitFieldCommand(
            stepInfo, fruits
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showFruitField(stepInfo, fruits) }

        viewCommands.afterApply(command)
    }

    override fun showStartScreen() {
        val command = ShowStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showStartScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * Any message passes through ShowInsufficientFundsDialogCommand. Because it is retained rather
     * than run once, a view that reattaches is shown the last message again.
     */
    override fun showMessage(message: String) {
        val command = ShowInsufficientFundsDialogCommand(
                message
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    /**
     * EnableViewsCommand keeps only the last enabled flag. After setPlayEnabled(false) then
     * setPlayEnabled(true), a replay applies true only.
     */
    override fun setPlayEnabled(enabled: Boolean) {
        val command = EnableViewsCommand(
                enabled
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setPlayEnabled(enabled) }

        viewCommands.afterApply(command)
    }

    /**
     * showSelectedBonus is stored in ShowBonusCommand, while showBonus above is stored in
     * OnBonusLoadedCommand. Each class keeps its own latest bonus.
     */
    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(
                bonus
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showSelectedBonus(bonus) }

        viewCommands.afterApply(command)
    }

    /**
     * showBonusesEmpty, showBonusesLoading, hideBonuses and showBonusesList each have a separate
     * command class, so calling one does not remove the others. On replay they run in queue order,
     * and a repeated call moves its command to the end. Example: loading, list, loading replays as
     * list, then loading.
     */
    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showBonusesEmpty() }

        viewCommands.afterApply(command)
    }

    /**
     * hideGameControls (OnBackCommand) and showGameControls (OnAccountChangedCommand) are both
     * retained. Whichever was called last is at the end of the queue and decides the final state
     * on replay.
     */
    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideGameControls() }

        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent balance object is kept for replay.
     */
    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(
                balance
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showBalance(balance) }

        viewCommands.afterApply(command)
    }

    /**
     * Stored in IsNotPrimaryBalanceCommand. That command takes no arguments, so a replay calls
     * showGameInProgress once, however many times it was called before.
     */
    override fun showGameInProgress() {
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

    /**
     * The id passed in as bonusId is replayed through showGameNumber by OnUpdateBonusIdCommand.
     */
    override fun showGameNumber(bonusId: Long) {
        val command = OnUpdateBonusIdCommand(
                bonusId
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showGameNumber(bonusId) }

        viewCommands.afterApply(command)
    }

    /**
     * OnErrorCommand uses OneExecutionStateStrategy. If a view is attached, afterApply removes the
     * command after delivery. If not, the early return leaves it queued, and it is delivered once
     * to the next view that attaches.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(
                error
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    /**
     * Stored in SetBackArrowColorCommand, whose tag is setBackArrowColor. Apply replays
     * setLoadingVisible with the stored flag.
     */
    override fun setLoadingVisible(enabled: Boolean) {
        val command = SetBackArrowColorCommand(
                enabled
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setLoadingVisible(enabled) }

        viewCommands.afterApply(command)
    }

    /**
     * The visible flag is retained, so a reattached view restores the last game-screen visibility.
     * showFinishScreen keeps its own flag separately.
     */
    override fun showGameScreen(visible: Boolean) {
        val command = ShowGameScreenCommand(
            visible
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showGameScreen(visible) }

        viewCommands.afterApply(command)
    }

    /**
     * Shares CasinoStartFinishStrategy with startGame. Any interaction between start and finish
     * commands in the queue is defined by that strategy.
     */
    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.finishGame() }

        viewCommands.afterApply(command)
    }

    /**
     * The animate flag is stored with the list. A replay repeats whatever animate value the last
     * call used, including true.
     */
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, animate: Boolean) {
        val command = UpdateBonusesCommand(
                bonuses, animate
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateBonuses(bonuses, animate) }

        viewCommands.afterApply(command)
    }

    /**
     * The dismiss listener is held by the queued command. It stays referenced until the command is
     * pruned.
     */
    override fun showFinishDialogWithListener(
        amount: Float,
        state: FinishCasinoDialogUtils.FinishState,
        listener: DialogInterface.OnDismissListener
    ) {
        val command = ShowSimpleFinishDialogCommand(
                amount, state, listener
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showFinishDialogWithListener(amount, state, listener) }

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
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideBonuses() }

        viewCommands.afterApply(command)
    }

    /**
     * Stored in ShowLoseFinishDialogCommand, which is separate from ShowWinFinishDialogCommand. A
     * retained win dialog is not removed by this call, and the reverse holds too.
     */
    override fun showLoseFinishDialog(amount: Float, message: String) {
        val command = ShowLoseFinishDialogCommand(
            amount, message
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showLoseFinishDialog(amount, message) }

        viewCommands.afterApply(command)
    }

    /**
     * ResetCommand is queued under CasinoResetStrategy. How it changes the rest of the queue
     * depends on that strategy.
     */
    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.reset() }

        viewCommands.afterApply(command)
    }

    override fun showFinishScreen(visible: Boolean) {
        val command = ShowFinishScreenCommand(
            visible
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showFinishScreen(visible) }

        viewCommands.afterApply(command)
    }

    /**
     * The three-argument overload, with no id. Its command class differs from the four-argument
     * one, so both can be queued at once.
     */
    override fun showFinishDialog(
        amount: Float,
        state: FinishCasinoDialogUtils.FinishState,
        action: () -> Unit
    ) {
        val command = ShowFinishDialogCommand(
                amount, state, action
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showFinishDialog(amount, state, action) }

        viewCommands.afterApply(command)
    }

    /**
     * Only the last mantissa value is kept for replay.
     */
    override fun setMantissa(mantissa: Int) {
        val command = SetMantissaCommand(
            mantissa
        )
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

    /**
     * The list, the selected bonus and gameType are kept together in one SetBonusesCommand, which
     * replays showBonusesWithSelection.
     */
    override fun showBonusesWithSelection(
            bonuses: List<LuckyWheelBonus>,
            selectedBonus: LuckyWheelBonus,
            gameType: TorsaRiaType
    ) {
        val command = SetBonusesCommand(
                bonuses, selectedBonus, gameType
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showBonusesWithSelection(bonuses, selectedBonus, gameType) }

        viewCommands.afterApply(command)
    }

    /**
     * From here down, each command stores its call's arguments as vals, and apply forwards them
     * unchanged. The strategy class named in the constructor decides how the queue treats the
     * command.
     */
    inner class ShowGameScreenCommand(val visible: Boolean) :
            ViewCommand<DorreTroView>("showGameScreen", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.showGameScreen(visible)

    }

    inner class ShowFinishScreenCommand(val visible: Boolean) :
            ViewCommand<DorreTroView>("showFinishScreen", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.showFinishScreen(visible)

    }

    inner class ShowStartScreenCommand() :
            ViewCommand<DorreTroView>("showStartScreen", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.showStartScreen()

    }

    /**
     * Holds the map as passed in. Contents changed later through that same object would show in a
     * replay.
     */
    inner class ShowFruitFieldCommand(val stepInfo: DorreTroGame.Result.StepInfo,
                                      val fruits: Map<DorreTroProductType, List<Float>>) :
            ViewCommand<DorreTroView>("showFruitField", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.showFruitField(stepInfo, fruits)

    }

    inner class ShowLoseFinishDialogCommand(val amount: Float, val message: String) :
            ViewCommand<DorreTroView>("showLoseFinishDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.showLoseFinishDialog(amount, message)

    }

    inner class ShowWinFinishDialogCommand(val amount: Float, val message: String, val winAmount: Float,
                                           val bonuses: List<DorreTroGame.Result.Bonus>) :
            ViewCommand<DorreTroView>("showWinFinishDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.showWinFinishDialog(amount, message, winAmount, bonuses)

    }

    inner class SetFactorsCommand(val factor1: Float, val factor2: Float, val label: String, val gameType: TorsaRiaType) :
            ViewCommand<DorreTroView>("setFactors", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.showGameResult(factor1, factor2, label, gameType)

    }

    /**
     * Takes no arguments, so every replay calls startGame the same way.
     */
    inner class OnGameStartedCommand :
            ViewCommand<DorreTroView>("onGameStarted", CasinoStartFinishStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.startGame()

    }

    inner class OnGameFinishedCommand :
            ViewCommand<DorreTroView>("onGameFinished", CasinoStartFinishStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.finishGame()

    }

    inner class OnUpdateBonusIdCommand(val bonusId: Long) :
            ViewCommand<DorreTroView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.showGameNumber(bonusId)

    }

    inner class ShowFinishDialogCommand(val amount: Float, val state: FinishCasinoDialogUtils.FinishState,
                                        val action: () -> Unit) :
            ViewCommand<DorreTroView>("showFinishDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.showFinishDialog(amount, state, action)

    }

    /**
     * Carries the id that separates the four-argument showFinishDialog overload from
     * ShowFinishDialogCommand.
     */
    inner class ShowFinishDialog1Command(
            val amount: Float,
            val state: FinishCasinoDialogUtils.FinishState,
            val id: Long,
            val action: () -> Unit) :
            ViewCommand<DorreTroView>("showFinishDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.showFinishDialog(amount, state, id, action)

    }

    /**
     * Apply calls showWin, not showFinishDialog, even though the tag says showFinishDialog.
     */
    inner class ShowFinishDialog2Command(val amount: Float) :
            ViewCommand<DorreTroView>("showFinishDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.showWin(amount)

    }

    inner class SetBackArrowColorCommand(val enabled: Boolean) :
            ViewCommand<DorreTroView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.setLoadingVisible(enabled)

    }

    /**
     * Moxy's one-execution strategy removes this command after a delivery. An error is shown once,
     * not replayed on every reattach.
     */
    inner class OnErrorCommand(val error: Throwable) :
            ViewCommand<DorreTroView>("onError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.showError(error)

    }

    inner class OnAccountChangedCommand :
            ViewCommand<DorreTroView>("onAccountChanged", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.showGameControls()

    }

    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) :
            ViewCommand<DorreTroView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.showBalance(balance)

    }

    inner class IsNotPrimaryBalanceCommand :
            ViewCommand<DorreTroView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.showGameInProgress()

    }

    inner class OnBackCommand :
            ViewCommand<DorreTroView>("onBack", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.hideGameControls()

    }

    inner class EnableViewsCommand(val enabled: Boolean) :
            ViewCommand<DorreTroView>("enableViews", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.setPlayEnabled(enabled)

    }

    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) :
            ViewCommand<DorreTroView>("showBonus", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.showSelectedBonus(bonus)

    }

    inner class NewBetReleaseBonusViewCommand :
            ViewCommand<DorreTroView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.showBonusesEmpty()

    }

    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) :
            ViewCommand<DorreTroView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.showBonus(bonus)

    }

    inner class ReleaseBonusViewCommand :
            ViewCommand<DorreTroView>("releaseBonusView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.showBonusesList()

    }

    inner class ShowMessageMoreThanOneExodusCommand :
            ViewCommand<DorreTroView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.hideBonuses()

    }

    inner class SetBonusesCommand(val bonuses: List<LuckyWheelBonus>, val selectedBonus: LuckyWheelBonus, val gameType: TorsaRiaType) :
            ViewCommand<DorreTroView>("setBonuses", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.showBonusesWithSelection(bonuses, selectedBonus, gameType)

    }

    inner class ShowInsufficientFundsDialogCommand(val message: String) :
            ViewCommand<DorreTroView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.showMessage(message)

    }

    inner class DisableBonusViewCommand :
            ViewCommand<DorreTroView>("disableBonusView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.showBonusesLoading()

    }

    /**
     * The only command using CasinoResetStrategy.
     */
    inner class ResetCommand :
            ViewCommand<DorreTroView>("reset", CasinoResetStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.reset()

    }

    inner class SetMantissaCommand(val mantissa: Int) :
            ViewCommand<DorreTroView>("setMantissa", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.setMantissa(mantissa)

    }

    /**
     * Tag showSimpleFinishDialog; apply replays showFinishDialogWithListener with the stored
     * listener.
     */
    inner class ShowSimpleFinishDialogCommand(
        val amount: Float, val state: FinishCasinoDialogUtils.FinishState,
        val listener: DialogInterface.OnDismissListener
    ) :
            ViewCommand<DorreTroView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.showFinishDialogWithListener(amount, state, listener)

    }

    /**
     * Replays updateBonuses with both stored values. The animate flag is not reset on replay.
     */
    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val animate: Boolean) :
            ViewCommand<DorreTroView>("updateBonuses", AddToEndSingleStrategy::class.java) {

        override fun apply(view: DorreTroView) = view.updateBonuses(bonuses, animate)

    }
}
