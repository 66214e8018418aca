/*
 * Records and forwards BurningHotView calls so that a view attached later can be brought to the
 * same state. Each override follows the same steps. It wraps its arguments in an inner ViewCommand
 * and passes it to viewCommands.beforeApply, where the command's strategy stores it. If no view is
 * attached it returns at that point. Otherwise it calls the same method on each attached view and
 * then calls afterApply. Each command's apply repeats that one call, so replaying the stored queue
 * rebuilds the screen. Several command classes and tags are named differently from the method they
 * forward to, so pair them by what apply calls.
 */
package com.melvorix.torsaria.features.slots.threerow.burninghot

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance

import kotlin.Pair
import kotlin.Unit

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Most commands use AddToEndSingleStrategy, which removes any stored command of the same class and
 * appends the new one. For example, enableCasinoMitaVia(true) then enableCasinoMitaVia(false)
 * while detached leaves only the false command to replay. OnErrorCommand uses
 * OneExecutionStateStrategy instead. The start, finish and reset commands use
 * CasinoStartFinishStrategy and CasinoResetStrategy.
 */
class `BurningHotView$$State` : ZenviTraViewState<BurningHotView>(), BurningHotView{
    override fun enableCasinoMitaVia(enable: Boolean) {
        val command = EnableCasinoMitaViaCommand(enable)
        // beforeApply runs before the view check so a call made while no view is attached is still
        // stored and replayed on attach. Checking first would lose it.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.enableCasinoMitaVia(enable)
        }

