/*
 * Sends presenter calls to TordaLinView through Moxy commands. Each override wraps its arguments
 * in a command and lets the command's strategy record it. It then calls the same method directly
 * on every attached view and lets the strategy finish. Most commands use AddToEndSingleStrategy,
 * so the queue holds at most one instance of each command class, and the newest sits at the end.
 * Reset and start/finish use the casino strategies, and errors use OneExecutionStateStrategy. Tags
 * are free-form labels that often differ from the method they forward to, so search by command
 * class rather than by tag.
 */
package com.melvorix.torsaria.features.tordalin

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.tordalin.models.response.TordaLinActionResult
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state for TordaLinView. Every call becomes a command that is queued and then forwarded
 * to the attached views. The queue is replayed when a view attaches, so a view created later
 * catches up on state sent while none was attached.
 */
class `TordaLinView$$State` : ZenviTraViewState<TordaLinView>(), TordaLinView {
    /**
     * Every override below follows this pattern: beforeApply, then stop if hasNotView reports no
     * attached view, otherwise call each view and then run afterApply. Returning early also skips
     * afterApply, so the command stays queued and reaches the next view that attaches. Example:
     * while detached, showProgress(true) then showProgress(false) leaves only the false command,
     * because AddToEndSingleStrategy drops the earlier instance of the same class.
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
     * The tag showWaitDialog is only a label. AddToEndSingleStrategy matches by command class, so
     * this replaces only earlier ShowWaitDialogCommand entries.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean) : ViewCommand<TordaLinView>("showWaitDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.showProgress(visible)
        }
    }

    /**
     * The newest call replaces any queued SetFactorsCommand. A view that attaches later sees only
     * the last balance, win sum, amount string and type.
     */
    override fun showGameResult(newBalance: Float, winSum: Float, amountString: String, gameFinished: TorsaRiaType) {
        val command = SetFactorsCommand(newBalance, winSum, amountString, gameFinished)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameResult(newBalance, winSum, amountString, gameFinished)
        }

