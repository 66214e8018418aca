/*
 * Relays DominoView calls from a presenter to the attached views, and keeps a queue of commands to
 * replay on views that attach later. Each override wraps its arguments in a matching inner
 * ViewCommand and lets that command's strategy update the queue through viewCommands.beforeApply.
 * It returns early when no view is attached; otherwise it calls the same method on each view and
 * then lets the strategy finish through afterApply. The strategy fixed in each command class
 * decides what a newly attached view sees: AddToEndSingleStrategy keeps only the newest command of
 * that class, OneExecutionStateStrategy delivers once, SkipStrategy keeps nothing, and the two
 * Casino strategies apply their own rules.
 */
package com.melvorix.torsaria.features.domino

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import domino.DominoResponse
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils.FinishState
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements DominoView itself, so it can stand in for the view while none is attached; views and
 * viewCommands come from the superclass chain.
 */
class DominoViewState : ZenviTraViewState<DominoView>(), DominoView {

    /**
     * SkipStrategy leaves the queue untouched in both beforeApply and afterApply, so if no view is
     * attached the response is dropped, and a view attached afterwards never receives it.
     */
    override fun setStateAfterCreateGame(response: DominoResponse) {
        val command = SetStateAfterCreateGameCommand(response)
        // beforeApply runs before the early return so the strategy can queue the command even when
        // no view is attached.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a strategy that removes the command in afterApply,
        // such as OneExecutionStateStrategy, leaves it queued for the next view.
        if (hasNotView()) return

        // Every attached view receives the same response object.
        for (view in views) {
            view.setStateAfterCreateGame(response)
        }

        // afterApply runs only after delivery; AddToEndSingleStrategy leaves the command queued,
        // while OneExecutionStateStrategy removes it here.
        viewCommands.afterApply(command)
    }

    /**
     * Same SkipStrategy flow as setStateAfterCreateGame; only the command class and the view
     * method differ.
     */
    override fun setStateAfterTakeFormMarket(response: DominoResponse) {
        val command = SetStateAfterTakeFormMarketCommand(response)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setStateAfterTakeFormMarket(response)
        }

