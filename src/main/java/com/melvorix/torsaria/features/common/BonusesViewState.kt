package com.melvorix.torsaria.features.common

import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils.FinishState
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The commands of NewOneXBonusesView and the views it extends (NewCasinoMoxyView, BaseNewView,
 * BaseGameView.reset), for the view states of the bonus game views. Each method gets its own
 * command class with the strategy its interface declares, so AddToEndSingle keeps one command of
 * each method; the command is queued, then applied to every attached view.
 */
abstract class BonusesViewState<V : NewOneXBonusesView> : ZenviTraViewState<V>(), NewOneXBonusesView {

    protected fun dispatch(command: ViewCommand<V>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) command.apply(view)
        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) = dispatch(ShowProgressCommand(show))
    override fun showError(throwable: Throwable) = dispatch(ShowErrorCommand(throwable))
    override fun showBalance(balance: SimpleBalance) = dispatch(ShowBalanceCommand(balance))
    override fun startGame() = dispatch(StartGameCommand())
    override fun finishGame() = dispatch(FinishGameCommand())
    override fun showGameInProgress() = dispatch(ShowGameInProgressCommand())
    override fun setPlayEnabled(enabled: Boolean) = dispatch(SetPlayEnabledCommand(enabled))
    override fun showGameControls() = dispatch(ShowGameControlsCommand())
    override fun hideGameControls() = dispatch(HideGameControlsCommand())
    override fun setLoadingVisible(visible: Boolean) = dispatch(SetLoadingVisibleCommand(visible))
    override fun showGameNumber(gameNumber: Long) = dispatch(ShowGameNumberCommand(gameNumber))
    override fun showMessage(message: String) = dispatch(ShowMessageCommand(message))
    override fun setMantissa(value: Int) = dispatch(SetMantissaCommand(value))
    override fun showFinishDialog(winSum: Float, state: FinishState, gameNumber: Long, onDismiss: () -> Unit) = dispatch(ShowFinishDialogCommand(winSum, state, gameNumber, onDismiss))
    override fun showFinishDialog(winSum: Float, state: FinishState, callback: () -> Unit) = dispatch(ShowFinishDialog2Command(winSum, state, callback))
    override fun showWin(winSum: Float) = dispatch(ShowWinCommand(winSum))
    override fun showFinishDialogWithListener(winSum: Float, state: FinishState, listener: DialogInterface.OnDismissListener) = dispatch(ShowFinishDialogWithListenerCommand(winSum, state, listener))
    override fun reset() = dispatch(ResetCommand())
    override fun showGameResult(winSum: Float, coef: Float, coefString: String, gameType: TorsaRiaType) = dispatch(ShowGameResultCommand(winSum, coef, coefString, gameType))
    override fun showBonus(bonus: LuckyWheelBonus) = dispatch(ShowBonusCommand(bonus))
    override fun showSelectedBonus(bonus: LuckyWheelBonus) = dispatch(ShowSelectedBonusCommand(bonus))
    override fun showBonusesWithSelection(bonuses: List<LuckyWheelBonus>, bonus: LuckyWheelBonus, gamesType: TorsaRiaType) = dispatch(ShowBonusesWithSelectionCommand(bonuses, bonus, gamesType))
    override fun showBonusesEmpty() = dispatch(ShowBonusesEmptyCommand())
    override fun updateBonuses(bonuses: List<LuckyWheelBonus>, resetSelected: Boolean) = dispatch(UpdateBonusesCommand(bonuses, resetSelected))
    override fun showBonusesLoading() = dispatch(ShowBonusesLoadingCommand())
    override fun hideBonuses() = dispatch(HideBonusesCommand())
    override fun showBonusesList() = dispatch(ShowBonusesListCommand())

    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<V>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) = view.showProgress(show)
    }

    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<V>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: V) = view.showError(throwable)
    }

    inner class ShowBalanceCommand(val balance: SimpleBalance) :
        ViewCommand<V>("showBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) = view.showBalance(balance)
    }

    inner class StartGameCommand() :
        ViewCommand<V>("startGame", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: V) = view.startGame()
    }

    inner class FinishGameCommand() :
        ViewCommand<V>("finishGame", CasinoStartFinishStrategy::class.java) {
        override fun apply(view: V) = view.finishGame()
    }

    inner class ShowGameInProgressCommand() :
        ViewCommand<V>("showGameInProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) = view.showGameInProgress()
    }

    inner class SetPlayEnabledCommand(val enabled: Boolean) :
        ViewCommand<V>("setPlayEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) = view.setPlayEnabled(enabled)
    }

    inner class ShowGameControlsCommand() :
        ViewCommand<V>("showGameControls", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) = view.showGameControls()
    }

    inner class HideGameControlsCommand() :
        ViewCommand<V>("hideGameControls", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) = view.hideGameControls()
    }

    inner class SetLoadingVisibleCommand(val visible: Boolean) :
        ViewCommand<V>("setLoadingVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) = view.setLoadingVisible(visible)
    }

    inner class ShowGameNumberCommand(val gameNumber: Long) :
        ViewCommand<V>("showGameNumber", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) = view.showGameNumber(gameNumber)
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<V>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) = view.showMessage(message)
    }

    inner class SetMantissaCommand(val value: Int) :
        ViewCommand<V>("setMantissa", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) = view.setMantissa(value)
    }

    inner class ShowFinishDialogCommand(val winSum: Float, val state: FinishState, val gameNumber: Long, val onDismiss: () -> Unit) :
        ViewCommand<V>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) = view.showFinishDialog(winSum, state, gameNumber, onDismiss)
    }

    inner class ShowFinishDialog2Command(val winSum: Float, val state: FinishState, val callback: () -> Unit) :
        ViewCommand<V>("showFinishDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) = view.showFinishDialog(winSum, state, callback)
    }

    inner class ShowWinCommand(val winSum: Float) :
        ViewCommand<V>("showWin", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) = view.showWin(winSum)
    }

    inner class ShowFinishDialogWithListenerCommand(val winSum: Float, val state: FinishState, val listener: DialogInterface.OnDismissListener) :
        ViewCommand<V>("showFinishDialogWithListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) = view.showFinishDialogWithListener(winSum, state, listener)
    }

    inner class ResetCommand() :
        ViewCommand<V>("reset", CasinoResetStrategy::class.java) {
        override fun apply(view: V) = view.reset()
    }

    inner class ShowGameResultCommand(val winSum: Float, val coef: Float, val coefString: String, val gameType: TorsaRiaType) :
        ViewCommand<V>("showGameResult", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) = view.showGameResult(winSum, coef, coefString, gameType)
    }

    inner class ShowBonusCommand(val bonus: LuckyWheelBonus) :
        ViewCommand<V>("showBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) = view.showBonus(bonus)
    }

    inner class ShowSelectedBonusCommand(val bonus: LuckyWheelBonus) :
        ViewCommand<V>("showSelectedBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) = view.showSelectedBonus(bonus)
    }

    inner class ShowBonusesWithSelectionCommand(val bonuses: List<LuckyWheelBonus>, val bonus: LuckyWheelBonus, val gamesType: TorsaRiaType) :
        ViewCommand<V>("showBonusesWithSelection", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) = view.showBonusesWithSelection(bonuses, bonus, gamesType)
    }

    inner class ShowBonusesEmptyCommand() :
        ViewCommand<V>("showBonusesEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) = view.showBonusesEmpty()
    }

    inner class UpdateBonusesCommand(val bonuses: List<LuckyWheelBonus>, val resetSelected: Boolean) :
        ViewCommand<V>("updateBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) = view.updateBonuses(bonuses, resetSelected)
    }

    inner class ShowBonusesLoadingCommand() :
        ViewCommand<V>("showBonusesLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) = view.showBonusesLoading()
    }

    inner class HideBonusesCommand() :
        ViewCommand<V>("hideBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) = view.hideBonuses()
    }

    inner class ShowBonusesListCommand() :
        ViewCommand<V>("showBonusesList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) = view.showBonusesList()
    }
}
