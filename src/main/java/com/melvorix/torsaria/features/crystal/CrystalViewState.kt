/*
 * Records every CrystalView call as a Moxy command and forwards it to each attached view, so a
 * view that attaches later still gets the state it missed. Each override builds a command and
 * hands it to viewCommands.beforeApply, where the command's strategy can queue, replace or drop
 * it. It then stops if no view is attached; otherwise it calls the same method on every view and
 * finally calls afterApply. The inner command classes hold the call's arguments and replay them
 * through apply. Their class names often differ from the method they replay, so read apply to see
 * which call a command stands for.
 */
package com.melvorix.torsaria.features.crystal

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.crystal.models.CrystalType
import com.melvorix.torsaria.features.crystal.models.results.CrystalResult
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The presenter talks to this class as its CrystalView; viewCommands, views and hasNotView are
 * inherited, not declared here.
 */
class `CrystalView$$State` : ZenviTraViewState<CrystalView>(), CrystalView {

    /**
     * Every override below follows the same steps: record, check for views, deliver, confirm. The
     * balance stays in the queued command, so a view attaching later receives the last balance
     * shown.
     */
    override fun showBalance(balance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(balance)
        // beforeApply runs before the view check so the command is queued even when nothing is
        // attached; putting it after the return would lose calls made while no view is present.
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped as well, so the command waits in the queue
        // and is applied when a view attaches.
        if (hasNotView()) return

        // Every attached view receives the same call.
        for (view in views) {
            view.showBalance(balance)
        }
        // afterApply lets the strategy finish with the delivered command; for
        // OneExecutionStateStrategy this is where it leaves the queue, so skipping it would replay
        // the event on the next attach.
        viewCommands.afterApply(command)
    }

    /**
     * Stored as EnableViewsCommand, a different class from EnableViewCommand, so play enabling and
     * enableView sit in the queue side by side. Example: setPlayEnabled(false) then
     * setPlayEnabled(true) while detached leaves a single EnableViewsCommand(true) for the next
     * view.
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

    /**
     * This overload and the three-argument one below both use the tag showFinishDialog but
     * different command classes; canAutoClose is only held in the command and passed on, and this
     * class never invokes it.
     */
    override fun showFinishDialog(sum: Float, finishState: FinishCasinoDialogUtils.FinishState,
                                  balanceId: Long, canAutoClose: () -> Unit) {
        val command = ShowFinishDialog1Command(sum, finishState, balanceId, canAutoClose)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(sum, finishState, balanceId, canAutoClose)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The dismiss listener is kept by the queued ShowSimpleFinishDialogCommand, so a view
     * attaching later gets the same listener object.
     */
    override fun showFinishDialogWithListener(sum: Float, finishState: FinishCasinoDialogUtils.FinishState,
                                              onDismissListener: DialogInterface.OnDismissListener) {
        val command = ShowSimpleFinishDialogCommand(sum, finishState, onDismissListener)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialogWithListener(sum, finishState, onDismissListener)
        }
        viewCommands.afterApply(command)
    }