        // afterApply is reached only when at least one view received the call. This lets the
        // strategy adjust the stored queue after delivery.
        viewCommands.afterApply(command)
    }
    /**
     * The error goes out through OnErrorCommand. Under its one-execution strategy it waits in the
     * queue while no view is attached and is removed once applied, so reattaching does not show
     * the same error again.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showGameFinishDialog(text: String) {
        val command = ShowGameFinishDialogCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameFinishDialog(text)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command class and tag are named setBackArrowColor, but apply calls setLoadingVisible.
     * Replay therefore restores the loading state.
     */
    override fun setLoadingVisible(visible: Boolean) {
        val command = SetBackArrowColorCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setLoadingVisible(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * OnBackCommand hides the controls and OnAccountChangedCommand shows them. Because they are
     * different classes, both can sit in the queue, and replay runs them in stored order. Example:
     * hide, show, hide while detached removes the first hide and appends the new one. The queue
     * becomes show, hide, and the view ends with the controls hidden.
     */
    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideGameControls()
        }

        viewCommands.afterApply(command)
    }

    override fun blockAccountSpinner(block: Boolean) {
        val command = BlockAccountSpinnerCommand(block)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.blockAccountSpinner(block)
        }

        viewCommands.afterApply(command)
    }

    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameControls()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stored as IsNotPrimaryBalanceCommand. Only the latest call of this kind is kept for replay.
     */
    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameInProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the SimpleBalance reference it was given. A replay shows that object as it
     * is when apply runs.
     */
    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBalance(balance)
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * ShowFinishDialog2Command uses the tag "showFinishDialog", as do ShowFinishDialog1Command and
     * ShowFinishDialogCommand. AddToEndSingleStrategy compares classes, not tags, so a stored
     * showWin and a stored showFinishDialog do not replace each other and are both replayed.
     */
    override fun showWin(factor: Float) {
        val command = ShowFinishDialog2Command(factor)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showWin(factor)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The overload with a delay has its own command class, separate from the three-argument
     * overload below. The action lambda is stored as given and passed to the view again on every
     * replay.
     */
    override fun showFinishDialog(factor: Float, finishState: FinishCasinoDialogUtils.FinishState, delay: Long, action: () -> Unit) {
        val command = ShowFinishDialog1Command(factor, finishState, delay, action)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(factor, finishState, delay, action)
        }

        viewCommands.afterApply(command)
    }

    /**
     * ShowInsufficientFundsDialogCommand keeps only the most recent message. Two calls while
     * detached replay just the second text.
     */
    override fun showMessage(message: String) {
        val command = ShowInsufficientFundsDialogCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<BurningHotView>(
            "showWaitDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.showProgress(show)
        }
    }

    inner class ShowFinishDialog1Command(
        val factor: Float,
        val finishState: FinishCasinoDialogUtils.FinishState,
        val delay: Long,
        val action: () -> Unit
    ) :
        ViewCommand<BurningHotView>(
            "showFinishDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.showFinishDialog(factor, finishState, delay, action)
        }
    }
    /**
     * Despite its finish-dialog name and tag, this command's apply calls showWin.
     */
    inner class ShowFinishDialog2Command(val factor: Float) :
        ViewCommand<BurningHotView>(
            "showFinishDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.showWin(factor)
        }
    }
    inner class IsNotPrimaryBalanceCommand :
        ViewCommand<BurningHotView>(
            "isNotPrimaryBalance",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.showGameInProgress()
        }
    }

    inner class OnAccountChangedCommand :
        ViewCommand<BurningHotView>(
            "onAccountChanged",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.showGameControls()
        }
    }

    inner class OnBackCommand :
        ViewCommand<BurningHotView>(
            "onBack",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.hideGameControls()
        }
    }

    inner class BlockAccountSpinnerCommand(val block: Boolean) :
        ViewCommand<BurningHotView>(
            "blockAccountSpinner",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.blockAccountSpinner(block)
        }
    }

    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) :
        ViewCommand<BurningHotView>(
            "updateCurrentBalance",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.showBalance(balance)
        }
    }

    inner class ShowGameFinishDialogCommand(val text: String) :
        ViewCommand<BurningHotView>(
            "showGameFinishDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.showGameFinishDialog(text)
        }
    }

    inner class SetBackArrowColorCommand(val visible: Boolean) :
        ViewCommand<BurningHotView>(
            "setBackArrowColor",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.setLoadingVisible(visible)
        }
    }

    inner class ShowInsufficientFundsDialogCommand(val message: String) :
        ViewCommand<BurningHotView>(
            "showInsufficientFundsDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.showMessage(message)
        }
    }

    /**
     * The error is held as the original Throwable and passed unchanged to showError.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<BurningHotView>(
            "onError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.showError(error)
        }
    }

    /**
     * Bet-sum clearing is a command with no arguments. Repeated calls while detached collapse to a
     * single stored ClearBetSumCommand.
     */
    override fun clearBetSum() {
        val command = ClearBetSumCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.clearBetSum()
        }

        viewCommands.afterApply(command)
    }

    inner class ClearBetSumCommand :
        ViewCommand<BurningHotView>(
            "clearBetSum",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.clearBetSum()
        }
    }

    inner class EnableCasinoMitaViaCommand(val enable: Boolean) :
        ViewCommand<BurningHotView>(
            "enableCasinoMitaVia",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.enableCasinoMitaVia(enable)
        }
    }

    /**
     * The count is stored as given and replayed unchanged. A later call replaces the earlier one.
     */
    override fun setMantissa(count: Int) {
        val command = SetMantissaCommand(count)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setMantissa(count)
        }

        viewCommands.afterApply(command)
    }

    inner class SetMantissaCommand(val count: Int) :
        ViewCommand<BurningHotView>(
            "setMantissa",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.setMantissa(count)
        }
    }

    /**
     * isNewGame binds by position to the interface's isFinishGame parameter. Calls that omit it
     * therefore pass false. Both flags are stored together, so the replayed call carries the pair
     * from the last call.
     */
    override fun enableButtons(enable: Boolean, isNewGame: Boolean) {
        val command = EnableButtonsCommand(enable, isNewGame)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.enableButtons(enable, isNewGame)
        }

        viewCommands.afterApply(command)
    }

    inner class EnableButtonsCommand(val enable: Boolean, val isNewGame: Boolean) :
        ViewCommand<BurningHotView>(
            "enableButtons",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.enableButtons(enable, isNewGame)
        }
    }

    /**
     * Stored as EnableViewsCommand with tag "enableViews". Its apply calls setPlayEnabled.
     */
    override fun setPlayEnabled(enable: Boolean) {
        val command = EnableViewsCommand(enable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setPlayEnabled(enable)
        }

        viewCommands.afterApply(command)
    }

    inner class EnableViewsCommand(val enable: Boolean) :
        ViewCommand<BurningHotView>(
            "enableViews",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.setPlayEnabled(enable)
        }
    }

    /**
     * Hiding the bonuses is stored as ShowMessageMoreThanOneExodusCommand.
     */
    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideBonuses()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageMoreThanOneExodusCommand :
        ViewCommand<BurningHotView>(
            "showMessageMoreThanOneExodus",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.hideBonuses()
        }
    }

    /**
     * The empty bonus state is stored as NewBetReleaseBonusViewCommand.
     */
    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesEmpty()
        }

        viewCommands.afterApply(command)
    }

    inner class NewBetReleaseBonusViewCommand :
        ViewCommand<BurningHotView>(
            "newBetReleaseBonusView",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.showBonusesEmpty()
        }
    }

    /**
     * DisableBonusViewCommand triggers the loading state. The four bonus-panel states (hidden,
     * empty, loading, list) each have their own command class, so all four can be stored at once,
     * and replay ends on whichever was stored last. Example: loading, list, loading leaves the
     * queue as list, loading and ends on loading.
     */
    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesLoading()
        }

        viewCommands.afterApply(command)
    }

    inner class DisableBonusViewCommand
        : ViewCommand<BurningHotView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BurningHotView) {
            view.showBonusesLoading()
        }
    }

    /**
     * OnBonusLoadedCommand calls showBonus. The similarly named ShowBonusCommand below calls
     * showSelectedBonus instead.
     */
    override fun showBonus(luckyWheelBonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(luckyWheelBonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonus(luckyWheelBonus)
        }

        viewCommands.afterApply(command)
    }

    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) :
        ViewCommand<BurningHotView>(
            "onBonusLoaded",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.showBonus(bonus)
        }
    }

    /**
     * The bonus list is shown through ReleaseBonusViewCommand.
     */
    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesList()
        }

        viewCommands.afterApply(command)
    }

    inner class ReleaseBonusViewCommand
        : ViewCommand<BurningHotView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BurningHotView) {
            view.showBonusesList()
        }
    }

    /**
     * Stored as ShowBonusCommand, tag "showBonus". Its apply calls showSelectedBonus.
     */
    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSelectedBonus(bonus)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) :
        ViewCommand<BurningHotView>(
            "showBonus",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.showSelectedBonus(bonus)
        }
    }

    /**
     * The command keeps the same list reference together with the allBonuses flag. Changes made to
     * that list after this call show up in a replay.
     */
    override fun updateBonuses(items: List<LuckyWheelBonus>, allBonuses: Boolean) {
        val command = UpdateBonusesCommand(items, allBonuses)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateBonuses(items, allBonuses)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val allBonuses: Boolean) :
        ViewCommand<BurningHotView>(
            "updateBonuses",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.updateBonuses(bonuses, allBonuses)
        }
    }

    /**
     * Stored as SetBonusesCommand, holding the list, the selected bonus and the type together.
     */
    override fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>, bonus: LuckyWheelBonus, type: TorsaRiaType) {
        val command = SetBonusesCommand(bonuses, bonus, type)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesWithSelection(bonuses, bonus, type)
        }

        viewCommands.afterApply(command)
    }

    inner class SetBonusesCommand(val bonuses: List<LuckyWheelBonus>, val bonus: LuckyWheelBonus, val type: TorsaRiaType) :
        ViewCommand<BurningHotView>(
            "setBonuses",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.showBonusesWithSelection(bonuses, bonus, type)
        }
    }

    /**
     * setBetCurrent and setBetMinimal use separate command classes, so both can be stored. Replay
     * applies them in stored order, and the one called last wins.
     */
    override fun setBetCurrent() {
        val command = SetBetCurrentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setBetCurrent()
        }

        viewCommands.afterApply(command)
    }

    inner class SetBetCurrentCommand
        : ViewCommand<BurningHotView>("setBetCurrent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BurningHotView) {
            view.setBetCurrent()
        }
    }

    override fun setBetMinimal() {
        val command = SetBetMinimalCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setBetMinimal()
        }

        viewCommands.afterApply(command)
    }

    inner class SetBetMinimalCommand
        : ViewCommand<BurningHotView>("setBetMinimal", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BurningHotView) {
            view.setBetMinimal()
        }
    }

    /**
     * hasInternet binds by position to the interface's forced parameter. Only the flag from the
     * latest call is replayed.
     */
    override fun showStartDialog(hasInternet: Boolean) {
        val command = ShowStartDialogCommand(hasInternet)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showStartDialog(hasInternet)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowStartDialogCommand(val hasInternet: Boolean) :
        ViewCommand<BurningHotView>(
            "showStartDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.showStartDialog(hasInternet)
        }
    }

    /**
     * The win positions list and the grid array are kept by reference, not copied. A replay shows
     * their contents at apply time.
     */
    override fun animationWinStars(winPositions: List<Pair<Int, Int>>, countWin: Int, grid: Array<IntArray>) {
        val command = AnimationWinStarsCommand(winPositions, countWin, grid)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.animationWinStars(winPositions, countWin, grid)
        }

        viewCommands.afterApply(command)
    }

    inner class AnimationWinStarsCommand(val winPositions: List<Pair<Int, Int>>, val countWin: Int,  val grid: Array<IntArray>) :
        ViewCommand<BurningHotView>(
            "animationWinStars",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.animationWinStars(winPositions, countWin, grid)
        }
    }

    /**
     * This command is a different class from the star animation, so a stored star animation and a
     * stored dollar animation are both replayed, in the order they were stored.
     */
    override fun animationWinDollars(winPositions: List<Pair<Int, Int>>, countWin: Int, grid: Array<IntArray>) {
        val command = AnimationWinDollarsCommand(winPositions, countWin, grid)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.animationWinDollars(winPositions, countWin, grid)
        }

        viewCommands.afterApply(command)
    }

    inner class AnimationWinDollarsCommand(val winPositions: List<Pair<Int, Int>>, val countWin: Int,  val grid: Array<IntArray>) :
        ViewCommand<BurningHotView>(
            "animationWinDollars",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.animationWinDollars(winPositions, countWin, grid)
        }
    }

    /**
     * startSpin and stopSpin are separate classes. Example: start, stop, start while detached
     * leaves the queue as stop, start, so the replayed view ends spinning.
     */
    override fun startSpin() {
        val command = StartSpinCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.startSpin()
        }

        viewCommands.afterApply(command)
    }

    inner class StartSpinCommand : ViewCommand<BurningHotView>(
        "startSpin",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: BurningHotView) {
            view.startSpin()
        }
    }

    override fun stopSpin(grid: Array<IntArray>) {
        val command = StopSpinCommand(grid)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.stopSpin(grid)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The grid array passed to stopSpin is held by reference and handed to the view again on
     * replay.
     */
    inner class StopSpinCommand(val grid: Array<IntArray>) :
        ViewCommand<BurningHotView>(
            "stopSpin",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.stopSpin(grid)
        }
    }

    /**
     * This six-argument finishGame is a separate overload from the no-argument finishGame below,
     * and each has its own command and strategy. bonusKoef and bonusPositions bind by position to
     * the interface's bonusSum and bonusLines.
     */
    override fun finishGame(
        resultSymbols: Array<Int>,
        winPositions: List<Pair<Int, Int>>,
        winSum: Int,
        bonusKoef: Int,
        bonusPositions: List<Int>,
        grid: Array<IntArray>
    ) {
        val command = FinishGameCommand(resultSymbols, winPositions, winSum, bonusKoef, bonusPositions, grid)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.finishGame(resultSymbols, winPositions, winSum, bonusKoef, bonusPositions, grid)
        }

        viewCommands.afterApply(command)
    }

    /**
     * All six round results are held as given. Array and list arguments are kept by reference.
     */
    inner class FinishGameCommand(
        val resultSymbols: Array<Int>,
        val winPositions: List<Pair<Int, Int>>,
        val winSum: Int,
        val bonusKoef: Int,
        val bonusPositions: List<Int>,
        val grid: Array<IntArray>
    ) :
        ViewCommand<BurningHotView>(
            "finishGame",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.finishGame(resultSymbols, winPositions, winSum, bonusKoef, bonusPositions, grid)
        }
    }

    /**
     * Stored as SetFactorsCommand, tag "setFactors". Its apply calls showGameResult.
     */
    override fun showGameResult(firstFactor: Float, secondFactor: Float, tag: String, type: TorsaRiaType) {
        val command = SetFactorsCommand(firstFactor, secondFactor, tag, type)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameResult(firstFactor, secondFactor, tag, type)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The getter for tag is renamed to getFactorTag. Without the rename, a property named tag
     * would produce a getTag() that clashes with the getTag() ViewCommand already has, and the
     * class would not compile.
     */
    inner class SetFactorsCommand(val firstFactor: Float, val secondFactor: Float, @get:JvmName("getFactorTag") val tag: String, val type: TorsaRiaType) :
        ViewCommand<BurningHotView>(
            "setFactors",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.showGameResult(firstFactor, secondFactor, tag, type)
        }
    }

    /**
     * Game start is stored under CasinoStartFinishStrategy, not AddToEndSingleStrategy.
     */
    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.startGame()
        }

        viewCommands.afterApply(command)
    }

    inner class OnGameStartedCommand :
        ViewCommand<BurningHotView>(
            "onGameStarted",
            CasinoStartFinishStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.startGame()
        }
    }

    /**
     * The no-argument finishGame uses OnGameFinishedCommand under the same strategy as the
     * game-start command.
     */
    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.finishGame()
        }

        viewCommands.afterApply(command)
    }

    inner class OnGameFinishedCommand :
        ViewCommand<BurningHotView>(
            "onGameFinished",
            CasinoStartFinishStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.finishGame()
        }
    }

    /**
     * bonusId is passed to showGameNumber unchanged and replayed from OnUpdateBonusIdCommand.
     */
    override fun showGameNumber(bonusId: Long) {
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameNumber(bonusId)
        }

        viewCommands.afterApply(command)
    }

    inner class OnUpdateBonusIdCommand(val bonusId: Long) :
        ViewCommand<BurningHotView>(
            "onUpdateBonusId",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.showGameNumber(bonusId)
        }
    }

    /**
     * The three-argument overload has its own command, ShowFinishDialogCommand. A stored delayed
     * dialog and a stored non-delayed dialog therefore do not replace each other.
     */
    override fun showFinishDialog(factor: Float, finishCase: FinishCasinoDialogUtils.FinishState, action: () -> Unit) {
        val command = ShowFinishDialogCommand(factor, finishCase, action)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(factor, finishCase, action)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowFinishDialogCommand(
        val factor: Float,
        val finishCase: FinishCasinoDialogUtils.FinishState,
        val action: () -> Unit
    ) :
        ViewCommand<BurningHotView>(
            "showFinishDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.showFinishDialog(factor, finishCase, action)
        }
    }

    /**
     * The dismiss listener is kept in the command. Each replay hands the same listener to
     * showFinishDialogWithListener.
     */
    override fun showFinishDialogWithListener(factor: Float, finishCase: FinishCasinoDialogUtils.FinishState, listener: DialogInterface.OnDismissListener) {
        val command = ShowSimpleFinishDialogCommand(factor, finishCase, listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialogWithListener(factor, finishCase, listener)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSimpleFinishDialogCommand(
        val factor: Float,
        val finishCase: FinishCasinoDialogUtils.FinishState,
        val listener: DialogInterface.OnDismissListener,
    ) :
        ViewCommand<BurningHotView>(
            "showSimpleFinishDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BurningHotView) {
            view.showFinishDialogWithListener(factor, finishCase, listener)
        }
    }

    /**
     * Reset is stored under CasinoResetStrategy. Like every other call here, it is recorded before
     * the view check.
     */
    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.reset()
        }

        viewCommands.afterApply(command)
    }

    inner class ResetCommand : ViewCommand<BurningHotView>(
        "reset",
        CasinoResetStrategy::class.java
    ) {
        override fun apply(view: BurningHotView) {
            view.reset()
        }
    }
}