        viewCommands.afterApply(command)
    }

    override fun setStateAfterAction(response: DominoResponse) {
        val command = SetStateAfterActionCommand(response)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setStateAfterAction(response)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Like the other three DominoResponse setters, nothing is queued, so a view that attaches
     * later gets no DominoResponse from this queue.
     */
    override fun setState(response: DominoResponse) {
        val command = SetStateCommand(response)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setState(response)
        }

        viewCommands.afterApply(command)
    }

    /**
     * ShowBetScreenCommand replaces any earlier one in the queue and stays there after delivery,
     * so a view that reattaches is sent showBetScreen again.
     */
    override fun showBetScreen() {
        val command = ShowBetScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBetScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The queued command holds the caller's list object, not a copy, so changes made to that list
     * before replay show up on a reattached view.
     */
    override fun showOpponentBones(bones: List<List<Int>>) {
        val command = ShowOpponentBonesCommand(bones)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showOpponentBones(bones)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as OnBonusLoadedCommand; command class names in this file often differ from the view
     * method they replay, so trace them by the method called in apply.
     */
    override fun showBonus(bonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonus(bonus)
        }

        viewCommands.afterApply(command)
    }

    override fun showGameNumber(bonusId: Long) {
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameNumber(bonusId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Example: setPlayEnabled(false) then setPlayEnabled(true) while detached leaves one
     * EnableViewsCommand(true) queued, so the view that attaches later gets only
     * setPlayEnabled(true).
     */
    override fun setPlayEnabled(isEnabled: Boolean) {
        val command = EnableViewsCommand(isEnabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setPlayEnabled(isEnabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * hideBonuses, showBonusesEmpty, showBonusesLoading and showBonusesList each use a separate
     * command class, so AddToEndSingleStrategy keeps the newest of each independently, and all
     * four can be replayed together in the order they were last called.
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

    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesEmpty()
        }

        viewCommands.afterApply(command)
    }

    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesLoading()
        }

        viewCommands.afterApply(command)
    }

    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesList()
        }

        viewCommands.afterApply(command)
    }

    /**
     * OnAccountChangedCommand and OnBackCommand are distinct classes, so a show followed by a hide
     * of the game controls both stay queued and replay in call order, leaving the later call's
     * effect last.
     */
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
     * Only the newest mantissa is kept for replay.
     */
    override fun setMantissa(mantissa: Int) {
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setMantissa(mantissa)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queue handling for ResetCommand comes from CasinoResetStrategy, not from
     * AddToEndSingleStrategy.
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

    /**
     * SetFactorsCommand renames winSum to label and bonusType to gameType, but apply passes the
     * four values back to showGameResult in the same order.
     */
    override fun showGameResult(firstFactor: Float, secondFactor: Float, winSum: String, bonusType: TorsaRiaType) {
        val command = SetFactorsCommand(firstFactor, secondFactor, winSum, bonusType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameResult(firstFactor, secondFactor, winSum, bonusType)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The queued command keeps a reference to callback and, being an inner class, to this view
     * state, until a newer ShowFinishDialogCommand replaces it.
     */
    override fun showFinishDialog(sum: Float, finishState: FinishState, callback: () -> Unit) {
        val command = ShowFinishDialogCommand(sum, finishState, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(sum, finishState, callback)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The dismiss listener is held in the queue the same way and is handed again to each view that
     * attaches while the command remains.
     */
    override fun showFinishDialogWithListener(sum: Float, finishState: FinishState, listener: DialogInterface.OnDismissListener) {
        val command = ShowSimpleFinishDialogCommand(sum, finishState, listener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialogWithListener(sum, finishState, listener)
        }

        viewCommands.afterApply(command)
    }

    /**
     * startGame and finishGame both use CasinoStartFinishStrategy, so how a start and a later
     * finish coexist in the queue depends on that strategy.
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

    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.finishGame()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This overload has its own class, ShowFinishDialog1Command, so it does not replace a queued
     * ShowFinishDialogCommand even though both carry the tag showFinishDialog;
     * AddToEndSingleStrategy matches commands by class, not by tag.
     */
    override fun showFinishDialog(sum: Float, finishState: FinishState, bonusId: Long, callback: () -> Unit) {
        val command = ShowFinishDialog1Command(sum, finishState, bonusId, callback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(sum, finishState, bonusId, callback)
        }

        viewCommands.afterApply(command)
    }

    /**
     * ShowFinishDialog2Command reuses the showFinishDialog tag but replays showWin; with
     * class-based replacement, a win and a finish dialog can both be queued.
     */
    override fun showWin(sum: Float) {
        val command = ShowFinishDialog2Command(sum)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showWin(sum)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Example: showProgress(true) while detached, with no later showProgress call, leaves true
     * queued, so the next attached view is told to show progress.
     */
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
     * The last message stays queued after delivery, so a reattached view is shown it again.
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

    /**
     * isReading is stored in the field enabled and passed back to setLoadingVisible unchanged.
     */
    override fun setLoadingVisible(isReading: Boolean) {
        val command = SetBackArrowColorCommand(isReading)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setLoadingVisible(isReading)
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy adds the command in beforeApply and drops it in afterApply, so an
     * error reaches a view once: at once if a view is attached, otherwise on the next attach.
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

    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameInProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideGameControls()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the newest balance object is kept, so a reattached view gets the last balance passed
     * here, not every update.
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

    /**
     * The list and the flag are kept in one command, so a newer updateBonuses call replaces both
     * at once.
     */
    override fun updateBonuses(items: List<LuckyWheelBonus>, save: Boolean) {
        val command = UpdateBonusesCommand(items, save)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateBonuses(items, save)
        }

        viewCommands.afterApply(command)
    }

    /**
     * ShowBonusCommand and SetBonusesCommand are separate classes, so the last selected bonus and
     * the last full list with its selection are each kept for replay.
     */
    override fun showSelectedBonus(item: LuckyWheelBonus) {
        val command = ShowBonusCommand(item)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSelectedBonus(item)
        }

        viewCommands.afterApply(command)
    }

    override fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>, selectedBonus: LuckyWheelBonus, bonusType: TorsaRiaType) {
        val command = SetBonusesCommand(bonuses, selectedBonus, bonusType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesWithSelection(bonuses, selectedBonus, bonusType)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each inner command stores the arguments of one call, gives a tag and a strategy class to
     * ViewCommand, and in apply repeats the call on the view it is handed; the overrides above
     * call views directly, so apply runs only when the queue is replayed.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<DominoView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DominoView) {
            view.showProgress(show)
        }
    }

    /**
     * The queue follows the strategy class passed to ViewCommand here, which for this command is
     * OneExecutionStateStrategy.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<DominoView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DominoView) {
            view.showError(error)
        }
    }

    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) :
        ViewCommand<DominoView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DominoView) {
            view.showBalance(balance)
        }
    }

    /**
     * Carries no arguments, so with AddToEndSingleStrategy at most one of these is queued at a
     * time.
     */
    inner class IsNotPrimaryBalanceCommand :
        ViewCommand<DominoView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DominoView) {
            view.showGameInProgress()
        }
    }

    inner class OnBackCommand : ViewCommand<DominoView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DominoView) {
            view.hideGameControls()
        }
    }

    inner class ShowSimpleFinishDialogCommand(val amount: Float,
                                              val finishState: FinishState,
                                              val dismissListener: DialogInterface.OnDismissListener) :
        ViewCommand<DominoView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DominoView) {
            view.showFinishDialogWithListener(amount, finishState, dismissListener)
        }
    }

    inner class SetBackArrowColorCommand(val enabled: Boolean) :
        ViewCommand<DominoView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DominoView) {
            view.setLoadingVisible(enabled)
        }
    }

    inner class ShowInsufficientFundsDialogCommand(val message: String) :
        ViewCommand<DominoView>("showInsufficientFundsDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: DominoView) {
            view.showMessage(message)
        }
    }

    /**
     * Holds only the amount and replays showWin, not a finish dialog.
     */
    inner class ShowFinishDialog2Command(val amount: Float) :
        ViewCommand<DominoView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DominoView) {
            view.showWin(amount)
        }
    }

    inner class ShowFinishDialog1Command(val amount: Float,
                                         val finishState: FinishState,
                                         val bonusId: Long,
                                         val callback: () -> Unit) :
        ViewCommand<DominoView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DominoView) {
            view.showFinishDialog(amount, finishState, bonusId, callback)
        }
    }

    inner class ShowFinishDialogCommand(val amount: Float,
                                        val finishState: FinishState,
                                        val callback: () -> Unit) :
        ViewCommand<DominoView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DominoView) {
            view.showFinishDialog(amount, finishState, callback)
        }
    }

    inner class OnUpdateBonusIdCommand(val bonusId: Long) :
        ViewCommand<DominoView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DominoView) {
            view.showGameNumber(bonusId)
        }
    }

    /**
     * Has no fields, so a replay calls finishGame exactly as the original call did;
     * CasinoStartFinishStrategy decides whether it is still queued.
     */
    inner class OnGameFinishedCommand : ViewCommand<DominoView>("onGameFinished",
        CasinoStartFinishStrategy::class.java
    ) {
        override fun apply(view: DominoView) {
            view.finishGame()
        }
    }

    inner class OnGameStartedCommand : ViewCommand<DominoView>("onGameStarted",
        CasinoStartFinishStrategy::class.java
    ) {
        override fun apply(view: DominoView) {
            view.startGame()
        }
    }

    inner class SetFactorsCommand(val firstFactor: Float,
                                  val secondFactor: Float,
                                  val label: String,
                                  val gameType: TorsaRiaType) :
        ViewCommand<DominoView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DominoView) {
            view.showGameResult(firstFactor, secondFactor, label, gameType)
        }
    }

    inner class ResetCommand : ViewCommand<DominoView>("reset",
        CasinoResetStrategy::class.java
    ) {
        override fun apply(view: DominoView) {
            view.reset()
        }
    }

    /**
     * Replays the stored Int as is; no range is checked here.
     */
    inner class SetMantissaCommand(val mantissa: Int) :
        ViewCommand<DominoView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DominoView) {
            view.setMantissa(mantissa)
        }
    }

    inner class OnAccountChangedCommand :
        ViewCommand<DominoView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DominoView) {
            view.showGameControls()
        }
    }

    inner class EnableViewsCommand(val enabled: Boolean) :
        ViewCommand<DominoView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DominoView) {
            view.setPlayEnabled(enabled)
        }
    }

    /**
     * Replays hideBonuses under its own class, so only a newer hideBonuses call replaces it, not
     * the other bonus panel commands.
     */
    inner class ShowMessageMoreThanOneExodusCommand :
        ViewCommand<DominoView>("showMessageMoreThanOneExodus",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: DominoView) {
            view.hideBonuses()
        }
    }

    inner class NewBetReleaseBonusViewCommand : ViewCommand<DominoView>("newBetReleaseBonusView",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DominoView) {
            view.showBonusesEmpty()
        }
    }

    inner class DisableBonusViewCommand : ViewCommand<DominoView>("disableBonusView",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DominoView) {
            view.showBonusesLoading()
        }
    }

    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) :
        ViewCommand<DominoView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DominoView) {
            view.showBonus(bonus)
        }
    }

    inner class ReleaseBonusViewCommand : ViewCommand<DominoView>("releaseBonusView",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: DominoView) {
            view.showBonusesList()
        }
    }

    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) :
        ViewCommand<DominoView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DominoView) {
            view.showSelectedBonus(bonus)
        }
    }

    /**
     * animate holds the value that was passed as save to updateBonuses.
     */
    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val animate: Boolean) :
        ViewCommand<DominoView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DominoView) {
            view.updateBonuses(bonuses, animate)
        }
    }

    /**
     * Keeps the list, the selected bonus and the type together, so a newer
     * showBonusesWithSelection replaces all three at once.
     */
    inner class SetBonusesCommand(val bonuses: List<LuckyWheelBonus>,
                                  val bonus: LuckyWheelBonus,
                                  val gameType: TorsaRiaType) :
        ViewCommand<DominoView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DominoView) {
            view.showBonusesWithSelection(bonuses, bonus, gameType)
        }
    }

    /**
     * Replays the nested list exactly as received; its layout is not checked here.
     */
    inner class ShowOpponentBonesCommand(val bones: List<List<Int>>) :
        ViewCommand<DominoView>("showOpponentBones", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DominoView) {
            view.showOpponentBones(bones)
        }
    }

    inner class ShowBetScreenCommand :
        ViewCommand<DominoView>("showBetScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DominoView) {
            view.showBetScreen()
        }
    }

    /**
     * SkipStrategy never adds these four commands to the queue, so their apply is not reached
     * through replay.
     */
    inner class SetStateAfterCreateGameCommand(val response: DominoResponse) :
        ViewCommand<DominoView>("setStateAfterCreateGame", SkipStrategy::class.java) {
        override fun apply(view: DominoView) {
            view.setStateAfterCreateGame(response)
        }
    }

    inner class SetStateAfterTakeFormMarketCommand(val response: DominoResponse) :
        ViewCommand<DominoView>("setStateAfterTakeFormMarket", SkipStrategy::class.java) {
        override fun apply(view: DominoView) {
            view.setStateAfterTakeFormMarket(response)
        }
    }

    inner class SetStateAfterActionCommand(val response: DominoResponse) :
        ViewCommand<DominoView>("setStateAfterAction", SkipStrategy::class.java) {
        override fun apply(view: DominoView) {
            view.setStateAfterAction(response)
        }
    }

    /**
     * setState and the other three DominoResponse commands differ only in the view method that
     * apply calls.
     */
    inner class SetStateCommand(val response: DominoResponse) :
        ViewCommand<DominoView>("setState", SkipStrategy::class.java) {
        override fun apply(view: DominoView) {
            view.setState(response)
        }
    }
}
