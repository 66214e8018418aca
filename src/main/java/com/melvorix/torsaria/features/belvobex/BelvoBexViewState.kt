/*
 * Stands between the caller and any attached BelvoBexView: each interface method is wrapped in a
 * ViewCommand kept in viewCommands, so a call made while no view is attached is replayed once one
 * attaches. Every method follows the same steps: build the command, call beforeApply so the
 * command's strategy puts it in the queue, return early if no view is attached, otherwise forward
 * the call to each view in views, then call afterApply. Most commands use AddToEndSingleStrategy,
 * so only the latest call of each command class is replayed. showError uses
 * OneExecutionStateStrategy, and the start, finish and reset commands use the casino strategies.
 */
package com.melvorix.torsaria.features.belvobex

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.belvobex.models.BelvoBexAnimalElement
import com.melvorix.torsaria.features.belvobex.models.BelvoBexAnimalType
import com.melvorix.torsaria.features.belvobex.models.BelvoBexColorElement
import com.melvorix.torsaria.features.belvobex.models.BelvoBexColorType
import com.melvorix.torsaria.features.belvobex.models.BelvoBexCreateGame
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils.FinishState
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The views and viewCommands fields come from the Moxy view state base through ZenviTraViewState.
 * Implementing BelvoBexView lets this object stand in for the view whether or not a screen is
 * attached.
 */
