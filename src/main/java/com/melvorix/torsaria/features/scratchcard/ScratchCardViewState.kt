/*
 * Records each call the scratch card presenter makes on its view as a Moxy command and forwards it
 * to every attached view, so that a view attaching later gets the screen state replayed. Each
 * override builds one inner command holding its arguments and passes it to
 * viewCommands.beforeApply so its strategy can queue it. It then returns early if no view is
 * attached, otherwise calls the same method on each view, and finally lets the strategy run
 * afterApply. The inner command classes pair a tag and a strategy with an apply that repeats the
 * original call. Replay uses the same apply, so a view sees the same calls whether it was attached
 * or not.
 */
package com.melvorix.torsaria.features.scratchcard

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.scratchcard.models.results.ScratchCardResult
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Presenters call this class as if it were the view; views, viewCommands and hasNotView used below
 * come from ZenviTraViewState.
 */
class `ScratchCardView$$State` : ZenviTraViewState<ScratchCardView>(), ScratchCardView {

    /**
     * Every override below repeats these four steps; only the command class, and through it the
     * tag and strategy, changes.
     */
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, isBonus: Boolean) {
        // A fresh command per call captures these arguments, so a replay sends the values of this
        // call, not those of a later one.
        val command = UpdateBonusesCommand(bonuses, isBonus)
        // beforeApply runs before the view check, so the command enters the queue even with no
        // view attached; moving it below the return would lose calls made while detached.
        viewCommands.beforeApply(command)
        // hasNotView is true when no view is attached. Returning here also skips afterApply, so a
        // OneExecutionStateStrategy command is not yet removed and stays queued until a view
        // attaches.
        if (hasNotView()) return
        views.forEach {
            it.updateBonuses(bonuses, isBonus)
        }
        // afterApply runs only after delivery and lets the strategy adjust the queue; for
        // OneExecutionStateStrategy this removes the command so it is not replayed.
        viewCommands.afterApply(command)
    }

    /**
     * ResetCommand uses CasinoResetStrategy, so how a reset is kept, replaced or dropped in the
     * queue is decided there, not by AddToEndSingleStrategy.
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

    /**
     * Goes through SetBackArrowColorCommand tagged setBackArrowColor, yet its apply calls
     * setLoadingVisible with the same flag.
     */
    override fun setLoadingVisible(visible: Boolean) {
        val command = SetBackArrowColorCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setLoadingVisible(visible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OnErrorCommand uses OneExecutionStateStrategy. With a view attached, the error is shown once
     * and removed in afterApply. With none attached, it waits in the queue, is shown on the next
     * attach and is then removed, so it is never shown twice.
     */
    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showError(throwable)
        }
        viewCommands.afterApply(command)
    }

    override fun onInitCoeffs(coeffs: List<Int>) {
        val command = OnInitCoeffsCommand(coeffs)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.onInitCoeffs(coeffs)
        }
        viewCommands.afterApply(command)
    }

    /**
     * setPlayEnabled and enableView use different command classes and tags, so the two flags are
     * queued separately and setting one never replaces the other.
     */
    override fun setPlayEnabled(enabled: Boolean) {
        val command = EnableViewsCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.setPlayEnabled(enabled)
        }
        viewCommands.afterApply(command)
    }

    override fun enableView(enabled: Boolean) {
        val command = EnableViewCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.enableView(enabled)
        }
        viewCommands.afterApply(command)
    }

    /**
     * restartGame and playGame are separate commands, so a queued restart does not displace a
     * queued play; a newly attached view gets both in queue order.
     */
    override fun restartGame(result: ScratchCardResult, multiplier: Float, totalSumm: String) {
        val command = RestartGameCommand(result, multiplier, totalSumm)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.restartGame(result, multiplier, totalSumm)
        }
        viewCommands.afterApply(command)
    }

    /**
     * totalSumm arrives as a ready String and is forwarded unchanged; bonus is the only argument
     * playGame adds over restartGame.
     */
    override fun playGame(result: ScratchCardResult, multiplier: Float, totalSumm: String, bonus: LuckyWheelBonus) {
        val command = PlayGameCommand(result, multiplier, totalSumm, bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.playGame(result, multiplier, totalSumm, bonus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The result goes through SetFactorsCommand tagged setFactors; multiplier, summ, message and
     * gameEnum are replayed exactly as passed.
     */
    override fun showGameResult(multiplier: Float, summ: Float, message: String, gameEnum: TorsaRiaType) {
        val command = SetFactorsCommand(multiplier, summ, message, gameEnum)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showGameResult(multiplier, summ, message, gameEnum)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued with AddToEndSingleStrategy, so a view that attaches after this call still receives
     * closeGame on replay.
     */
    override fun closeGame() {
        val command = CloseGameCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.closeGame()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The mantissa is stored as given and replayed; no range check is made here.
     */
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
     * ShowFinishDialog2Command carries the showFinishDialog tag, as do ShowFinishDialog1Command
     * and ShowFinishDialogCommand, but its apply calls showWin.
     */
    override fun showWin(sum: Float) {
        val command = ShowFinishDialog2Command(sum)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showWin(sum)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The callback lambda is kept inside the command, so a replay to a newly attached view calls
     * showFinishDialog again with the same callback object and delay.
     */
    override fun showFinishDialog(sumWin: Float, state: FinishCasinoDialogUtils.FinishState, delay: Long, callback: () -> Unit) {
        val command = ShowFinishDialog1Command(sumWin, state, delay, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showFinishDialog(sumWin, state, delay, callback)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Tagged showInsufficientFundsDialog; the string is passed on unchanged to showMessage.
     */
    override fun showMessage(error: String) {
        val command = ShowInsufficientFundsDialogCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showMessage(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showBonus and showSelectedBonus below use different commands (OnBonusLoadedCommand and
     * ShowBonusCommand), so both can sit in the queue at once.
     */
    override fun showBonus(bonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonus(bonus)
        }
        viewCommands.afterApply(command)
    }

    override fun showSelectedBonus(bonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(bonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showSelectedBonus(bonus)
        }
        viewCommands.afterApply(command)
    }

    /**
     * hideGameControls (OnBackCommand) and showGameControls (OnAccountChangedCommand) are separate
     * commands, so both can stay queued and a new view gets them in queue order.
     */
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
     * The latest SimpleBalance is kept in its command for replay; this class does not read the
     * balance.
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
     * The list, the chosen bonus and the type travel together in one command, so a replay restores
     * the selection with the list it came from.
     */
    override fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>, bonus: LuckyWheelBonus, type: TorsaRiaType) {
        val command = SetBonusesCommand(bonuses, bonus, type)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonusesWithSelection(bonuses, bonus, type)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showBonusesList, showBonusesLoading, showBonusesEmpty and hideBonuses each use their own
     * command class and tag, so none of them replaces another in the queue.
     */
    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonusesList()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Delivered via IsNotPrimaryBalanceCommand; no arguments, so a replay only repeats the call.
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

    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonusesLoading()
        }
        viewCommands.afterApply(command)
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
     * The Long game number is wrapped in OnUpdateBonusIdCommand and replayed unchanged.
     */
    override fun showGameNumber(gameNumber: Long) {
        val command = OnUpdateBonusIdCommand(gameNumber)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showGameNumber(gameNumber)
        }
        viewCommands.afterApply(command)
    }

    /**
     * startGame and finishGame both use CasinoStartFinishStrategy; what one does to the other in
     * the queue is decided by that strategy.
     */
    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.startGame()
        }
        viewCommands.afterApply(command)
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

    /**
     * The show flag passes through ShowWaitDialogCommand; calls with true and false are both
     * commands of that one class.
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
     * disableBalanceView is one of the six methods declared by ScratchCardView itself; the rest
     * come from NewOneXBonusesView.
     */
    override fun disableBalanceView() {
        val command = DisableBalanceViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.disableBalanceView()
        }
        viewCommands.afterApply(command)
    }

    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBonusesEmpty()
        }
        viewCommands.afterApply(command)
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
     * The dismiss listener is held by the command, so a replay calls the view again with the same
     * listener instance.
     */
    override fun showFinishDialogWithListener(sumWin: Float, state: FinishCasinoDialogUtils.FinishState, listener: DialogInterface.OnDismissListener) {
        val command = ShowSimpleFinishDialogCommand(sumWin, state, listener)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showFinishDialogWithListener(sumWin, state, listener)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This overload has no delay. Its second parameter, named sumBonus, is a FinishState and is
     * passed through as the state.
     */
    override fun showFinishDialog(sumWin: Float, sumBonus: FinishCasinoDialogUtils.FinishState, callback: () -> Unit) {
        val command = ShowFinishDialogCommand(sumWin, sumBonus, callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showFinishDialog(sumWin, sumBonus, callback)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command stores its call's arguments as vals; the first ViewCommand argument is the tag,
     * the second the strategy class used by beforeApply and afterApply.
     */
    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>,
                                     val isBonus: Boolean) :
            ViewCommand<ScratchCardView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.updateBonuses(bonuses, isBonus)
        }

    }

    /**
     * The only command bound to CasinoResetStrategy; it carries no data.
     */
    inner class ResetCommand : ViewCommand<ScratchCardView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.reset()
        }

    }

    inner class SetBackArrowColorCommand(val visible: Boolean) :
            ViewCommand<ScratchCardView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.setLoadingVisible(visible)
        }

    }

    /**
     * Unlike most commands here, it is bound to OneExecutionStateStrategy, which removes it after
     * it reaches a view.
     */
    inner class OnErrorCommand(val throwable: Throwable) :
            ViewCommand<ScratchCardView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.showError(throwable)
        }

    }

    inner class OnInitCoeffsCommand(val coeffs: List<Int>) :
            ViewCommand<ScratchCardView>("onInitCoeffs", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.onInitCoeffs(coeffs)
        }

    }

    inner class EnableViewsCommand(val enabled: Boolean) :
            ViewCommand<ScratchCardView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.setPlayEnabled(enabled)
        }

    }

    inner class EnableViewCommand(val enabled: Boolean) :
            ViewCommand<ScratchCardView>("enableView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.enableView(enabled)
        }

    }

    inner class RestartGameCommand(val result: ScratchCardResult,
                                   val multiplier: Float,
                                   val totalSumm: String) :
            ViewCommand<ScratchCardView>("restartGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.restartGame(result, multiplier, totalSumm)
        }

    }

    inner class PlayGameCommand(val result: ScratchCardResult,
                                val multiplier: Float,
                                val totalSumm: String,
                                val bonus: LuckyWheelBonus) :
            ViewCommand<ScratchCardView>("playGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.playGame(result, multiplier, totalSumm, bonus)
        }

    }

    /**
     * Carries no data; apply only repeats closeGame.
     */
    inner class CloseGameCommand : ViewCommand<ScratchCardView>("closeGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.closeGame()
        }

    }

    inner class SetFactorsCommand(val multiplier: Float,
                                  val summ: Float,
                                  val message: String,
                                  val gameEnum: TorsaRiaType) :
            ViewCommand<ScratchCardView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.showGameResult(multiplier, summ, message, gameEnum)
        }

    }

    inner class SetMantissaCommand(val mantissa: Int) :
            ViewCommand<ScratchCardView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.setMantissa(mantissa)
        }

    }

    /**
     * apply calls showWin with the stored sum, despite the class name.
     */
    inner class ShowFinishDialog2Command(val sum: Float) :
            ViewCommand<ScratchCardView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.showWin(sum)
        }

    }

    /**
     * Holds the delay and callback so a replayed dialog keeps both values.
     */
    inner class ShowFinishDialog1Command(val sumWin: Float,
                                         val state: FinishCasinoDialogUtils.FinishState,
                                         val delay: Long,
                                         val callback: () -> Unit) :
            ViewCommand<ScratchCardView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.showFinishDialog(sumWin, state, delay, callback)
        }

    }

    inner class ShowInsufficientFundsDialogCommand(val error: String) :
            ViewCommand<ScratchCardView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.showMessage(error)
        }

    }

    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) :
            ViewCommand<ScratchCardView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.showBonus(bonus)
        }

    }

    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) :
            ViewCommand<ScratchCardView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.showSelectedBonus(bonus)
        }

    }

    /**
     * Despite the tag onBack, apply calls hideGameControls.
     */
    inner class OnBackCommand : ViewCommand<ScratchCardView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.hideGameControls()
        }

    }

    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) :
            ViewCommand<ScratchCardView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.showBalance(balance)
        }

    }

    inner class SetBonusesCommand(val bonuses: List<LuckyWheelBonus>,
                                  val bonus: LuckyWheelBonus,
                                  val type: TorsaRiaType) :
            ViewCommand<ScratchCardView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.showBonusesWithSelection(bonuses, bonus, type)
        }

    }

    inner class ReleaseBonusViewCommand : ViewCommand<ScratchCardView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.showBonusesList()
        }

    }

    inner class IsNotPrimaryBalanceCommand : ViewCommand<ScratchCardView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.showGameInProgress()
        }

    }

    inner class DisableBonusViewCommand : ViewCommand<ScratchCardView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.showBonusesLoading()
        }

    }

    /**
     * Despite the tag onAccountChanged, apply calls showGameControls.
     */
    inner class OnAccountChangedCommand : ViewCommand<ScratchCardView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.showGameControls()
        }

    }

    inner class OnUpdateBonusIdCommand(val gameNumber: Long) :
            ViewCommand<ScratchCardView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.showGameNumber(gameNumber)
        }

    }

    /**
     * Shares CasinoStartFinishStrategy with OnGameFinishedCommand below.
     */
    inner class OnGameStartedCommand : ViewCommand<ScratchCardView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.startGame()
        }

    }

    inner class OnGameFinishedCommand : ViewCommand<ScratchCardView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.finishGame()
        }

    }

    inner class ShowWaitDialogCommand(val show: Boolean) :
            ViewCommand<ScratchCardView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.showProgress(show)
        }

    }

    inner class DisableBalanceViewCommand : ViewCommand<ScratchCardView>("disableBalanceView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.disableBalanceView()
        }

    }

    inner class NewBetReleaseBonusViewCommand : ViewCommand<ScratchCardView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.showBonusesEmpty()
        }

    }

    inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<ScratchCardView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.hideBonuses()
        }

    }

    /**
     * Stores the dismiss listener with the win sum and state for replay.
     */
    inner class ShowSimpleFinishDialogCommand(val sumWin: Float,
                                              val state: FinishCasinoDialogUtils.FinishState,
                                              val listener: DialogInterface.OnDismissListener) :
            ViewCommand<ScratchCardView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.showFinishDialogWithListener(sumWin, state, listener)
        }

    }

    /**
     * apply passes sumBonus as the FinishState argument of the three-argument showFinishDialog.
     */
    inner class ShowFinishDialogCommand(val sumWin: Float,
                                        val sumBonus: FinishCasinoDialogUtils.FinishState,
                                        val callback: () -> Unit) :
            ViewCommand<ScratchCardView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ScratchCardView) {
            view.showFinishDialog(sumWin, sumBonus, callback)
        }

    }
}