    override fun showFinishDialog(sum: Float, finishState: FinishCasinoDialogUtils
    .FinishState, canAutoClose: () -> Unit) {
        val command = ShowFinishDialogCommand(sum, finishState, canAutoClose)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFinishDialog(sum, finishState, canAutoClose)
        }
        viewCommands.afterApply(command)
    }

    /**
     * count is replayed through the mantissa field of SetMantissaCommand.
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

    /**
     * One-shot: delivered to the views present now, or once to the next view if none is attached,
     * and not replayed after that.
     */
    override fun onLose() {
        val command = OnLoseCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onLose()
        }
        viewCommands.afterApply(command)
    }

    /**
     * showSelectedBonus is recorded as ShowBonusCommand, while showBonus below uses
     * OnBonusLoadedCommand; go by each apply body when changing either.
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

    /**
     * The command keeps the list reference and the isFinish flag together, so a replay restores
     * both in one call.
     */
    override fun updateBonuses(list: List<LuckyWheelBonus>, isFinish: Boolean) {
        val command = UpdateBonusesCommand(list, isFinish)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateBonuses(list, isFinish)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showBonusesList, showBonusesLoading and showBonusesEmpty each have their own command class,
     * so a later call to one does not remove the queued command of another.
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

    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesLoading()
        }
        viewCommands.afterApply(command)
    }

    override fun showBonus(bonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonus(bonus)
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

    /**
     * Queued as ShowMessageMoreThanOneExodusCommand, whose apply calls hideBonuses.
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

    /**
     * The list, the selected bonus and the type travel together in SetBonusesCommand and are
     * replayed as one call.
     */
    override fun showBonusesWithSelection(list: List<LuckyWheelBonus>, selectedBonus: LuckyWheelBonus, type: TorsaRiaType) {
        val command = SetBonusesCommand(list, selectedBonus, type)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showBonusesWithSelection(list, selectedBonus, type)
        }
        viewCommands.afterApply(command)
    }

    /**
     * EnableSpinnerCommand is its own class, so toggling the spinner never displaces the
     * enableView or setPlayEnabled commands.
     */
    override fun setSpinnerEnabled(enabled: Boolean) {
        val command = EnableSpinnerCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setSpinnerEnabled(enabled)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued as OnBackCommand, while showGameControls uses OnAccountChangedCommand; as different
     * classes both can stay queued, and they replay in the order they were last called.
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

    /**
     * Queued as IsNotPrimaryBalanceCommand, whose apply calls showGameInProgress.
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
     * Example: hideGameControls, showGameControls, hideGameControls leaves OnAccountChangedCommand
     * and then OnBackCommand in the queue, so a new view ends with the controls hidden.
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
     * The text is stored in the balanceName field of ShowInsufficientFundsDialogCommand and passed
     * back unchanged to showMessage.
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
     * startGame and finishGame are queued through CasinoStartFinishStrategy instead of a Moxy
     * built-in, so that class decides how they replace each other.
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
     * All four values are replayed together through SetFactorsCommand, so a view attaching later
     * sees the last result as one unit.
     */
    override fun showGameResult(result: Float,
                                winSum: Float,
                                lastWinCoin: String,
                                torsaRiaType: TorsaRiaType) {
        val command = SetFactorsCommand(result, winSum, lastWinCoin, torsaRiaType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameResult(result, winSum, lastWinCoin, torsaRiaType)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued as SetBackArrowColorCommand, with the flag kept in its field named empty.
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
     * ShowFinishDialog2Command shares the showFinishDialog tag with the two finish dialog commands
     * but replays showWin.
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
     * The id reaches showGameNumber through OnUpdateBonusIdCommand.
     */
    override fun showGameNumber(id: Long) {
        val command = OnUpdateBonusIdCommand(id)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showGameNumber(id)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stored in ShowWaitDialogCommand, where the flag sits in the field named phone.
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
     * Errors are one-shot. Example: showError(e) with no view attached queues OnErrorCommand(e);
     * the first view to attach shows it, and a later attach does not see it again.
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
     * The coefficient map per CrystalType is replayed from the stored command, so a newly attached
     * view receives it without the presenter sending it again.
     */
    override fun initCoeffs(coeffs: Map<CrystalType, List<Float>>) {
        val command = OnInitCoeffsCommand(coeffs)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.initCoeffs(coeffs)
        }
        viewCommands.afterApply(command)
    }

    /**
     * reset goes through CasinoResetStrategy, and what it clears from the queue is decided in that
     * class.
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
     * One-shot, stored as OnEndCommand together with the bonus sum.
     */
    override fun onGameEnd(bonusSum: Float) {
        val command = OnEndCommand(bonusSum)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onGameEnd(bonusSum)
        }
        viewCommands.afterApply(command)
    }

    /**
     * enableView and setPlayEnabled use separate command classes, so each keeps its own last value
     * in the queue.
     */
    override fun enableView(enabled: Boolean) {
        val command = EnableViewCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.enableView(enabled)
        }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps the last result and token, so a view attaching after the call
     * gets playGame with that pair again.
     */
    override fun playGame(result: CrystalResult, token: String) {
        val command = PlayGameCommand(result, token)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.playGame(result, token)
        }
        viewCommands.afterApply(command)
    }

    /**
     * restartGame and closeGame below are one-shot, and neither is replayed once it has been
     * delivered.
     */
    override fun restartGame(finalSum: Float) {
        val command = RestartGameCommand(finalSum)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.restartGame(finalSum)
        }
        viewCommands.afterApply(command)
    }

    override fun closeGame() {
        val command = CloseGameCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeGame()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The phone field carries the show flag that is passed to showProgress.
     */
    inner class ShowWaitDialogCommand(
            val phone: Boolean
    ) : ViewCommand<CrystalView>(
            "showWaitDialog",
            AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: CrystalView) {
            view.showProgress(phone)
        }
    }

    inner class PlayGameCommand(val result: CrystalResult,
                                val token: String) : ViewCommand<CrystalView>(
            "playGame",
            AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: CrystalView) {
            view.playGame(result, token)
        }
    }

    /**
     * One-shot, so the final sum reaches restartGame only once.
     */
    inner class RestartGameCommand(val finalSum: Float) : ViewCommand<CrystalView>(
        "restartGame",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CrystalView) {
            view.restartGame(finalSum)
        }
    }

    inner class CloseGameCommand : ViewCommand<CrystalView>(
        "closeGame",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CrystalView) {
            view.closeGame()
        }
    }

    /**
     * The tag is onEnd, while apply replays onGameEnd.
     */
    inner class OnEndCommand(val bonusSum: Float) : ViewCommand<CrystalView>("onEnd", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.onGameEnd(bonusSum)
        }
    }

    inner class OnInitCoeffsCommand(val coeffs: Map<CrystalType, List<Float>>) :
            ViewCommand<CrystalView>("onInitCoeffs", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.initCoeffs(coeffs)
        }
    }

    inner class EnableSpinnerCommand(val enabled: Boolean) :
            ViewCommand<CrystalView>("enableSpinner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.setSpinnerEnabled(enabled)
        }
    }

    inner class EnableViewCommand(val enabled: Boolean) :
        ViewCommand<CrystalView>("enableView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.enableView(enabled)
        }
    }

    inner class OnLoseCommand : ViewCommand<CrystalView>("onLose", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.onLose()
        }
    }

    inner class SetBonusesCommand(
            val list: List<LuckyWheelBonus>,
            val selectedBonus: LuckyWheelBonus,
            val type: TorsaRiaType
    ) : ViewCommand<CrystalView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.showBonusesWithSelection(list, selectedBonus, type)
        }
    }

    inner class UpdateBonusesCommand(val list: List<LuckyWheelBonus>, val isFinish: Boolean) : ViewCommand<CrystalView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.updateBonuses(list, isFinish)
        }
    }

    inner class ReleaseBonusViewCommand : ViewCommand<CrystalView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.showBonusesList()
        }
    }

    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) : ViewCommand<CrystalView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.showSelectedBonus(bonus)
        }
    }

    inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<CrystalView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.hideBonuses()
        }
    }

    inner class OnBonusLoadedCommand(val bonus: LuckyWheelBonus) : ViewCommand<CrystalView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.showBonus(bonus)
        }
    }

    inner class DisableBonusViewCommand : ViewCommand<CrystalView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.showBonusesLoading()
        }
    }

    inner class NewBetReleaseBonusViewCommand : ViewCommand<CrystalView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.showBonusesEmpty()
        }
    }

    inner class EnableViewsCommand(val enabled: Boolean) : ViewCommand<CrystalView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.setPlayEnabled(enabled)
        }
    }

    inner class OnAccountChangedCommand : ViewCommand<CrystalView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.showGameControls()
        }
    }

    inner class SetMantissaCommand(val mantissa: Int) : ViewCommand<CrystalView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.setMantissa(mantissa)
        }
    }

    /**
     * Serves the three-argument showFinishDialog; the canAutoClose lambda stays referenced for as
     * long as this command is queued.
     */
    inner class ShowFinishDialogCommand(
            val sum: Float,
            val finishState: FinishCasinoDialogUtils.FinishState,
            val canAutoClose: () -> Unit
    ) : ViewCommand<CrystalView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.showFinishDialog(sum, finishState, canAutoClose)
        }
    }

    /**
     * Serves the four-argument overload, with the same tag as ShowFinishDialogCommand plus
     * balanceId.
     */
    inner class ShowFinishDialog1Command(
            val sum: Float,
            val finishState: FinishCasinoDialogUtils.FinishState,
            val balanceId: Long,
            val canAutoClose: () -> Unit
    ) : ViewCommand<CrystalView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.showFinishDialog(sum, finishState, balanceId, canAutoClose)
        }
    }

    inner class OnUpdateBonusIdCommand(val id: Long) : ViewCommand<CrystalView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.showGameNumber(id)
        }
    }

    /**
     * apply calls showWin with the stored sum.
     */
    inner class ShowFinishDialog2Command(val sum: Float) : ViewCommand<CrystalView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.showWin(sum)
        }
    }

    inner class ShowInsufficientFundsDialogCommand(val balanceName: String) : ViewCommand<CrystalView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.showMessage(balanceName)
        }
    }

    inner class SetBackArrowColorCommand(val empty: Boolean) : ViewCommand<CrystalView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.setLoadingVisible(empty)
        }
    }

    inner class ShowSimpleFinishDialogCommand(val sum: Float,
                                              val finishState: FinishCasinoDialogUtils.FinishState,
                                              val onDismissListener: DialogInterface.OnDismissListener) : ViewCommand<CrystalView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.showFinishDialogWithListener(sum, finishState, onDismissListener)
        }
    }

    inner class OnBackCommand : ViewCommand<CrystalView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.hideGameControls()
        }
    }

    inner class IsNotPrimaryBalanceCommand :
            ViewCommand<CrystalView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.showGameInProgress()
        }
    }

    /**
     * CasinoResetStrategy decides how this command is queued and what it removes.
     */
    inner class ResetCommand :
            ViewCommand<CrystalView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.reset()
        }
    }

    inner class OnGameStartedCommand :
            ViewCommand<CrystalView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.startGame()
        }
    }

    /**
     * Shares CasinoStartFinishStrategy with OnGameStartedCommand.
     */
    inner class OnGameFinishedCommand :
            ViewCommand<CrystalView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: CrystalView) {
            view.finishGame()
        }
    }

    inner class SetFactorsCommand(
            val result: Float,
            val winSum: Float,
            val lastWinCoin: String,
            val torsaRiaType: TorsaRiaType
    ) : ViewCommand<CrystalView>(
            "setFactors",
            AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: CrystalView) {
            view.showGameResult(result, winSum, lastWinCoin, torsaRiaType)
        }
    }

    /**
     * Each showBalance replaces the previous instance, so only the newest balance is kept for
     * replay.
     */
    inner class UpdateCurrentBalanceCommand(
            val balance: SimpleBalance
    ) : ViewCommand<CrystalView>(
            "updateCurrentBalance",
            AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: CrystalView) {
            view.showBalance(balance)
        }
    }

    /**
     * OneExecutionStateStrategy drops this command once it has been delivered, so an error is not
     * replayed to views that attach afterwards.
     */
    inner class OnErrorCommand(
            val throwable: Throwable
    ) : ViewCommand<CrystalView>(
            "onError",
            OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: CrystalView) {
            view.showError(throwable)
        }
    }
}
