/*
 * Moxy view state for ThimblesView: each call, including those inherited from NewOneXBonusesView,
 * is wrapped in a ViewCommand, passed to viewCommands so its strategy can store or drop it, and
 * then forwarded to every attached view. What viewCommands keeps is what Moxy replays to a view
 * that attaches later, so each command's strategy decides what a recreated screen gets back. Every
 * override follows one order: build the command, call beforeApply, return if no view is attached,
 * forward the call, then call afterApply. Every inner command's apply calls exactly one view
 * method with the arguments it captured, and its class name often differs from that method's name.
 */
package com.melvorix.torsaria.features.thimbles

import com.melvorix.torsaria.features.common.ZenviTraViewState
import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy view state: records each call as a command and replays it to the attached views.
open class `ThimblesView$$State` : ZenviTraViewState<ThimblesView>(), ThimblesView {
    /**
     * beforeApply runs before the view check so the command is recorded even with no view
     * attached; the early return then also skips afterApply, leaving the command queued until a
     * view attaches and Moxy replays it.
     */
    override fun startGame(betSum: Int) {
        // This overload carries the bet and is stored as StartGameCommand; the argument-free
        // startGame from the base view is a separate command with its own strategy.
        val command = StartGameCommand(betSum)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.startGame(betSum) }
        viewCommands.afterApply(command)
    }

    /**
     * open is declared with SkipStrategy, so beforeApply keeps nothing: a call made while no view
     * is attached reaches no one, and a view attaching later never learns which indexes were
     * opened.
     */
    override fun open(index: Int, wasOpened: Boolean) {
        val command = OpenCommand(index, wasOpened)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.open(index, wasOpened) }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the latest SetFactorsCommand, so a view that attaches
     * later gets the most recent factor list rather than every earlier one.
     */
    override fun setFactors(factors: List<Float>) {
        val command = SetFactorsCommand(factors)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setFactors(factors) }
        viewCommands.afterApply(command)
    }

    /**
     * endGame is stored under CasinoResetStrategy, the same strategy as ResetCommand, so it
     * follows that strategy's queue rules rather than AddToEndSingleStrategy.
     */
    override fun endGame(winSum: Float) {
        val command = EndGameCommand(winSum)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.endGame(winSum) }
        viewCommands.afterApply(command)
    }

    /**
     * Each command passes its tag and strategy class to ViewCommand; viewCommands reads the
     * strategy from the command, so this argument, not the annotation on ThimblesView, decides how
     * the command is stored.
     */
    inner class OpenCommand(
        val index: Int,
        val wasOpened: Boolean
    ) : ViewCommand<ThimblesView>("open", SkipStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.open(index, wasOpened)
        }
    }

    inner class EndGameCommand(
        val winSum: Float
    ) : ViewCommand<ThimblesView>("endGame", CasinoResetStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.endGame(winSum)
        }
    }

    inner class SetFactorsCommand(
        val factors: List<Float>
    ) : ViewCommand<ThimblesView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.setFactors(factors)
        }
    }

    /**
     * Kept apart from OnGameStartedCommand, which replays the argument-free startGame under
     * CasinoStartFinishStrategy.
     */
    inner class StartGameCommand(
        val betSum: Int
    ) : ViewCommand<ThimblesView>("startGame", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.startGame(betSum)
        }
    }

    /**
     * Commands in this bonus block are matched to methods by their apply body, not their names:
     * showBonusesLoading is stored as DisableBonusViewCommand.
     */
    override fun showBonusesLoading() {
        val command = DisableBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBonusesLoading() }
        viewCommands.afterApply(command)
    }

    /**
     * showBonusesList is stored as ReleaseBonusViewCommand.
     */
    override fun showBonusesList() {
        val command = ReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBonusesList() }
        viewCommands.afterApply(command)
    }

    /**
     * showBonusesEmpty is stored as NewBetReleaseBonusViewCommand.
     */
    override fun showBonusesEmpty() {
        val command = NewBetReleaseBonusViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBonusesEmpty() }
        viewCommands.afterApply(command)
    }

    /**
     * All three arguments are captured together, so a replay shows the last list with the
     * selection and game type from that same call.
     */
    override fun showBonusesWithSelection(
        bonuses: List<LuckyWheelBonus>,
        selectedBonus: LuckyWheelBonus,
        gameType: TorsaRiaType
    ) {
        val command = SetBonusesCommand(bonuses, selectedBonus, gameType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBonusesWithSelection(bonuses, selectedBonus, gameType) }
        viewCommands.afterApply(command)
    }

    /**
     * hideBonuses is stored as ShowMessageMoreThanOneExodusCommand; because AddToEndSingleStrategy
     * removes earlier entries only of the same class, a stored hide and stored list or loading
     * commands can all be replayed, in the order of their latest calls.
     */
    override fun hideBonuses() {
        val command = ShowMessageMoreThanOneExodusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideBonuses() }
        viewCommands.afterApply(command)
    }

    /**
     * showBonus and showSelectedBonus look alike but go through OnBonusLoadedCommand and
     * ShowBonusCommand respectively, which apply different view methods.
     */
    override fun showBonus(luckyWheelBonus: LuckyWheelBonus) {
        val command = OnBonusLoadedCommand(luckyWheelBonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBonus(luckyWheelBonus) }
        viewCommands.afterApply(command)
    }

    override fun showSelectedBonus(luckyWheelBonus: LuckyWheelBonus) {
        val command = ShowBonusCommand(luckyWheelBonus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showSelectedBonus(luckyWheelBonus) }
        viewCommands.afterApply(command)
    }

    /**
     * needUpdate is kept in UpdateBonusesCommand under the field name animate and passed back
     * unchanged on replay.
     */
    override fun updateBonuses(luckyWheelBonusList: List<LuckyWheelBonus>, needUpdate: Boolean) {
        val command = UpdateBonusesCommand(luckyWheelBonusList, needUpdate)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.updateBonuses(luckyWheelBonusList, needUpdate) }
        viewCommands.afterApply(command)
    }

    inner class SetBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val selectedBonus: LuckyWheelBonus,
        val gameType: TorsaRiaType
    ) : ViewCommand<ThimblesView>("setBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.showBonusesWithSelection(bonuses, selectedBonus, gameType)
        }
    }

    inner class UpdateBonusesCommand(
        val bonuses: List<LuckyWheelBonus>,
        val animate: Boolean
    ) : ViewCommand<ThimblesView>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.updateBonuses(bonuses, animate)
        }
    }

    inner class ShowBonusCommand(
        val bonus: LuckyWheelBonus
    ) : ViewCommand<ThimblesView>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.showSelectedBonus(bonus)
        }
    }

    inner class ReleaseBonusViewCommand : ViewCommand<ThimblesView>("releaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.showBonusesList()
        }
    }

    inner class OnBonusLoadedCommand(
        val bonus: LuckyWheelBonus
    ) : ViewCommand<ThimblesView>("onBonusLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.showBonus(bonus)
        }
    }

    inner class DisableBonusViewCommand : ViewCommand<ThimblesView>("disableBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.showBonusesLoading()
        }
    }

    inner class NewBetReleaseBonusViewCommand : ViewCommand<ThimblesView>("newBetReleaseBonusView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.showBonusesEmpty()
        }
    }

    inner class ShowMessageMoreThanOneExodusCommand : ViewCommand<ThimblesView>("showMessageMoreThanOneExodus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.hideBonuses()
        }
    }

    /**
     * setPlayEnabled is stored as EnableViewsCommand, so a reattached view gets the last enabled
     * flag.
     */
    override fun setPlayEnabled(enable: Boolean) {
        val command = EnableViewsCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setPlayEnabled(enable) }
        viewCommands.afterApply(command)
    }

    inner class EnableViewsCommand(
        val enable: Boolean
    ) : ViewCommand<ThimblesView>("enableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.setPlayEnabled(enable)
        }
    }

    /**
     * showGameControls is stored as OnAccountChangedCommand and hideGameControls as OnBackCommand;
     * both can sit in the queue at once, and replay runs them in the order of their latest calls,
     * so the later one decides the final state.
     */
    override fun showGameControls() {
        val command = OnAccountChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGameControls() }
        viewCommands.afterApply(command)
    }

    inner class OnAccountChangedCommand : ViewCommand<ThimblesView>("onAccountChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.showGameControls()
        }
    }

    /**
     * Stored under CasinoResetStrategy like endGame, not under AddToEndSingleStrategy.
     */
    override fun reset() {
        val command = ResetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.reset() }
        viewCommands.afterApply(command)
    }

    inner class ResetCommand : ViewCommand<ThimblesView>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.reset()
        }
    }

    /**
     * The argument-free startGame from the base view pairs with finishGame: both use
     * CasinoStartFinishStrategy, separate from the StartGameCommand of the Int overload.
     */
    override fun startGame() {
        val command = OnGameStartedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.startGame() }
        viewCommands.afterApply(command)
    }

    inner class OnGameStartedCommand : ViewCommand<ThimblesView>("onGameStarted", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.startGame()
        }
    }

    override fun finishGame() {
        val command = OnGameFinishedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.finishGame() }
        viewCommands.afterApply(command)
    }

    inner class OnGameFinishedCommand() : ViewCommand<ThimblesView>("onGameFinished", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.finishGame()
        }
    }

    /**
     * Only the latest SimpleBalance is kept, so a reattached view shows the balance from the most
     * recent call.
     */
    override fun showBalance(currentBalance: SimpleBalance) {
        val command = UpdateCurrentBalanceCommand(currentBalance)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBalance(currentBalance) }
        viewCommands.afterApply(command)
    }

    inner class UpdateCurrentBalanceCommand(
        val balance: SimpleBalance
    ) : ViewCommand<ThimblesView>("updateCurrentBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.showBalance(balance)
        }
    }

    /**
     * showGameNumber keeps its bonusId in OnUpdateBonusIdCommand.
     */
    override fun showGameNumber(bonusId: Long) {
        val command = OnUpdateBonusIdCommand(bonusId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGameNumber(bonusId) }
        viewCommands.afterApply(command)
    }

    inner class OnUpdateBonusIdCommand(
        val bonusId: Long
    ) : ViewCommand<ThimblesView>("onUpdateBonusId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.showGameNumber(bonusId)
        }
    }

    override fun hideGameControls() {
        val command = OnBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideGameControls() }
        viewCommands.afterApply(command)
    }

    /**
     * Created by showGameInProgress below and replays that method.
     */
    inner class IsNotPrimaryBalanceCommand : ViewCommand<ThimblesView>("isNotPrimaryBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.showGameInProgress()
        }
    }

    override fun showGameInProgress() {
        val command = IsNotPrimaryBalanceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGameInProgress() }
        viewCommands.afterApply(command)
    }

    inner class OnBackCommand : ViewCommand<ThimblesView>("onBack", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.hideGameControls()
        }
    }

    /**
     * setLoadingVisible is stored as SetBackArrowColorCommand; the Boolean is kept as
     * isAccentColor and passed back as is.
     */
    override fun setLoadingVisible(isAccentColor: Boolean) {
        val command = SetBackArrowColorCommand(isAccentColor)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setLoadingVisible(isAccentColor) }
        viewCommands.afterApply(command)
    }

    inner class SetBackArrowColorCommand(
        val isAccentColor: Boolean
    ) : ViewCommand<ThimblesView>("setBackArrowColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.setLoadingVisible(isAccentColor)
        }
    }

    /**
     * Only the latest mantissa stays in the queue for replay.
     */
    override fun setMantissa(mantissa: Int) {
        val command = SetMantissaCommand(mantissa)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setMantissa(mantissa) }
        viewCommands.afterApply(command)
    }

    inner class SetMantissaCommand(
        val mantissa: Int
    ) : ViewCommand<ThimblesView>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.setMantissa(mantissa)
        }
    }

    /**
     * OneExecutionStateStrategy removes the command in afterApply, so an error reaches the
     * currently attached views once; with none attached, the early return keeps it until the next
     * view attaches, and after that delivery it is dropped.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(
        val error: Throwable
    ) : ViewCommand<ThimblesView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.showError(error)
        }
    }

    /**
     * The latest show or hide flag is kept, so a recreated view restores the progress state from
     * the most recent call.
     */
    override fun showProgress(isShow: Boolean) {
        val command = ShowWaitDialogCommand(isShow)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress(isShow) }
        viewCommands.afterApply(command)
    }

    inner class ShowWaitDialogCommand(
        val isShow: Boolean
    ) : ViewCommand<ThimblesView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.showProgress(isShow)
        }
    }

    /**
     * Three commands share the tag showFinishDialog: ShowFinishDialog1Command here,
     * ShowFinishDialogCommand and ShowFinishDialog2Command; AddToEndSingleStrategy tells them
     * apart by class, so each keeps its own latest entry.
     */
    override fun showFinishDialog(sum: Float, newState: FinishCasinoDialogUtils.FinishState, timeDelay: Long, onDismiss: () -> Unit) {
        val command = ShowFinishDialog1Command(sum, newState, timeDelay, onDismiss)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFinishDialog(sum, newState, timeDelay, onDismiss) }
        viewCommands.afterApply(command)
    }

    /**
     * The onDismiss lambda is held by the command and handed to each view that receives a replay,
     * so one callback can be passed to more than one view.
     */
    inner class ShowFinishDialog1Command(
        val sum: Float,
        val newState: FinishCasinoDialogUtils.FinishState,
        val timeDelay: Long,
        val onDismiss: () -> Unit
    ) : ViewCommand<ThimblesView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.showFinishDialog(sum, newState, timeDelay, onDismiss)
        }
    }

    /**
     * Same call without timeDelay, stored as ShowFinishDialogCommand, a class of its own.
     */
    override fun showFinishDialog(sum: Float, newState: FinishCasinoDialogUtils.FinishState, onDismiss: () -> Unit) {
        val command = ShowFinishDialogCommand(sum, newState, onDismiss)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFinishDialog(sum, newState, onDismiss) }
        viewCommands.afterApply(command)
    }

    inner class ShowFinishDialogCommand(
        val sum: Float,
        val newState: FinishCasinoDialogUtils.FinishState,
        val onDismiss: () -> Unit
    ) : ViewCommand<ThimblesView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.showFinishDialog(sum, newState, onDismiss)
        }
    }

    /**
     * Takes a DialogInterface.OnDismissListener instead of a lambda and is stored as
     * ShowSimpleFinishDialogCommand under the tag showSimpleFinishDialog.
     */
    override fun showFinishDialogWithListener(sum: Float, newState: FinishCasinoDialogUtils.FinishState, onDismiss: DialogInterface.OnDismissListener) {
        val command = ShowSimpleFinishDialogCommand(sum, newState, onDismiss)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFinishDialogWithListener(sum, newState, onDismiss) }
        viewCommands.afterApply(command)
    }

    inner class ShowSimpleFinishDialogCommand(
        val sum: Float,
        val newState: FinishCasinoDialogUtils.FinishState,
        val onDismiss: DialogInterface.OnDismissListener
    ) : ViewCommand<ThimblesView>("showSimpleFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.showFinishDialogWithListener(sum, newState, onDismiss)
        }
    }

    override fun showGameResult(firstFactor: Float, secondFactor: Float, text: String, torsaRiaType: TorsaRiaType) {
        val command = SetFactors1Command(firstFactor, secondFactor, text, torsaRiaType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showGameResult(firstFactor, secondFactor, text, torsaRiaType) }
        viewCommands.afterApply(command)
    }

    /**
     * Carries showGameResult, the two factors together with text and torsaRiaType. It stays a
     * different command from SetFactorsCommand, which carries the list.
     */
    inner class SetFactors1Command(
        val firstFactor: Float,
        val secondFactor: Float,
        val text: String,
        val torsaRiaType: TorsaRiaType
    ) : ViewCommand<ThimblesView>("setFactors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.showGameResult(firstFactor, secondFactor, text, torsaRiaType)
        }
    }

    /**
     * showWin is stored as ShowFinishDialog2Command, so the last win sum is replayed to a view
     * that attaches later.
     */
    override fun showWin(sum: Float) {
        val command = ShowFinishDialog2Command(sum)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showWin(sum) }
        viewCommands.afterApply(command)
    }

    inner class ShowFinishDialog2Command(
        val sum: Float
    ) : ViewCommand<ThimblesView>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.showWin(sum)
        }
    }

    /**
     * The text parameter, named sum, is stored in ShowInsufficientFundsDialogCommand and replayed
     * to later views under AddToEndSingleStrategy.
     */
    override fun showMessage(sum: String) {
        val command = ShowInsufficientFundsDialogCommand(sum)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(sum) }
        viewCommands.afterApply(command)
    }

    inner class ShowInsufficientFundsDialogCommand(
        val sum: String
    ) : ViewCommand<ThimblesView>("showInsufficientFundsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ThimblesView) {
            view.showMessage(sum)
        }
    }
}
