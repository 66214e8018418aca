/*
 * Declares the Moxy view contract for the cases screen and the view state that sits between the
 * presenter and whatever views are attached. The presenter calls a method on `CasesView$$State`,
 * which wraps the arguments in a ViewCommand and hands it to viewCommands.beforeApply so the queue
 * records it under that command's strategy. It then calls the same method on every attached view
 * and finally calls afterApply. When no view is attached the method returns right after
 * beforeApply, and the queued command reaches the next view that attaches through its apply. Every
 * override in the state class follows this same order.
 */
package com.melvorix.torsaria.features.cases

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.cases.models.CategoryItem
import com.melvorix.torsaria.features.cases.models.TopCategoryItems
import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Each method without its own annotation inherits AddToEndSingleStrategy from here. A re-attached
 * view therefore receives the most recent call of that command rather than the whole history of
 * calls.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface CasesView : NewOneXBonusesView {

    /**
     * The whole category list is passed in one call. Under the inherited strategy, a view that
     * attaches later gets only the list from the latest call, not a merge of earlier ones.
     */
    fun showCategory(categories: List<CategoryItem>)

    fun enableBalanceViewCases(enabled: Boolean, amount: Float)

    fun checkGameState()

    fun setOpenButtonText(value: Double)

    fun showBlockedView(show: Boolean)

    fun showTopCategory(categories: List<TopCategoryItems>)

    fun showCurrentItem(show: Boolean)

    /**
     * The state class names the second parameter fieldSize. A named-argument call must use the
     * name declared on the static type it is made through: lastRoundId through CasesView,
     * fieldSize through the state class.
     */
    fun enableComponents(enable: Boolean, lastRoundId: Float)

    fun updateAllInfoInCurrentItem(item: CategoryItem)

    fun setWinText(value: Double)

    fun setCoinsInfo(coinsInfo: List<Double>)

    /**
     * This command runs once and is removed from the queue afterwards, so a newly attached view
     * does not start the spin again with the last bet.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startSpin(bet: Double)
}

/**
 * View state that records each command and replays it to the attached views.
 */
class `CasesView$$State` : ZenviTraViewState<CasesView>(), CasesView {

    /**
     * The tag given to ViewCommand is showWaitDialog, while the command replays showProgress. When
     * tracing the queue, match entries by class or by apply, not by the tag text.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean) :
        ViewCommand<CasesView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.showProgress(visible)
        }
    }

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        // beforeApply has to run before the early return. Without it, a call made while no view is
        // attached would vanish instead of waiting in the queue for the next attach.
        viewCommands.beforeApply(command)
        // Returning here also skips afterApply. For a one-execution command such as onError or
        // startSpin, the entry therefore stays queued and is applied once to the next view that
        // attaches.
        if (hasNotView()) return
        // Views are called directly here, not through command.apply. Both paths must stay in step,
        // so changing the arguments in one means changing them in the other.
        for (view: CasesView in views) {
            view.showProgress(show)
        }
        // Under AddToEndSingleStrategy the entry stays in the queue after this call, so a view
        // attaching later gets the same progress state. Only strategies that act in afterApply
        // change the queue at this point.
        viewCommands.afterApply(command)
    }

    /**
     * All four arguments are stored as given and passed unchanged to showGameResult on replay. The
     * tag setFactors names neither this method nor showGameResult.
     */
    inner class SetFactorsCommand(
        val x2: Float,
        val x3: Float,
        val totalCoeff: String,
        val gameType: TorsaRiaType
    ) :
        ViewCommand<CasesView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.showGameResult(x2, x3, totalCoeff, gameType)
        }
    }

    override fun showGameResult(
        x2: Float,
        x3: Float,
        totalCoeff: String,
        gameType: TorsaRiaType
    ) {
        val command = SetFactorsCommand(x2, x3, totalCoeff, gameType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.showGameResult(x2, x3, totalCoeff, gameType)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Uses the project's CasinoStartFinishStrategy rather than a Moxy built-in. That strategy
     * alone decides whether a started game is replayed to a new view. OnGameFinishedCommand uses
     * the same strategy class.
     */
    inner class OnGameStartedCommand :
        ViewCommand<CasesView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.startGame()
        }
    }

    /**
     * The command carries no data, so replay just calls startGame again on a newly attached view,
     * if CasinoStartFinishStrategy leaves the entry queued.
     */
    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.startGame()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowCategoryCommand(val categories: List<CategoryItem>) :
        ViewCommand<CasesView>("showCategory", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.showCategory(categories)
        }
    }

    override fun showCategory(categories: List<CategoryItem>) {
        val command = ShowCategoryCommand(categories)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.showCategory(categories)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showWin is stored under the tag showFinishDialog, the same tag used by both showFinishDialog
     * overloads' commands. Only the Float amount is kept for replay.
     */
    inner class ShowFinishDialog2Command(val amount: Float) :
        ViewCommand<CasesView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.showWin(amount)
        }
    }

    override fun showWin(summa: Float) {
        val command = ShowFinishDialog2Command(summa)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.showWin(summa)
        }
        viewCommands.afterApply(command)
    }

    inner class EnableBalanceViewCasesCommand(val enabled: Boolean, val amount: Float) :
        ViewCommand<CasesView>("enableBalanceViewCases", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.enableBalanceViewCases(enabled, amount)
        }
    }

    override fun enableBalanceViewCases(enabled: Boolean, amount: Float) {
        val command = EnableBalanceViewCasesCommand(enabled, amount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.enableBalanceViewCases(enabled, amount)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the LuckyWheelBonus reference passed to showBonus as-is, with no copy. A replay hands
     * the new view that same object.
     */
    inner class OnBonusLoadedCommand(val luckyWheelBonus: LuckyWheelBonus) :
        ViewCommand<CasesView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.showBonus(luckyWheelBonus)
        }
    }

    override fun showBonus(luckyWheelBonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(luckyWheelBonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.showBonus(luckyWheelBonus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The callback lambda is kept with the command, so a view that replays this entry receives the
     * same callback instance. Whatever the lambda captured stays reachable for as long as the
     * entry remains queued.
     */
    inner class ShowFinishDialog1Command(
        val amount: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val timeFinish: Long,
        val callback: () -> Unit
    ) : ViewCommand<CasesView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.showFinishDialog(amount, finishState, timeFinish, callback)
        }
    }

    /**
     * This overload adds timeFinish, a Long. Kotlin tells it apart from the three-argument
     * showFinishDialog by parameter count, and it is recorded with its own command class,
     * ShowFinishDialog1Command.
     */
    override fun showFinishDialog(
        summa: Float,
        finishState: FinishCasinoDialogUtils.FinishState,
        timeFinish: Long,
        callback: () -> Unit
    ) {
        val command = ShowFinishDialog1Command(summa, finishState, timeFinish, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.showFinishDialog(summa, finishState, timeFinish, callback)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries no arguments, so replay simply asks the newly attached view to run checkGameState
     * again.
     */
    inner class CheckGameStateCommand :
        ViewCommand<CasesView>("checkGameState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.checkGameState()
        }
    }

    override fun checkGameState() {
        val command = CheckGameStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.checkGameState()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag reads showInsufficientFundsDialog, but every string passed to showMessage goes
     * through this command, whatever its text.
     */
    inner class ShowInsufficientFundsDialogCommand(val string: String) :
        ViewCommand<CasesView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.showMessage(string)
        }
    }

    override fun showMessage(string: String) {
        val command = ShowInsufficientFundsDialogCommand(string)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.showMessage(string)
        }
        viewCommands.afterApply(command)
    }

    inner class SetOpenButtonTextCommand(val value: Double) :
        ViewCommand<CasesView>("setOpenButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.setOpenButtonText(value)
        }
    }

    override fun setOpenButtonText(value: Double) {
        val command = SetOpenButtonTextCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.setOpenButtonText(value)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowBlockedViewCommand(val show: Boolean) :
        ViewCommand<CasesView>("showBlockedView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.showBlockedView(show)
        }
    }

    override fun showBlockedView(show: Boolean) {
        val command = ShowBlockedViewCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.showBlockedView(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replays setPlayEnabled with the stored flag, although the class and tag are named
     * enableViews.
     */
    inner class EnableViewsCommand(val enabled: Boolean) :
        ViewCommand<CasesView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.setPlayEnabled(enabled)
        }
    }

    override fun setPlayEnabled(enabled: Boolean) {
        val command = EnableViewsCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.setPlayEnabled(enabled)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag is showBonus, yet this command replays showSelectedBonus. The showBonus method
     * itself is recorded by OnBonusLoadedCommand above.
     */
    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) :
        ViewCommand<CasesView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.showSelectedBonus(bonus)
        }
    }

    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.showSelectedBonus(bonus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replays showBonusesEmpty. The class and tag name a different action, so rely on apply to see
     * what runs.
     */
    inner class NewBetReleaseBonusViewCommand :
        ViewCommand<CasesView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.showBonusesEmpty()
        }
    }

    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.showBonusesEmpty()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The class and tag name onBack, while apply calls hideGameControls. The same naming gap
     * appears in IsNotPrimaryBalanceCommand (showGameInProgress) and OnAccountChangedCommand
     * (showGameControls).
     */
    inner class OnBackCommand :
        ViewCommand<CasesView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.hideGameControls()
        }
    }

    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.hideGameControls()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stores the SimpleBalance as passed. Under AddToEndSingleStrategy, a re-attached view shows
     * the balance from the most recent showBalance call.
     */
    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) :
        ViewCommand<CasesView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.showBalance(balance)
        }
    }

    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.showBalance(balance)
        }
        viewCommands.afterApply(command)
    }

    inner class IsNotPrimaryBalanceCommand :
        ViewCommand<CasesView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.showGameInProgress()
        }
    }

    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.showGameInProgress()
        }
        viewCommands.afterApply(command)
    }

    inner class OnAccountChangedCommand :
        ViewCommand<CasesView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.showGameControls()
        }
    }

    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.showGameControls()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stores the list reference, so replay hands a new view the same list object given to
     * showTopCategory.
     */
    inner class ShowTopCategoryCommand(val list: List<TopCategoryItems>) :
        ViewCommand<CasesView>("showTopCategory", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.showTopCategory(list)
        }
    }

    override fun showTopCategory(list: List<TopCategoryItems>) {
        val command = ShowTopCategoryCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.showTopCategory(list)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stores the Long as bonusId and passes it unchanged to showGameNumber on replay.
     */
    inner class OnUpdateBonusIdCommand(val bonusId: Long) :
        ViewCommand<CasesView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.showGameNumber(bonusId)
        }
    }

    override fun showGameNumber(bonusId: Long) {
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.showGameNumber(bonusId)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowCurrentItemCommand(val show: Boolean) :
        ViewCommand<CasesView>("showCurrentItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.showCurrentItem(show)
        }
    }

    override fun showCurrentItem(show: Boolean) {
        val command = ShowCurrentItemCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.showCurrentItem(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy makes an error one-shot. Once attached views have shown it,
     * afterApply drops the entry, so a view that attaches later does not see it again.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<CasesView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.showError(error)
        }
    }

    /**
     * Example: an error arrives while the screen is detached. beforeApply queues OnErrorCommand,
     * hasNotView returns true, and afterApply is skipped. On attach the error is shown once and
     * then removed from the queue.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replays setLoadingVisible with the stored flag, although the class and tag refer to
     * setBackArrowColor.
     */
    inner class SetBackArrowColorCommand(val enabled: Boolean) :
        ViewCommand<CasesView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.setLoadingVisible(enabled)
        }
    }

    override fun setLoadingVisible(enabled: Boolean) {
        val command = SetBackArrowColorCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.setLoadingVisible(enabled)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The fieldSize field receives the value the interface calls lastRoundId. The Float is stored
     * and passed back unchanged.
     */
    inner class EnableComponentsCommand(val enabled: Boolean, val fieldSize: Float) :
        ViewCommand<CasesView>("enableComponents", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.enableComponents(enabled, fieldSize)
        }
    }

    override fun enableComponents(enabled: Boolean, fieldSize: Float) {
        val command = EnableComponentsCommand(enabled, fieldSize)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.enableComponents(enabled, fieldSize)
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateAllInfoInCurrentItemCommand(val data: CategoryItem) :
        ViewCommand<CasesView>("updateAllInfoInCurrentItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.updateAllInfoInCurrentItem(data)
        }
    }

    override fun updateAllInfoInCurrentItem(item: CategoryItem) {
        val command = UpdateAllInfoInCurrentItemCommand(item)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.updateAllInfoInCurrentItem(item)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Shares CasinoStartFinishStrategy with OnGameStartedCommand. How the start and finish entries
     * affect each other in the queue is decided by that strategy.
     */
    inner class OnGameFinishedCommand :
        ViewCommand<CasesView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.finishGame()
        }
    }

    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.finishGame()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The value passed to setWinText is stored as coef and replayed unchanged.
     */
    inner class SetWinTextCommand(val coef: Double) :
        ViewCommand<CasesView>("setWinText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.setWinText(coef)
        }
    }

    override fun setWinText(value: Double) {
        val command = SetWinTextCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.setWinText(value)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The visible field holds what updateBonuses receives as show. Both the list and the flag are
     * replayed together, so a new view never gets one without the other.
     */
    inner class UpdateBonusesCommand(val list: List<LuckyWheelBonus>, val visible: Boolean) :
        ViewCommand<CasesView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.updateBonuses(list, visible)
        }
    }

    override fun updateBonuses(
        list: List<LuckyWheelBonus>,
        show: Boolean
    ) {
        val command = UpdateBonusesCommand(list, show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.updateBonuses(list, show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the platform DialogInterface.OnDismissListener instance with the command. A view that
     * replays this entry is given the same listener object.
     */
    inner class ShowSimpleFinishDialogCommand(
        val summa: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val onDissmiss: DialogInterface.OnDismissListener
    ) : ViewCommand<CasesView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.showFinishDialogWithListener(summa, finishState, onDissmiss)
        }
    }

    override fun showFinishDialogWithListener(
        summa: Float, finishState: FinishCasinoDialogUtils.FinishState,
        onDissmiss: DialogInterface.OnDismissListener
    ) {
        val command = ShowSimpleFinishDialogCommand(summa, finishState, onDissmiss)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.showFinishDialogWithListener(summa, finishState, onDissmiss)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replays showBonusesLoading, although the class and tag refer to disableBonusView.
     */
    inner class DisableBonusViewCommand :
        ViewCommand<CasesView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.showBonusesLoading()
        }
    }

    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.showBonusesLoading()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replays hideBonuses. The class name and tag describe a message instead, so rely on apply to
     * see what runs.
     */
    inner class ShowMessageMoreThanOneExodusCommand :
        ViewCommand<CasesView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.hideBonuses()
        }
    }

    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.hideBonuses()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Uses the project's CasinoResetStrategy. Whether reset clears other queued commands, or is
     * itself replayed to a new view, is decided by that strategy.
     */
    inner class ResetCommand :
        ViewCommand<CasesView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.reset()
        }
    }

    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.reset()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The three-argument finish dialog has no timeFinish. It shares the showFinishDialog tag with
     * two other commands but is recorded as its own class.
     */
    inner class ShowFinishDialogCommand(
        val summa: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val callback: () -> Unit
    ) : ViewCommand<CasesView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.showFinishDialog(summa, finishState, callback)
        }
    }

    override fun showFinishDialog(
        summa: Float, finishState: FinishCasinoDialogUtils.FinishState,
        callback: () -> Unit
    ) {
        val command = ShowFinishDialogCommand(summa, finishState, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.showFinishDialog(summa, finishState, callback)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stores the Int keysCount and passes it unchanged to setMantissa on replay.
     */
    inner class SetMantissaCommand(val keysCount: Int) :
        ViewCommand<CasesView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.setMantissa(keysCount)
        }
    }

    override fun setMantissa(keysCount: Int) {
        val command = SetMantissaCommand(keysCount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.setMantissa(keysCount)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the List<Double> reference given to setCoinsInfo. A replay passes that same list
     * object to the new view.
     */
    inner class SetCoinsInfoCommand(val list: List<Double>) :
        ViewCommand<CasesView>("setCoinsInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.setCoinsInfo(list)
        }
    }

    override fun setCoinsInfo(coinsInfo: List<Double>) {
        val command = SetCoinsInfoCommand(coinsInfo)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.setCoinsInfo(coinsInfo)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replays showBonusesList, although the class and tag refer to releaseBonusView.
     */
    inner class ReleaseBonusViewCommand :
        ViewCommand<CasesView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.showBonusesList()
        }
    }

    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.showBonusesList()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the full bonus list, the selected bonus and the game type together. A replay shows the
     * list with the same selection it had when showBonusesWithSelection was last called.
     */
    inner class SetBonusesCommand(
        val list: List<LuckyWheelBonus>,
        val bonus: LuckyWheelBonus,
        val gameType: TorsaRiaType
    ) : ViewCommand<CasesView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.showBonusesWithSelection(list, bonus, gameType)
        }
    }

    override fun showBonusesWithSelection(
        list: List<LuckyWheelBonus>,
        bonus: LuckyWheelBonus,
        gameType: TorsaRiaType
    ) {
        val command = SetBonusesCommand(list, bonus, gameType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.showBonusesWithSelection(list, bonus, gameType)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The spin runs once: afterApply removes the command after the attached views have started it,
     * so a view attaching later does not spin again with the same bet.
     */
    inner class StartSpinCommand(val bet: Double) :
        ViewCommand<CasesView>("startSpin", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CasesView) {
            view.startSpin(bet)
        }
    }

    /**
     * Example: startSpin(10.0) with one view attached spins that view with 10.0, then afterApply
     * drops the entry. With no view attached, the entry stays queued, and the first view to attach
     * spins once with 10.0.
     */
    override fun startSpin(bet: Double) {
        val command = StartSpinCommand(bet)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: CasesView in views) {
            view.startSpin(bet)
        }
        viewCommands.afterApply(command)
    }
}
