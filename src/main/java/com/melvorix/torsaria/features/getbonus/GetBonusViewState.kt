/*
 * Records each call the presenter makes on GetBonusView as a Moxy ViewCommand and forwards it to
 * whatever views are attached, so a view that attaches later, or is recreated, can be brought up
 * to date by replaying the recorded queue. Every public method follows the same path: it builds a
 * command, passes it to viewCommands.beforeApply so the command's strategy can edit the queue, and
 * returns early if no view is attached. Otherwise it makes the same call on each attached view and
 * then lets afterApply tidy the queue. The inherited viewCommands queue and views collection are
 * the only shared state. Which commands survive for replay depends on the strategy class given to
 * each command, not on the methods themselves.
 */
package com.melvorix.torsaria.features.getbonus

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.getbonus.models.results.GetBonusResult
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements GetBonusView itself, so a presenter can hold it as its view. Each override is paired
 * with an inner command class whose apply makes the identical call on a real view during replay.
 * The apply bodies shown use only the command's own fields.
 */
open class `GetBonusView$$State`: ZenviTraViewState<GetBonusView>(), GetBonusView {

    /**
     * Holds the GetBonusResult for replay. AddToEndSingleStrategy removes any earlier
     * StartGameCommand from the queue before appending this one. For example, calls with results A
     * and then B while detached leave only B queued, so a view that attaches later sees only B.
     */
    inner class StartGameCommand(val result: GetBonusResult) : ViewCommand<GetBonusView>(
        "startGame",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.startGame(result)
        }
    }

    /**
     * This is the template every override below repeats. The command is queued before the view
     * check so that the call is remembered even when nothing is attached.
     */
    override fun startGame(result: GetBonusResult) {
        val command = StartGameCommand(result)
        // beforeApply runs the strategy against the current queue. If this step were moved after
        // the hasNotView check, calls made while the view is detached would be lost instead of
        // replayed.
        viewCommands.beforeApply(command)

        // With no attached view the method stops here and skips afterApply. The command therefore
        // stays in the queue until a view attaches and the queue is replayed.
        if (hasNotView()) {
            return
        }

        // Each attached view gets the call directly rather than through command.apply. The queued
        // command matters only for later replay.
        for (view in views) {
            view.startGame(result)
        }

        // afterApply runs once, after all views have been served. For AddToEndSingleStrategy it
        // leaves the queue unchanged. For OneExecutionStateStrategy it removes the command that
        // was just delivered.
        viewCommands.afterApply(command)
    }

    /**
     * Delivers finishGame2, which is a different method from the finishGame delivered by
     * OnGameFinishedCommand below with another strategy. Only the latest instance of this command
     * stays queued.
     */
    inner class FinishGameCommand : ViewCommand<GetBonusView>(
        "finishGame",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.finishGame2()
        }
    }

    override fun finishGame2() {
        val command = FinishGameCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.finishGame2()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Has no arguments, so replacing older instances means a replayed view sees closeGame once,
     * however many times it was called while detached.
     */
    inner class CloseGameCommand : ViewCommand<GetBonusView>(
        "closeGame",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.closeGame()
        }
    }

    override fun closeGame() {
        val command = CloseGameCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.closeGame()
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy makes this a one-shot event: it is appended, delivered, then
     * removed in afterApply. If no view is attached it waits in the queue and is removed after its
     * first replay, so a later re-attach does not show the win again.
     */
    inner class OnWinCommand(val amount: Float, val factor: Float, val bonus: LuckyWheelBonus) : ViewCommand<GetBonusView>(
        "onWin",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.showWin(amount, factor, bonus)
        }
    }

    /**
     * Forwards amount, factor and bonus unchanged. This overload and the single-argument showWin
     * below are queued as separate command classes with separate strategies, so neither replaces
     * the other.
     */
    override fun showWin(amount: Float, factor: Float, bonus: LuckyWheelBonus) {
        val command = OnWinCommand(amount, factor, bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showWin(amount, factor, bonus)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Also a one-shot event with the same queue behaviour as OnWinCommand, but it carries no
     * factor. Several losses reported while detached each stay queued, because this strategy does
     * not remove earlier instances.
     */
    inner class OnLoseCommand(val amount: Float, val bonus: LuckyWheelBonus) : ViewCommand<GetBonusView>(
        "onLose",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.showLose(amount, bonus)
        }
    }

    override fun showLose(amount: Float, bonus: LuckyWheelBonus) {
        val command = OnLoseCommand(amount, bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLose(amount, bonus)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot like the win and lose commands. For example, three calls while detached give three
     * queued commands, which are delivered in order on attach and then all removed.
     */
    inner class OnContinueCommand : ViewCommand<GetBonusView>(
        "onContinue",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.continueGame()
        }
    }

    override fun continueGame() {
        val command = OnContinueCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.continueGame()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the amount for replay. A second call replaces the first in the queue, so only the most
     * recent amount is shown to a re-attached view.
     */
    inner class ShowDialogCommand(val amount: Float) : ViewCommand<GetBonusView>(
        "showDialog",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.showDialog(amount)
        }
    }

    override fun showDialog(amount: Float) {
        val command = ShowDialogCommand(amount)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showDialog(amount)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stays in the queue after delivery, because AddToEndSingleStrategy does nothing in
     * afterApply. A recreated view is therefore told again that loading is complete.
     */
    inner class LoadIsCompletedCommand : ViewCommand<GetBonusView>(
        "loadIsCompleted",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.loadIsCompleted()
        }
    }

    override fun loadIsCompleted() {
        val command = LoadIsCompletedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.loadIsCompleted()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the last position survives. For example, resetting element 2 and then 5 while detached
     * replays only position 5.
     */
    inner class ResetClickedElementCommand(val position: Int) : ViewCommand<GetBonusView>(
        "resetClickedElement",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.resetClickedElement(position)
        }
    }

    override fun resetClickedElement(position: Int) {
        val command = ResetClickedElementCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.resetClickedElement(position)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Retains the selected GetBonusResult. A newer selection replaces the older one in the queue,
     * so replay shows just the current selection.
     */
    inner class OnSelectCommand(val result: GetBonusResult) : ViewCommand<GetBonusView>(
        "onSelect",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.onSelect(result)
        }
    }

    override fun onSelect(result: GetBonusResult) {
        val command = OnSelectCommand(result)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onSelect(result)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The list and the replace flag travel together, and only the newest command of this class is
     * kept. For example, list A with replace true followed by list B with replace false leaves
     * only the B command queued, so replay calls updateBonuses(B, false).
     */
    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val replace: Boolean) : ViewCommand<GetBonusView>(
        "updateBonuses",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.updateBonuses(bonuses, replace)
        }
    }

    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, replace: Boolean) {
        val command = UpdateBonusesCommand(bonuses, replace)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateBonuses(bonuses, replace)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the dismiss listener inside the queued command, so the same listener is handed again
     * to a view that attaches later. It is held until a newer command of this class replaces it.
     */
    inner class ShowSimpleFinishDialogCommand(
        val amount: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val dismissListener: DialogInterface.OnDismissListener
    ) : ViewCommand<GetBonusView>(
        "showSimpleFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.showFinishDialogWithListener(amount, finishState, dismissListener)
        }
    }

    override fun showFinishDialogWithListener(amount: Float, finishState: FinishCasinoDialogUtils.FinishState, dismissListener: DialogInterface.OnDismissListener) {
        val command = ShowSimpleFinishDialogCommand(amount, finishState, dismissListener)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFinishDialogWithListener(amount, finishState, dismissListener)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Bundles the full list, the selected bonus and the game type. Replay then restores the
     * selection together with the list it belongs to in one call.
     */
    inner class SetBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val bonus: LuckyWheelBonus,
        val gameType: TorsaRiaType
    ) : ViewCommand<GetBonusView>(
        "setBonuses",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.showBonusesWithSelection(bonuses, bonus, gameType)
        }
    }

    override fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>, bonus: LuckyWheelBonus, gameType: TorsaRiaType) {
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
     * Delivers showBonusesList with no arguments. Its single queued instance moves to the end of
     * the queue on each new call, so its replay position reflects the latest call.
     */
    inner class ReleaseBonusViewCommand : ViewCommand<GetBonusView>(
        "releaseBonusView",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.showBonusesList()
        }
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

    /**
     * Only the newest mantissa is replayed. For example, calls with 2 and then 4 leave only 4 in
     * the queue.
     */
    inner class SetMantissaCommand(val mantissa: Int) : ViewCommand<GetBonusView>(
        "setMantissa",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.setMantissa(mantissa)
        }
    }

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
     * Retains the action lambda in the queue. Each attached view receives the same function
     * instance, both now and on any replay.
     */
    inner class ShowFinishDialogCommand(
        val amount: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val action: () -> Unit
    ) : ViewCommand<GetBonusView>(
        "showFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.showFinishDialog(amount, finishState, action)
        }
    }

    override fun showFinishDialog(amount: Float, finishState: FinishCasinoDialogUtils.FinishState, action: () -> Unit) {
        val command = ShowFinishDialogCommand(amount, finishState, action)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFinishDialog(amount, finishState, action)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This class is separate from ShowFinishDialogCommand even though both use the tag
     * showFinishDialog. Because the strategy replaces by command class, the four-argument and
     * three-argument overloads are each kept once, and both can be replayed.
     */
    inner class ShowFinishDialog1Command(
        val amount: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val delay: Long,
        val action: () -> Unit
    ) : ViewCommand<GetBonusView>(
        "showFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.showFinishDialog(amount, finishState, delay, action)
        }
    }

    /**
     * Does not wait on delay itself; it forwards the value unchanged, both to attached views and
     * on replay.
     */
    override fun showFinishDialog(amount: Float, finishState: FinishCasinoDialogUtils.FinishState, delay: Long, action: () -> Unit) {
        val command = ShowFinishDialog1Command(amount, finishState, delay, action)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFinishDialog(amount, finishState, delay, action)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Delivers showGameControls and keeps only its latest instance. It is a different class from
     * OnBackCommand, which hides the controls, so both can sit in the queue at once.
     */
    inner class OnAccountChangedCommand : ViewCommand<GetBonusView>(
        "onAccountChanged",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.showGameControls()
        }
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

    /**
     * Uses CasinoResetStrategy instead of a stock Moxy strategy. How reset affects other queued
     * commands is therefore decided by that strategy, not by this class.
     */
    inner class ResetCommand : ViewCommand<GetBonusView>(
        "reset",
        CasinoResetStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.reset()
        }
    }

    /**
     * Follows the same queue, check and deliver order as the other methods. Only the queue edits
     * made in beforeApply and afterApply differ, because they depend on CasinoResetStrategy.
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
     * Keeps both factors, the text and the game type, so a replayed view shows the same result
     * without the presenter recomputing anything. A newer result replaces the older one.
     */
    inner class SetFactorsCommand(val firstFactor: Float, val secondFactor: Float, val factorText: String, val gameType: TorsaRiaType)
        : ViewCommand<GetBonusView>("setFactors", AddToEndSingleStrategy::class.java) {

        override fun apply(view: GetBonusView) {
            view.showGameResult(firstFactor, secondFactor, factorText, gameType)
        }
    }

    override fun showGameResult(firstFactor: Float, secondFactor: Float, factorText: String, gameType: TorsaRiaType) {
        val command = SetFactorsCommand(firstFactor, secondFactor, factorText, gameType)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showGameResult(firstFactor, secondFactor, factorText, gameType)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Shares CasinoStartFinishStrategy with OnGameFinishedCommand, so queue handling for start and
     * finish is defined by that one strategy. The parameterless startGame delivered here is a
     * different method from startGame(result) above.
     */
    inner class OnGameStartedCommand : ViewCommand<GetBonusView>(
        "onGameStarted",
        CasinoStartFinishStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.startGame()
        }
    }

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

    /**
     * Delivers finishGame through CasinoStartFinishStrategy. Its queue behaviour, including
     * whether it survives after delivery, comes from that strategy rather than from this method.
     */
    inner class OnGameFinishedCommand : ViewCommand<GetBonusView>(
        "onGameFinished",
        CasinoStartFinishStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.finishGame()
        }
    }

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
     * Carries the Long bonusId to showGameNumber. Only the most recent id is replayed.
     */
    inner class OnUpdateBonusIdCommand(val bonusId: Long)
        : ViewCommand<GetBonusView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {

        override fun apply(view: GetBonusView) {
            view.showGameNumber(bonusId)
        }
    }

    override fun showGameNumber(bonusId: Long) {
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

    /**
     * Builds ShowFinishDialog2Command, which is declared just below; Kotlin allows a member class
     * to be used before its declaration. Only the latest amount is kept for replay.
     */
    override fun showWin(amount: Float) {
        val command = ShowFinishDialog2Command(amount)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showWin(amount)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Its apply calls showWin(amount), matching the method above, even though it uses the
     * showFinishDialog tag. As its own class it never replaces the other finish-dialog commands in
     * the queue.
     */
    inner class ShowFinishDialog2Command(
        val amount: Float,
    ) : ViewCommand<GetBonusView>(
        "showFinishDialog",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.showWin(amount)
        }
    }

    /**
     * Holds the message text passed to showMessage. An earlier message queued while detached is
     * dropped when a newer one arrives, so a re-attached view shows only the last one.
     */
    inner class ShowInsufficientFundsDialogCommand(val message: String) : ViewCommand<GetBonusView>(
        "showInsufficientFundsDialog",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.showMessage(message)
        }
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
     * Calls setLoadingVisible with the stored flag, and the last flag wins. For example, true and
     * then false while detached replays only false, so the view ends up in the final state.
     */
    inner class SetBackArrowColorCommand(val enabled: Boolean) : ViewCommand<GetBonusView>(
        "setBackArrowColor",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.setLoadingVisible(enabled)
        }
    }

    override fun setLoadingVisible(enabled: Boolean) {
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

    /**
     * A one-shot event: a Throwable reported while detached is delivered on the next attach and
     * then removed, so a recreated view does not show the same error again. Several errors
     * reported while detached all stay queued.
     */
    inner class OnErrorCommand(val error: Throwable): ViewCommand<GetBonusView>(
        "onError",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.showError(error)
        }
    }
    
    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(throwable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Delivers hideGameControls. AddToEndSingleStrategy removes the old instance and appends the
     * new one at the end. For example, show, hide, then show again leaves the queue as [hide,
     * show], so the controls end up shown on replay.
     */
    inner class OnBackCommand : ViewCommand<GetBonusView>(
        "onBack",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.hideGameControls()
        }
    }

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
     * Retains the SimpleBalance for replay. Each update replaces the previous one, so a
     * re-attached view gets only the latest balance.
     */
    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance): ViewCommand<GetBonusView>(
        "updateCurrentBalance",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.showBalance(balance)
        }
    }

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
     * Forwards the flag to setPlayEnabled, and only the newest value is queued. A view that
     * attaches later therefore starts with play enabled or disabled as last requested.
     */
    inner class EnableViewsCommand(val enabled: Boolean) : ViewCommand<GetBonusView>(
        "enableViews",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.setPlayEnabled(enabled)
        }
    }

    override fun setPlayEnabled(enabled: Boolean) {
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

    /**
     * Delivers hideBonuses. Because the bonus commands around it are separate classes, their
     * relative order in the queue follows the order of their most recent calls.
     */
    inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<GetBonusView>(
        "showMessageMoreThanOneExodus",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.hideBonuses()
        }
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

    /**
     * Stores the bonus for showSelectedBonus. A newer selection replaces this command in the
     * queue.
     */
    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) : ViewCommand<GetBonusView>(
        "showBonus",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.showSelectedBonus(bonus)
        }
    }

    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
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

    /**
     * Stores the bonus for showBonus. This is a different class from ShowBonusCommand, so one
     * instance of each can be queued at the same time.
     */
    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) : ViewCommand<GetBonusView>(
        "onBonusLoaded",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.showBonus(bonus)
        }
    }

    override fun showBonus(bonus: LuckyWheelBonus) {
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

    /**
     * Delivers showBonusesLoading. The loading, list and empty states are different classes, so on
     * replay the view passes through them in the order of their latest calls, ending with the most
     * recent one.
     */
    inner class DisableBonusViewCommand : ViewCommand<GetBonusView>(
        "disableBonusView",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.showBonusesLoading()
        }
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

    /**
     * Delivers showBonusesEmpty with no arguments. Its single queued instance is moved to the end
     * of the queue on each call.
     */
    inner class NewBetReleaseBonusViewCommand : ViewCommand<GetBonusView>(
        "newBetReleaseBonusView",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.showBonusesEmpty()
        }
    }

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
     * Delivers showGameInProgress. It stays queued after delivery, so every re-attached view
     * receives it again.
     */
    inner class IsNotPrimaryBalanceCommand : ViewCommand<GetBonusView>(
        "isNotPrimaryBalance",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.showGameInProgress()
        }
    }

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
     * Keeps the show flag for showProgress. For example, true and then false while detached
     * replays only false, so no progress indicator is restored.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) : ViewCommand<GetBonusView>(
        "showWaitDialog",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: GetBonusView) {
            view.showProgress(show)
        }
    }

    /**
     * Follows the same queue, check and deliver order as the methods above. The command's strategy
     * keeps one progress state in the queue.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(command)
    }
}