class `BelvoBexView$$State` : ZenviTraViewState<BelvoBexView>(), BelvoBexView {
    /**
     * The tag reads showWaitDialog, but apply calls showProgress. Under AddToEndSingleStrategy a
     * new call removes any queued command of this class, so showProgress(true) followed by
     * showProgress(false) while detached replays only false.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean) :
        ViewCommand<BelvoBexView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.showProgress(visible)
        }
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        // This must run before the view check because it is what keeps the command for replay.
        // Moving it below the return would silently lose every call made while no view is
        // attached.
        viewCommands.beforeApply(command)
        // Returning here leaves the command queued and skips afterApply. Moxy runs apply and
        // afterApply when it restores the queue onto the next attached view.
        if (hasNotView()) {
            return
        }

        // views can hold more than one attached view, and each one receives the same argument.
        views.forEach { it.showProgress(visible) }

        // afterApply runs only after every view has received the call, so the strategy can act on
        // a command that has already been delivered.
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy keeps the error only until it has been shown once, and afterApply
     * then drops it. An error raised with no view attached is shown a single time on the next
     * attach and is not repeated on later attaches.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<BelvoBexView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.showError(error)
        }
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showError(error) }

        // For this command the strategy removes the error here, which is why a rotation or
        // reattach does not show an old error again.
        viewCommands.afterApply(command)
    }

    /**
     * The command holds the balance object it was given, and the most recent one replaces any
     * earlier balance still queued.
     */
    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) :
        ViewCommand<BelvoBexView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.showBalance(balance)
        }
    }

    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showBalance(balance) }

        viewCommands.afterApply(command)
    }

    /**
     * The tag reads isNotPrimaryBalance, but apply calls showGameInProgress. The command takes no
     * arguments, so any number of calls collapse to a single queued entry.
     */
    inner class IsNotPrimaryBalanceCommand :
        ViewCommand<BelvoBexView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.showGameInProgress()
        }
    }

    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showGameInProgress() }

        viewCommands.afterApply(command)
    }

    /**
     * Replays hideGameControls, while showGameControls uses the separate OnAccountChangedCommand
     * class, so both can sit in the queue. For example, hide, then show, then hide while detached
     * leaves the queue as show then hide, and the view ends with its controls hidden.
     */
    inner class OnBackCommand :
        ViewCommand<BelvoBexView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.hideGameControls()
        }
    }

    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.hideGameControls() }

        viewCommands.afterApply(command)
    }

    /**
     * The stored dismiss listener is the same instance that is handed to a view attaching later,
     * so any state it captured is what runs when that dialog is dismissed.
     */
    inner class ShowSimpleFinishDialogCommand(
        val factor: Float,
        val state: FinishState,
        val listener: DialogInterface.OnDismissListener
    ) :
        ViewCommand<BelvoBexView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.showFinishDialogWithListener(factor, state, listener)
        }
    }

    override fun showFinishDialogWithListener(
        factor: Float,
        state: FinishState,
        listener: DialogInterface.OnDismissListener
    ) {
        val command = ShowSimpleFinishDialogCommand(factor, state, listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showFinishDialogWithListener(factor, state, listener) }

        viewCommands.afterApply(command)
    }

    /**
     * The tag reads setBackArrowColor, but apply calls setLoadingVisible with the stored flag.
     */
    inner class SetBackArrowColorCommand(val enabled: Boolean) :
        ViewCommand<BelvoBexView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.setLoadingVisible(enabled)
        }
    }

    override fun setLoadingVisible(enabled: Boolean) {
        val command = SetBackArrowColorCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.setLoadingVisible(enabled) }

        viewCommands.afterApply(command)
    }

    /**
     * Whatever text is passed is replayed through showMessage. Two messages sent while detached
     * replay only the second one.
     */
    inner class ShowInsufficientFundsDialogCommand(val message: String) :
        ViewCommand<BelvoBexView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    /**
     * The tag showFinishDialog is shared with ShowFinishDialog1Command and
     * ShowFinishDialogCommand. AddToEndSingleStrategy matches on command class, not on tag, so a
     * showWin call does not remove a queued finish dialog.
     */
    inner class ShowFinishDialog2Command(
        val factor: Float
    ) : ViewCommand<BelvoBexView>(
        "showFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: BelvoBexView) {
            view.showWin(factor)
        }
    }

    override fun showWin(factor: Float) {
        val command = ShowFinishDialog2Command(factor)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showWin(factor) }

        viewCommands.afterApply(command)
    }

    /**
     * This command carries an id and a callback lambda, and replay passes the same callback
     * instance to the attaching view.
     */
    inner class ShowFinishDialog1Command(
        val factor: Float,
        val state: FinishState,
        val id: Long,
        val callback: () -> Unit
    ) : ViewCommand<BelvoBexView>(
        "showFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: BelvoBexView) {
            view.showFinishDialog(factor, state, id, callback)
        }
    }

    /**
     * This is the four-argument overload with a Long id. It queues a different command class from
     * the three-argument overload below, so one of each can be waiting at the same time.
     */
    override fun showFinishDialog(factor: Float, state: FinishState, id: Long, callback: () -> Unit) {
        val command = ShowFinishDialog1Command(factor, state, id, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showFinishDialog(factor, state, id, callback) }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the factor, state and callback for the overload without an id.
     */
    inner class ShowFinishDialogCommand(
        val factor: Float,
        val state: FinishState,
        val callback: () -> Unit
    ) : ViewCommand<BelvoBexView>(
        "showFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: BelvoBexView) {
            view.showFinishDialog(factor, state, callback)
        }
    }

    override fun showFinishDialog(
        factor: Float,
        state: FinishState,
        callback: () -> Unit
    ) {
        val command = ShowFinishDialogCommand(factor, state, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showFinishDialog(factor, state, callback) }

        viewCommands.afterApply(command)
    }

    /**
     * The tag reads onUpdateBonusId, but apply calls showGameNumber with the stored id.
     */
    inner class OnUpdateBonusIdCommand(val bonusId: Long) :
        ViewCommand<BelvoBexView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.showGameNumber(bonusId)
        }
    }

    override fun showGameNumber(bonusId: Long) {
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showGameNumber(bonusId) }

        viewCommands.afterApply(command)
    }

    /**
     * CasinoStartFinishStrategy decides how this command is kept or dropped, not
     * AddToEndSingleStrategy, and the start command below uses the same strategy class.
     */
    inner class OnGameFinishedCommand : ViewCommand<BelvoBexView>(
        "onGameFinished",
        CasinoStartFinishStrategy::class.java
    ) {
        override fun apply(view: BelvoBexView) {
            view.finishGame()
        }
    }

    /**
     * Forwarding works as in the other methods; only the strategy attached to the command differs.
     */
    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.finishGame() }

        viewCommands.afterApply(command)
    }

    /**
     * Because this command shares its strategy class with the finish command, how one affects the
     * other in the queue is settled by that strategy.
     */
    inner class OnGameStartedCommand : ViewCommand<BelvoBexView>(
        "onGameStarted",
        CasinoStartFinishStrategy::class.java
    ) {
        override fun apply(view: BelvoBexView) {
            view.startGame()
        }
    }

    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.startGame() }

        viewCommands.afterApply(command)
    }

    /**
     * Holds all four result values together, so a replay shows the factor, next factor, label and
     * type from one single call and never mixes values from different calls.
     */
    inner class SetFactorsCommand(
        val factor: Float,
        val nextFactor: Float,
        val label: String,
        val type: TorsaRiaType
    ) :
        ViewCommand<BelvoBexView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.showGameResult(factor, nextFactor, label, type)
        }
    }

    override fun showGameResult(
        factor: Float,
        nextFactor: Float,
        label: String,
        type: TorsaRiaType
    ) {
        val command = SetFactorsCommand(factor, nextFactor, label, type)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showGameResult(factor, nextFactor, label, type) }

        viewCommands.afterApply(command)
    }

    /**
     * CasinoResetStrategy governs this command, so what a reset does to the queued commands
     * depends on that strategy.
     */
    inner class ResetCommand :
        ViewCommand<BelvoBexView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.reset()
        }
    }

    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.reset() }

        viewCommands.afterApply(command)
    }

    /**
     * The constructor names the value mantissa, while the method below names it count; the same
     * Int passes through unchanged.
     */
    inner class SetMantissaCommand(val mantissa: Int) :
        ViewCommand<BelvoBexView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.setMantissa(mantissa)
        }
    }

    /**
     * A second call made while detached replaces the first, so only the last count reaches a view
     * that attaches later.
     */
    override fun setMantissa(count: Int) {
        val command = SetMantissaCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.setMantissa(count) }

        viewCommands.afterApply(command)
    }

    /**
     * The tag reads onAccountChanged, but apply calls showGameControls.
     */
    inner class OnAccountChangedCommand :
        ViewCommand<BelvoBexView>(
            "onAccountChanged",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BelvoBexView) {
            view.showGameControls()
        }
    }

    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showGameControls() }

        viewCommands.afterApply(command)
    }

    /**
     * Calling setPlayEnabled(false) and then setPlayEnabled(true) while detached replays just
     * true, because only the newest command of this class stays queued.
     */
    inner class EnableViewsCommand(val enabled: Boolean) :
        ViewCommand<BelvoBexView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.setPlayEnabled(enabled)
        }
    }

    override fun setPlayEnabled(enabled: Boolean) {
        val command = EnableViewsCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.setPlayEnabled(enabled) }

        viewCommands.afterApply(command)
    }

    /**
     * The tag reads showMessageMoreThanOneExodus, but apply calls hideBonuses.
     */
    inner class ShowMessageMoreThanOneExodusCommand :
        ViewCommand<BelvoBexView>(
            "showMessageMoreThanOneExodus",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BelvoBexView) {
            view.hideBonuses()
        }
    }

    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.hideBonuses() }

        viewCommands.afterApply(command)
    }

    /**
     * showBonusesEmpty, showBonusesLoading, showBonus and showBonusesList each use their own
     * command class, so the latest call of each can stay queued side by side. Replay runs them in
     * the order of those latest calls.
     */
    inner class NewBetReleaseBonusViewCommand :
        ViewCommand<BelvoBexView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.showBonusesEmpty()
        }
    }

    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showBonusesEmpty() }

        viewCommands.afterApply(command)
    }

    /**
     * The tag reads disableBonusView, but apply calls showBonusesLoading. For example, loading,
     * then list, then loading while detached replays list first and loading last.
     */
    inner class DisableBonusViewCommand :
        ViewCommand<BelvoBexView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.showBonusesLoading()
        }
    }

    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showBonusesLoading() }

        viewCommands.afterApply(command)
    }

    /**
     * Replays the loaded bonus through showBonus and is independent of the selected-bonus command
     * further down.
     */
    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) :
        ViewCommand<BelvoBexView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.showBonus(bonus)
        }
    }

    override fun showBonus(bonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showBonus(bonus) }

        viewCommands.afterApply(command)
    }

    /**
     * The tag reads releaseBonusView, but apply calls showBonusesList.
     */
    inner class ReleaseBonusViewCommand :
        ViewCommand<BelvoBexView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.showBonusesList()
        }
    }

    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showBonusesList() }

        viewCommands.afterApply(command)
    }

    /**
     * Takes the same LuckyWheelBonus type as OnBonusLoadedCommand but goes to showSelectedBonus.
     * Being a separate class, neither command replaces the other.
     */
    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) :
        ViewCommand<BelvoBexView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.showSelectedBonus(bonus)
        }
    }

    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showSelectedBonus(bonus) }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest list and replace flag survive in the queue, so a view attaching after two
     * calls receives just the second list, whatever flag it carried.
     */
    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val replace: Boolean) :
        ViewCommand<BelvoBexView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.updateBonuses(bonuses, replace)
        }
    }

    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, replace: Boolean) {
        val command = UpdateBonusesCommand(bonuses, replace)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.updateBonuses(bonuses, replace) }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the list, the chosen bonus and the type together, so a replay cannot pair a list from
     * one call with a selection from another.
     */
    inner class SetBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val bonus: LuckyWheelBonus,
        val type: TorsaRiaType
    ) : ViewCommand<BelvoBexView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.showBonusesWithSelection(bonuses, bonus, type)
        }
    }

    /**
     * Forwarding and queueing follow the same steps as every other method here.
     */
    override fun showBonusesWithSelection(
        bonuses: List<LuckyWheelBonus>,
        bonus: LuckyWheelBonus,
        type: TorsaRiaType
    ) {
        val command = SetBonusesCommand(bonuses, bonus, type)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showBonusesWithSelection(bonuses, bonus, type) }

        viewCommands.afterApply(command)
    }

    /**
     * Replays only the most recent card choice.
     */
    inner class ShowSelectedCardCommand(val animalType: BelvoBexAnimalType) :
        ViewCommand<BelvoBexView>("showSelectedCard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.showSelectedCard(
                animalType
            )
        }
    }

    override fun showSelectedCard(animalType: BelvoBexAnimalType) {
        val command = ShowSelectedCardCommand(animalType)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showSelectedCard(animalType) }

        viewCommands.afterApply(command)
    }

    /**
     * A reattached view gets the last active flag that was set.
     */
    inner class SetActiveBonusCommand(val active: Boolean) :
        ViewCommand<BelvoBexView>("setActiveBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.setActiveBonus(
                active
            )
        }
    }

    override fun setActiveBonus(active: Boolean) {
        val command = SetActiveBonusCommand(active)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.setActiveBonus(active) }

        viewCommands.afterApply(command)
    }

    /**
     * The nested animal groups are stored as given and passed unchanged to each attached view.
     */
    inner class ShowBonusScreenCommand(
        val animalType: BelvoBexAnimalType,
        val animalGroups: List<List<BelvoBexAnimalType>>
    ) : ViewCommand<BelvoBexView>("showBonusScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.showBonusScreen(animalType, animalGroups)
        }
    }

    override fun showBonusScreen(
        animalType: BelvoBexAnimalType,
        animalGroups: List<List<BelvoBexAnimalType>>
    ) {
        val command = ShowBonusScreenCommand(animalType, animalGroups)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showBonusScreen(animalType, animalGroups) }

        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, so repeated calls leave a single queued entry.
     */
    inner class ShowStartScreenCommand :
        ViewCommand<BelvoBexView>("showStartScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.showStartScreen()
        }
    }

    override fun showStartScreen() {
        val command = ShowStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showStartScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * This is a different class from the finish dialog commands, so queuing it does not remove a
     * queued lose or win dialog; both are replayed in call order.
     */
    inner class HideFinishScreenCommand :
        ViewCommand<BelvoBexView>("hideFinishScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.hideFinishScreen()
        }
    }

    override fun hideFinishScreen() {
        val command = HideFinishScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.hideFinishScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * Title and message are kept as a pair for replay.
     */
    inner class ShowLoseFinishDialogCommand(
        val title: String,
        val message: String
    ) : ViewCommand<BelvoBexView>(
        "showLoseFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: BelvoBexView) {
            view.showLoseFinishDialog(
                title,
                message
            )
        }
    }

    override fun showLoseFinishDialog(title: String, message: String) {
        val command = ShowLoseFinishDialogCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showLoseFinishDialog(title, message) }

        viewCommands.afterApply(command)
    }

    /**
     * Stores the closable flag and footer with the title and message, so the replayed dialog
     * matches the last call exactly.
     */
    inner class ShowWinFinishDialogCommand(
        val title: String,
        val message: String,
        val closable: Boolean,
        val footer: String
    ) : ViewCommand<BelvoBexView>("showWinFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.showWinFinishDialog(title, message, closable, footer)
        }
    }

    override fun showWinFinishDialog(
        title: String,
        message: String,
        closable: Boolean,
        footer: String
    ) {
        val command = ShowWinFinishDialogCommand(title, message, closable, footer)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showWinFinishDialog(title, message, closable, footer) }

        viewCommands.afterApply(command)
    }

    /**
     * Bundles the game, animal, color and round text, so a replay rebuilds the roulette screen
     * from a single consistent call.
     */
    inner class ShowRouletteScreenCommand(
        val game: BelvoBexCreateGame,
        val animalType: BelvoBexAnimalType,
        val colorType: BelvoBexColorType,
        val roundInfo: String
    ) :
        ViewCommand<BelvoBexView>("showRouletteScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BelvoBexView) {
            view.showRouletteScreen(game, animalType, colorType, roundInfo)
        }
    }

    override fun showRouletteScreen(
        game: BelvoBexCreateGame,
        animalType: BelvoBexAnimalType,
        colorType: BelvoBexColorType,
        roundInfo: String
    ) {
        val command = ShowRouletteScreenCommand(game, animalType, colorType, roundInfo)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showRouletteScreen(game, animalType, colorType, roundInfo) }

        viewCommands.afterApply(command)
    }

    /**
     * Both lists are kept together, and only the latest pair is replayed to a view that attaches
     * later.
     */
    inner class ShowCharacterCharacteristicChooseCommand(
        val animals: List<BelvoBexAnimalElement>,
        val colors: List<BelvoBexColorElement>
    ) : ViewCommand<BelvoBexView>(
        "showCharacterCharacteristicChoose",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: BelvoBexView) {
            view.showCharacterCharacteristicChoose(animals, colors)
        }
    }

    /**
     * This is the last command and has the same order of steps: queue, skip if no view, forward to
     * all views, then afterApply.
     */
    override fun showCharacterCharacteristicChoose(
        animals: List<BelvoBexAnimalElement>,
        colors: List<BelvoBexColorElement>
    ) {
        val command = ShowCharacterCharacteristicChooseCommand(animals, colors)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach { it.showCharacterCharacteristicChoose(animals, colors) }

        viewCommands.afterApply(command)
    }
}
