/*
 * Records each call the presenter makes on the game screen as a Moxy ViewCommand, so a view that
 * attaches later, or is recreated, can be brought up to date from the queued commands. Each
 * override follows the same path: build the command, let viewCommands apply the command's strategy
 * to the queue, return early if no view is attached, pass the call to each attached view, then let
 * the strategy finish. The command queue and the attached views are held by the base view state.
 * The strategy and tag given to each command decide which earlier queued commands it replaces or
 * removes.
 */
package com.melvorix.torsaria.features.evbetix

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import android.graphics.Bitmap
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.evbetix.models.EvbeTixField
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements EvbeTixView itself, so the presenter calls it exactly as it would call a view, while
 * every call is also recorded as a command.
 */
class `EvbeTixView$$State` : ZenviTraViewState<EvbeTixView>(), EvbeTixView {

    /**
     * Stores the field to draw. Under AddToEndSingleStrategy the tag drawMap makes a new command
     * remove any older queued drawMap, so a newly attached view redraws only the latest board.
     */
    inner class DrawMapCommand(val field: EvbeTixField) : ViewCommand<EvbeTixView>("drawMap", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.drawMap(field)
        }
    }

    /**
     * beforeApply comes first so the command is queued even when no view is attached. Example:
     * drawMap(a) and then drawMap(b) with no view attached leave only b, which is replayed when a
     * view attaches.
     */
    override fun drawMap(field: EvbeTixField) {
        val command = DrawMapCommand(field)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command stays in the queue as the strategy left
        // it until a view attaches and the queue is replayed.
        if (hasNotView()) return
        // When more than one view is attached, each one receives the same arguments.
        views.forEach {
            it.drawMap(field)
        }
        // afterApply lets the strategy act once the call has been delivered.
        // AddToEndSingleStrategy leaves the queue unchanged here, while OneExecutionStateStrategy
        // removes the command.
        viewCommands.afterApply(command)
    }

    /**
     * The command is queued under the tag setBackArrowColor. It therefore replaces only earlier
     * commands that carry that same tag, whatever method they call.
     */
    override fun setLoadingVisible(isVisible: Boolean) {
        val command = SetBackArrowColorCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setLoadingVisible(isVisible)
        }
        viewCommands.afterApply(command)
    }

    inner class SetBackArrowColorCommand(val visible: Boolean) : ViewCommand<EvbeTixView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.setLoadingVisible(visible)
        }
    }

    inner class ClearBetSumCommand : ViewCommand<EvbeTixView>("clearBetSum", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.clearBetSum()
        }
    }

    /**
     * The command has no arguments, so matching by tag keeps at most one clearBetSum in the queue,
     * however often it is called.
     */
    override fun clearBetSum() {
        val command = ClearBetSumCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.clearBetSum()
        }
        viewCommands.afterApply(command)
    }

    /**
     * ShowFinishDialog1Command, ShowFinishDialogCommand and ShowFinishDialog2Command all use the
     * tag showFinishDialog. Under AddToEndSingleStrategy, only whichever of these two
     * showFinishDialog overloads or showWin was called last stays queued. Example: showWin(2f)
     * followed by showFinishDialog(title, subtitle, callback) leaves only the dialog with the
     * callback.
     */
    override fun showFinishDialog(title: Float, subtitle: FinishCasinoDialogUtils.FinishState, accountId: Long, callback: () -> Unit) {
        val command = ShowFinishDialog1Command(title, subtitle, accountId, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showFinishDialog(title, subtitle, accountId, callback)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Parameters first to fourth stand in order for statusBackground, statusMessage, yesBtnMessage
     * and okBtnMessage. apply passes them back in that same order, so reordering the constructor
     * would swap the dialog's resources on replay.
     */
    inner class SetDefaultDialogCommand(val text: String, val first: Int, val second: Int, val third: Int, val fourth: Int) : ViewCommand<EvbeTixView>("setDefaultDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.setDefaultDialog(text, first, second, third, fourth)
        }
    }

    override fun setDefaultDialog(whatHappensText: String, statusBackground: Int, statusMessage: Int, yesBtnMessage: Int, okBtnMessage: Int) {
        val command = SetDefaultDialogCommand(whatHappensText, statusBackground, statusMessage, yesBtnMessage, okBtnMessage)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setDefaultDialog(whatHappensText, statusBackground, statusMessage, yesBtnMessage, okBtnMessage)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps a reference to statusBackground for as long as it sits in the queue. The
     * Bitmap stays reachable until a later setBonusDialog replaces this command.
     */
    inner class SetBonusDialogCommand(val bonusWinAmountText: String, val whatHappensText: String, val statusBackground: Bitmap, val statusMessage: Int, val yesBtnMessage: Int, val playLaterMessage: Int, val okBtnMessage: Int) : ViewCommand<EvbeTixView>("setBonusDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.setBonusDialog(bonusWinAmountText, whatHappensText, statusBackground, statusMessage, yesBtnMessage, playLaterMessage, okBtnMessage)
        }
    }

    override fun setBonusDialog(bonusWinAmountText: String, whatHappensText: String, statusBackground: Bitmap, statusMessage: Int, yesBtnMessage: Int, playLaterMessage: Int, okBtnMessage: Int) {
        val command = SetBonusDialogCommand(bonusWinAmountText, whatHappensText, statusBackground, statusMessage, yesBtnMessage, playLaterMessage, okBtnMessage)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setBonusDialog(bonusWinAmountText, whatHappensText, statusBackground, statusMessage, yesBtnMessage, playLaterMessage, okBtnMessage)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag disableBonusView is what replacement matches on, even though apply calls
     * showBonusesLoading.
     */
    inner class DisableBonusViewCommand : ViewCommand<EvbeTixView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.showBonusesLoading()
        }
    }

    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonusesLoading()
        }
        viewCommands.afterApply(command)
    }

    inner class NewBetReleaseBonusViewCommand : ViewCommand<EvbeTixView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.showBonusesEmpty()
        }
    }

    /**
     * showBonusesLoading, showBonusesEmpty and showBonusesList each use a different tag, so none
     * of them replaces another. Example: loading, then list, then loading leaves list followed by
     * loading in the queue, and a new view replays them in that order.
     */
    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonusesEmpty()
        }
        viewCommands.afterApply(command)
    }

    /**
     * UpdateBonusesCommand stores the list reference it is given without copying it, and replays
     * it with the same isExpandable flag.
     */
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, isExpandable: Boolean) {
        val command = UpdateBonusesCommand(bonuses, isExpandable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.updateBonuses(bonuses, isExpandable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag showBonus belongs to this showSelectedBonus command. showBonus itself is queued as
     * OnBonusLoadedCommand under the tag onBonusLoaded, so the two never replace each other.
     */
    inner class ShowBonusCommand(val currentBonus: LuckyWheelBonus) : ViewCommand<EvbeTixView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.showSelectedBonus(currentBonus)
        }
    }

    override fun showSelectedBonus(currentBonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(currentBonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showSelectedBonus(currentBonus)
        }
        viewCommands.afterApply(command)
    }

    inner class ReleaseBonusViewCommand : ViewCommand<EvbeTixView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.showBonusesList()
        }
    }

    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonusesList()
        }
        viewCommands.afterApply(command)
    }

    override fun showBonus(luckyWheelBonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(luckyWheelBonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonus(luckyWheelBonus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OnErrorCommand uses OneExecutionStateStrategy. With a view attached, the error is shown and
     * then removed from the queue. With no view attached, it waits in the queue and is shown once
     * on the next attach.
     */
    override fun showError(e: Throwable) {
        val command = OnErrorCommand(e)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showError(e)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest flag survives in the queue. A view attaching after showProgress(true) and
     * then showProgress(false) receives only false.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showProgress(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each new balance replaces the previous queued one, so an attaching view shows only the most
     * recent SimpleBalance.
     */
    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBalance(balance)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showGameInProgress (tag isNotPrimaryBalance), hideGameControls (onBack) and showGameControls
     * (onAccountChanged) use three different tags. Their commands therefore stay queued side by
     * side and replay in the order in which each was last called.
     */
    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showGameInProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideGameControls()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag showSimpleFinishDialog differs from showFinishDialog, so this dialog with a dismiss
     * listener can stay queued alongside one of the showFinishDialog commands.
     */
    override fun showFinishDialogWithListener(title: Float, subtitle: FinishCasinoDialogUtils.FinishState, callback: DialogInterface.OnDismissListener) {
        val command = ShowSimpleFinishDialogCommand(title, subtitle, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showFinishDialogWithListener(title, subtitle, callback)
        }
        viewCommands.afterApply(command)
    }

    override fun showFinishDialog(title: Float, subtitle: FinishCasinoDialogUtils.FinishState, callback: () -> Unit) {
        val command = ShowFinishDialogCommand(title, subtitle, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showFinishDialog(title, subtitle, callback)
        }
        viewCommands.afterApply(command)
    }

    override fun showWin(title: Float) {
        val command = ShowFinishDialog2Command(title)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showWin(title)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent alpha is kept for replay.
     */
    override fun setAlphaLayout(alpha: Float) {
        val command = SetAlphaLayoutCommand(alpha)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setAlphaLayout(alpha)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowViewsCommand(val visible: Boolean) : ViewCommand<EvbeTixView>("showViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.showViews(visible)
        }
    }

    /**
     * Whatever text reaches showMessage is queued under this one tag, so only the last message is
     * replayed to a view that attaches later.
     */
    inner class ShowInsufficientFundsDialogCommand(val title: String) : ViewCommand<EvbeTixView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.showMessage(title)
        }
    }

    override fun showViews(isVisible: Boolean) {
        val command = ShowViewsCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showViews(isVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(title: String) {
        val command = ShowInsufficientFundsDialogCommand(title)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showMessage(title)
        }
        viewCommands.afterApply(command)
    }

    inner class AnimationBonusWayCommand(val list: List<EvbeTixField>, val listBonus: List<EvbeTixField>, val message: String) : ViewCommand<EvbeTixView>("animationBonusWay", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.animationBonusWay(list, listBonus, message)
        }
    }

    /**
     * Unlike animationWay, this animation uses AddToEndSingleStrategy. The last bonus path
     * therefore stays queued and plays again for each view that attaches afterwards.
     */
    override fun animationBonusWay(list: List<EvbeTixField>, listBonus: List<EvbeTixField>, message: String) {
        val command = AnimationBonusWayCommand(list, listBonus, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.animationBonusWay(list, listBonus, message)
        }
        viewCommands.afterApply(command)
    }

    override fun setMantissa(mantissa: Int) {
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setMantissa(mantissa)
        }
        viewCommands.afterApply(command)
    }

    /**
     * SetBonusesCommand is queued under the tag setBonuses, which is separate from updateBonuses.
     * A view attaching later can receive both, ordered by when each was last called.
     */
    override fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>, currentBonus: LuckyWheelBonus, gameType: TorsaRiaType) {
        val command = SetBonusesCommand(bonuses, currentBonus, gameType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonusesWithSelection(bonuses, currentBonus, gameType)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The last roll stays queued. A view attaching later rolls the dice again with the same
     * randomList and winAmount.
     */
    override fun rollTheDice(randomList: List<String>, winAmount: Long) {
        val command = RollTheDiceCommand(randomList, winAmount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.rollTheDice(randomList, winAmount)
        }
        viewCommands.afterApply(command)
    }

    /**
     * If no view is attached, beforeApply still queues the command and the early return skips
     * afterApply. The animation then plays once on the next attach and is removed afterwards.
     */
    override fun animationWay(winners: EvbeTixField, bonusesPlayerObject: EvbeTixField, message: String) {
        val command = AnimationWayCommand(winners, bonusesPlayerObject, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.animationWay(winners, bonusesPlayerObject, message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag enableViews carries setPlayEnabled, and only the latest enable flag is kept.
     */
    inner class EnableViewsCommand(val enable: Boolean, ) : ViewCommand<EvbeTixView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.setPlayEnabled(enable)
        }
    }

    override fun setPlayEnabled(enable: Boolean) {
        val command = EnableViewsCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setPlayEnabled(enable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The queue follows the strategy class given to this command, not the annotation on
     * EvbeTixView. Changing one without the other makes them disagree.
     */
    inner class AnimationWayCommand(val winners: EvbeTixField, val bonusesPlayerObject: EvbeTixField, val message: String) : ViewCommand<EvbeTixView>("animationWay", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.animationWay(winners, bonusesPlayerObject, message)
        }
    }

    inner class RollTheDiceCommand(val randomList: List<String>, val winAmount: Long) : ViewCommand<EvbeTixView>("rollTheDice", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.rollTheDice(randomList, winAmount)
        }
    }

    inner class SetAlphaLayoutCommand(val alpha: Float) : ViewCommand<EvbeTixView>("setAlphaLayout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.setAlphaLayout(alpha)
        }
    }

    /**
     * The list, selected bonus and game type are replayed together, so they always reach the view
     * as one consistent set.
     */
    inner class SetBonusesCommand(val bonuses: List<LuckyWheelBonus>, val currentBonus: LuckyWheelBonus, val gameType: TorsaRiaType) : ViewCommand<EvbeTixView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.showBonusesWithSelection(bonuses, currentBonus, gameType)
        }
    }

    inner class OnBonusLoadedCommand(val currentBonus: LuckyWheelBonus) : ViewCommand<EvbeTixView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.showBonus(currentBonus)
        }
    }

    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val isExpandable: Boolean) : ViewCommand<EvbeTixView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.updateBonuses(bonuses, isExpandable)
        }
    }

    /**
     * apply passes f, x, actualSum and gameType to showGameResult in the same order in which they
     * were recorded.
     */
    inner class SetFactorsCommand(val f: Float, val x: Float, val actualSum: String, val gameType: TorsaRiaType) : ViewCommand<EvbeTixView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.showGameResult(f, x, actualSum, gameType)
        }
    }

    override fun showGameResult(f: Float, x: Float, actualSum: String, gameType: TorsaRiaType) {
        val command = SetFactorsCommand(f, x, actualSum, gameType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showGameResult(f, x, actualSum, gameType)
        }
        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val e: Throwable) : ViewCommand<EvbeTixView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.showError(e)
        }
    }

    /**
     * Only the latest mantissa value stays queued.
     */
    inner class SetMantissaCommand(val mantissa: Int) : ViewCommand<EvbeTixView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.setMantissa(mantissa)
        }
    }

    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) : ViewCommand<EvbeTixView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.showBalance(balance)
        }
    }

    inner class IsNotPrimaryBalanceCommand : ViewCommand<EvbeTixView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.showGameInProgress()
        }
    }

    inner class OnBackCommand : ViewCommand<EvbeTixView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.hideGameControls()
        }
    }

    inner class ShowWaitDialogCommand(val show: Boolean) : ViewCommand<EvbeTixView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.showProgress(show)
        }
    }

    /**
     * This command is bound to the account-id overload of showFinishDialog. It is still replaced
     * by any other command tagged showFinishDialog.
     */
    inner class ShowFinishDialog1Command(val title: Float, val subtitle: FinishCasinoDialogUtils.FinishState, val accountId: Long, val callback: () -> Unit) : ViewCommand<EvbeTixView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.showFinishDialog(title, subtitle, accountId, callback)
        }
    }

    inner class ShowFinishDialogCommand(val title: Float, val subtitle: FinishCasinoDialogUtils.FinishState, val callback: () -> Unit) : ViewCommand<EvbeTixView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.showFinishDialog(title, subtitle, callback)
        }
    }

    /**
     * apply calls showWin, but the tag showFinishDialog puts this command in the same replacement
     * group as both finish dialogs.
     */
    inner class ShowFinishDialog2Command(val title: Float) : ViewCommand<EvbeTixView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.showWin(title)
        }
    }

    inner class ShowSimpleFinishDialogCommand(val title: Float, val subtitle: FinishCasinoDialogUtils.FinishState, val callback: DialogInterface.OnDismissListener) : ViewCommand<EvbeTixView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.showFinishDialogWithListener(title, subtitle, callback)
        }
    }

    /**
     * OnGameStartedCommand and OnGameFinishedCommand both use CasinoStartFinishStrategy under
     * different tags, so that strategy decides how start and finish affect the queue.
     */
    inner class OnGameStartedCommand() : ViewCommand<EvbeTixView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.startGame()
        }
    }

    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.startGame()
        }
        viewCommands.afterApply(command)
    }

    inner class OnGameFinishedCommand() : ViewCommand<EvbeTixView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.finishGame()
        }
    }

    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.finishGame()
        }
        viewCommands.afterApply(command)
    }

    inner class OnAccountChangedCommand() : ViewCommand<EvbeTixView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.showGameControls()
        }
    }

    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showGameControls()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag onUpdateBonusId carries showGameNumber. Each new gameId replaces the one queued
     * before it.
     */
    inner class OnUpdateBonusIdCommand(val gameId: Long) : ViewCommand<EvbeTixView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.showGameNumber(gameId)
        }
    }

    override fun showGameNumber(gameId: Long) {
        val command = OnUpdateBonusIdCommand(gameId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showGameNumber(gameId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag showMessageMoreThanOneExodus carries hideBonuses, so it does not replace any of the
     * other bonus commands.
     */
    inner class ShowMessageMoreThanOneExodusCommand() : ViewCommand<EvbeTixView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.hideBonuses()
        }
    }

    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideBonuses()
        }
        viewCommands.afterApply(command)
    }

    /**
     * ResetCommand is the only command that uses CasinoResetStrategy. How a reset affects the
     * other queued commands is decided by that strategy.
     */
    inner class ResetCommand : ViewCommand<EvbeTixView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: EvbeTixView) {
            view.reset()
        }
    }

    /**
     * Like the other overrides, reset is queued through its strategy first and only then passed to
     * each attached view, if there is one.
     */
    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.reset()
        }
        viewCommands.afterApply(command)
    }
}