        viewCommands.afterApply(command)
    }

    inner class SetFactorsCommand(val newBalance: Float, val winSum: Float, val amountString: String, val gameFinished: TorsaRiaType) : ViewCommand<TordaLinView>("setFactors", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.showGameResult(newBalance, winSum, amountString, gameFinished)
        }
    }

    /**
     * How a reset changes the queue comes from CasinoResetStrategy, not AddToEndSingleStrategy, so
     * changes to reset replay belong in that strategy.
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
     * This carries no arguments. Its effect on earlier queued commands is decided wholly by
     * CasinoResetStrategy.
     */
    inner class ResetCommand : ViewCommand<TordaLinView>("reset", CasinoResetStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.reset()
        }
    }

    override fun setMantissa(mantissa: Int) {
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setMantissa(mantissa)
        }

        viewCommands.afterApply(command)
    }

    inner class SetMantissaCommand(val mantissa: Int) : ViewCommand<TordaLinView>("setMantissa", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.setMantissa(mantissa)
        }
    }

    /**
     * startGame and finishGame share CasinoStartFinishStrategy. How the two are kept or replayed
     * relative to each other is set by that strategy, not here.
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

    inner class OnGameStartedCommand : ViewCommand<TordaLinView>("onGameStarted", CasinoStartFinishStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.startGame()
        }
    }

    /**
     * This command is declared here but queued only by showGameNumber further down. The bonusId
     * field holds the game id passed there, and apply forwards it unchanged to showGameNumber.
     */
    inner class OnUpdateBonusIdCommand(val bonusId: Long) : ViewCommand<TordaLinView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.showGameNumber(bonusId)
        }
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

    inner class OnGameFinishedCommand : ViewCommand<TordaLinView>("onGameFinished", CasinoStartFinishStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.finishGame()
        }
    }

    /**
     * Only the most recent bonus passed here is kept for replay. It is a separate class from
     * ShowBonusCommand, so the two do not replace each other.
     */
    override fun showBonus(selectedBonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(selectedBonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonus(selectedBonus)
        }

        viewCommands.afterApply(command)
    }

    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) : ViewCommand<TordaLinView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.showBonus(bonus)
        }
    }

    /**
     * The command keeps the given list reference without copying it in the code shown, so any
     * later change to that list shows up when the command is replayed to a newly attached view.
     */
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, thereIsNoDalvoVex: Boolean) {
        val command = UpdateBonusesCommand(bonuses, thereIsNoDalvoVex)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateBonuses(bonuses, thereIsNoDalvoVex)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val thereIsNoDalvoVex: Boolean) : ViewCommand<TordaLinView>("updateBonuses", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.updateBonuses(bonuses, thereIsNoDalvoVex)
        }
    }

    /**
     * showBonusesList, showBonusesEmpty, showBonusesLoading and hideBonuses each use their own
     * command class, so all four can sit in the queue at once and replay in the order of their
     * latest calls. Example: list, loading, list leaves the queue as [loading, list], so a new
     * view ends on the list.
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

    inner class ReleaseBonusViewCommand : ViewCommand<TordaLinView>("releaseBonusView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.showBonusesList()
        }
    }

    /**
     * The list, the selected bonus and the game type travel together in one command, so replay
     * always restores a matching selection.
     */
    override fun showBonusesWithSelection(list: List<LuckyWheelBonus>, selectedBonus: LuckyWheelBonus, gameType: TorsaRiaType) {
        val command = SetBonusesCommand(list, selectedBonus, gameType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesWithSelection(list, selectedBonus, gameType)
        }

        viewCommands.afterApply(command)
    }

    inner class SetBonusesCommand(val bonuses: List<LuckyWheelBonus>, val selectedBonus: LuckyWheelBonus, val type: TorsaRiaType) : ViewCommand<TordaLinView>("setBonuses", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.showBonusesWithSelection(bonuses, selectedBonus, type)
        }
    }

    override fun showSelectedBonus(selectedBonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(selectedBonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSelectedBonus(selectedBonus)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) : ViewCommand<TordaLinView>("showBonus", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.showSelectedBonus(bonus)
        }
    }

    /**
     * showGameControls and hideGameControls use different command classes, so both can stay
     * queued. Example: hide, show, hide leaves [OnAccountChangedCommand, OnBackCommand], so replay
     * ends with the controls hidden.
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

    inner class OnAccountChangedCommand : ViewCommand<TordaLinView>("onAccountChanged", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.showGameControls()
        }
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

    inner class OnBackCommand : ViewCommand<TordaLinView>("onBack", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.hideGameControls()
        }
    }

    /**
     * Only the last enabled flag is kept. Example: false then true while detached replays just
     * true.
     */
    override fun setPlayEnabled(enabled: Boolean) {
        val command = EnableViewsCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setPlayEnabled(enabled)
        }

        viewCommands.afterApply(command)
    }

    inner class EnableViewsCommand(val enabled: Boolean) : ViewCommand<TordaLinView>("enableViews", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.setPlayEnabled(enabled)
        }
    }

    /**
     * This uses ShowMessageMoreThanOneExodusCommand to hide the bonuses. It is kept apart from the
     * three other bonus-panel commands by class.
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

    inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<TordaLinView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.hideBonuses()
        }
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

    inner class NewBetReleaseBonusViewCommand : ViewCommand<TordaLinView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.showBonusesEmpty()
        }
    }

    /**
     * Unlike showError, this message uses AddToEndSingleStrategy. The latest message is therefore
     * shown again to every view that attaches later, until a newer showMessage replaces it.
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

    inner class ShowInsufficientFundsDialogCommand(val message: String) : ViewCommand<TordaLinView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.showMessage(message)
        }
    }

    /**
     * showWin and both showFinishDialog overloads use the tag showFinishDialog but three different
     * command classes. None of them replaces another in the queue; each keeps only its own latest
     * call.
     */
    override fun showWin(newBalance: Float) {
        val command = ShowFinishDialog2Command(newBalance)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showWin(newBalance)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowFinishDialog2Command(val newBalance: Float) : ViewCommand<TordaLinView>("showFinishDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.showWin(newBalance)
        }
    }

    /**
     * This overload carries totalBonus. The command holds finishCallback, so a replay passes the
     * same lambda to a new view, and whatever the lambda captures stays reachable while the
     * command is queued.
     */
    override fun showFinishDialog(newBalance: Float, finishState: FinishCasinoDialogUtils.FinishState, totalBonus: Long, finishCallback: () -> Unit) {
        val command = ShowFinishDialog1Command(newBalance, finishState, totalBonus, finishCallback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(newBalance, finishState, totalBonus, finishCallback)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This differs from ShowFinishDialogCommand only by totalBonus. Being a separate class, it is
     * queued independently of it.
     */
    inner class ShowFinishDialog1Command(val newBalance: Float, val finishState: FinishCasinoDialogUtils.FinishState, val totalBonus: Long, val finishCallback: () -> Unit) : ViewCommand<TordaLinView>("showFinishDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.showFinishDialog(newBalance, finishState, totalBonus, finishCallback)
        }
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

    inner class DisableBonusViewCommand : ViewCommand<TordaLinView>("disableBonusView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.showBonusesLoading()
        }
    }

    /**
     * The latest result is replayed to later views, alongside any queued StartDiceAnimationCommand
     * for the same or an earlier result.
     */
    override fun showFinishView(result: TordaLinActionResult) {
        val command = ShowFinishViewCommand(result)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishView(result)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowFinishViewCommand(val result: TordaLinActionResult) : ViewCommand<TordaLinView>("showFinishView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.showFinishView(result)
        }
    }

    /**
     * This queues OnUpdateBonusIdCommand, so only the newest game id is replayed.
     */
    override fun showGameNumber(gameId: Long) {
        val command = OnUpdateBonusIdCommand(gameId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameNumber(gameId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The coefficient list is stored as given and replayed whole. Only the last list survives in
     * the queue.
     */
    override fun setCoeffs(coeffs: List<Int>) {
        val command = SetCoeffsCommand(coeffs)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setCoeffs(coeffs)
        }

        viewCommands.afterApply(command)
    }

    inner class SetCoeffsCommand(val coeffs: List<Int>) : ViewCommand<TordaLinView>("setCoeffs", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.setCoeffs(coeffs)
        }
    }

    /**
     * Only the newest SimpleBalance is replayed, under the tag updateCurrentBalance.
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

    inner class UpdateCurrentBalanceCommand(val balance: SimpleBalance) : ViewCommand<TordaLinView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.showBalance(balance)
        }
    }

    /**
     * AddToEndSingleStrategy keeps the last request in the queue, so a view attaching later is
     * asked to start the animation again for the latest result.
     */
    override fun startDiceAnimation(result: TordaLinActionResult) {
        val command = StartDiceAnimationCommand(result)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.startDiceAnimation(result)
        }

        viewCommands.afterApply(command)
    }

    inner class StartDiceAnimationCommand(val result: TordaLinActionResult) : ViewCommand<TordaLinView>("startDiceAnimation", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.startDiceAnimation(result)
        }
    }

    /**
     * The parameter is named realWin here and winInfo in TordaLinView and in the command, but the
     * same Double passes through unchanged.
     */
    override fun setWinInfoText(realWin: Double) {
        val command = SetWinInfoTextCommand(realWin)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setWinInfoText(realWin)
        }

        viewCommands.afterApply(command)
    }

    inner class SetWinInfoTextCommand(val winInfo: Double) : ViewCommand<TordaLinView>("setWinInfoText", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.setWinInfoText(winInfo)
        }
    }

    /**
     * This forwards playAgainVisible unchanged through SetBackArrowColorCommand. Only the last
     * flag is replayed.
     */
    override fun setLoadingVisible(playAgainVisible: Boolean) {
        val command = SetBackArrowColorCommand(playAgainVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setLoadingVisible(playAgainVisible)
        }

        viewCommands.afterApply(command)
    }

    inner class SetBackArrowColorCommand(val playAgainvisible: Boolean) : ViewCommand<TordaLinView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.setLoadingVisible(playAgainvisible)
        }
    }

    /**
     * This overload has no totalBonus and queues its own class, so it can coexist with
     * ShowFinishDialog1Command in the queue.
     */
    override fun showFinishDialog(newBalance: Float, finishState: FinishCasinoDialogUtils.FinishState, finishCallback: () -> Unit) {
        val command = ShowFinishDialogCommand(newBalance, finishState, finishCallback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(newBalance, finishState, finishCallback)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowFinishDialogCommand(val newBalance: Float, val finishState: FinishCasinoDialogUtils.FinishState, val finishCallback: () -> Unit) : ViewCommand<TordaLinView>("showFinishDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.showFinishDialog(newBalance, finishState, finishCallback)
        }
    }

    /**
     * The command keeps the OnDismissListener. On replay, the same listener instance is attached
     * to the dialog of each newly attached view.
     */
    override fun showFinishDialogWithListener(newBalance: Float, finishState: FinishCasinoDialogUtils.FinishState, onDismiss: DialogInterface.OnDismissListener) {
        val command = ShowSimpleFinishDialogCommand(newBalance, finishState, onDismiss)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialogWithListener(newBalance, finishState, onDismiss)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSimpleFinishDialogCommand(val newBalance: Float, val finishState: FinishCasinoDialogUtils.FinishState, val onDismiss: DialogInterface.OnDismissListener) : ViewCommand<TordaLinView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.showFinishDialogWithListener(newBalance, finishState, onDismiss)
        }
    }

    /**
     * OneExecutionStateStrategy adds the command in beforeApply and removes it in afterApply. An
     * error is therefore delivered once: right away if a view is attached, or else on the next
     * attach, after which it is dropped.
     */
    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(throwable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the other commands here, this one is never replayed after it has reached a view.
     */
    inner class OnErrorCommand(val throwable: Throwable) : ViewCommand<TordaLinView>("onError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.showError(throwable)
        }
    }

    /**
     * showGameInProgress is queued as IsNotPrimaryBalanceCommand. Only the latest instance is
     * replayed to views that attach later.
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

    inner class IsNotPrimaryBalanceCommand : ViewCommand<TordaLinView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TordaLinView) {
            view.showGameInProgress()
        }
    }
}
