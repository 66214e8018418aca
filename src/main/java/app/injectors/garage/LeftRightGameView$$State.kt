package app.injectors.garage

import app.games.model2.Side
import app.leftright.view.LeftRightView
import com.melvorix.torsaria.features.common.QueuedCasinoViewState
import com.melvorix.torsaria.features.leftright.common.views.GarageLockWidget
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state of LeftRightGameView (the view GaragePresenter drives): the LeftRightView and
 * garage commands, with the strategies the interfaces declare, over the queued casino commands.
 */
class `LeftRightGameView$$State` : QueuedCasinoViewState<LeftRightGameView>(), LeftRightGameView {

    override fun setBetState(gameState: LeftRightView.GameState) = dispatch(SetBetStateCommand(gameState))
    override fun setControlsEnabled(enabled: Boolean) = dispatch(SetControlsEnabledCommand(enabled))
    override fun resetGameState() = dispatch(ResetGameStateCommand())
    override fun setTakeMoneyAmount(takeMoneyAmount: Float) = dispatch(SetTakeMoneyAmountCommand(takeMoneyAmount))
    override fun setTakeMoneyVisible(visible: Boolean) = dispatch(SetTakeMoneyVisibleCommand(visible))
    override fun showInfoDialog() = dispatch(ShowInfoDialogCommand())
    override fun setLockedState(enabled: Boolean) = dispatch(SetLockedStateCommand(enabled))
    override fun showWinSum(winSum: Float) = dispatch(ShowWinSumCommand(winSum))
    override fun showLocks(list: List<GarageLockWidget.GarageLockState>) = dispatch(ShowLocksCommand(list))
    override fun showWinDialog(side: Side) = dispatch(ShowWinDialogCommand(side))
    override fun setLockWidget(position: Int, visible: Boolean) = dispatch(SetLockWidgetCommand(position, visible))

    inner class SetBetStateCommand(val gameState: LeftRightView.GameState) :
        ViewCommand<LeftRightGameView>("setBetState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightGameView) = view.setBetState(gameState)
    }

    inner class SetControlsEnabledCommand(val enabled: Boolean) :
        ViewCommand<LeftRightGameView>("setControlsEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightGameView) = view.setControlsEnabled(enabled)
    }

    inner class ResetGameStateCommand() :
        ViewCommand<LeftRightGameView>("resetGameState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LeftRightGameView) = view.resetGameState()
    }

    inner class SetTakeMoneyAmountCommand(val takeMoneyAmount: Float) :
        ViewCommand<LeftRightGameView>("setTakeMoneyAmount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightGameView) = view.setTakeMoneyAmount(takeMoneyAmount)
    }

    inner class SetTakeMoneyVisibleCommand(val visible: Boolean) :
        ViewCommand<LeftRightGameView>("setTakeMoneyVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightGameView) = view.setTakeMoneyVisible(visible)
    }

    inner class ShowInfoDialogCommand() :
        ViewCommand<LeftRightGameView>("showInfoDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightGameView) = view.showInfoDialog()
    }

    inner class SetLockedStateCommand(val enabled: Boolean) :
        ViewCommand<LeftRightGameView>("setLockedState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LeftRightGameView) = view.setLockedState(enabled)
    }

    inner class ShowWinSumCommand(val winSum: Float) :
        ViewCommand<LeftRightGameView>("showWinSum", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightGameView) = view.showWinSum(winSum)
    }

    inner class ShowLocksCommand(val list: List<GarageLockWidget.GarageLockState>) :
        ViewCommand<LeftRightGameView>("showLocks", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightGameView) = view.showLocks(list)
    }

    inner class ShowWinDialogCommand(val side: Side) :
        ViewCommand<LeftRightGameView>("showWinDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LeftRightGameView) = view.showWinDialog(side)
    }

    inner class SetLockWidgetCommand(val position: Int, val visible: Boolean) :
        ViewCommand<LeftRightGameView>("setLockWidget", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LeftRightGameView) = view.setLockWidget(position, visible)
    }
}
