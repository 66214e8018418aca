package app.tickets.view

import app.games.model2.Side
import app.leftright.view.LeftRightView
import com.melvorix.torsaria.features.common.QueuedCasinoViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state of TicketsConfirmView (the view LeftRightHandPresenter drives): the LeftRightView
 * and hand commands, with the strategies the interfaces declare, over the queued casino commands.
 */
class `TicketsConfirmView$$State` : QueuedCasinoViewState<TicketsConfirmView>(), TicketsConfirmView {

    override fun setBetState(gameState: LeftRightView.GameState) = dispatch(SetBetStateCommand(gameState))
    override fun setControlsEnabled(enabled: Boolean) = dispatch(SetControlsEnabledCommand(enabled))
    override fun resetGameState() = dispatch(ResetGameStateCommand())
    override fun setTakeMoneyAmount(takeMoneyAmount: Float) = dispatch(SetTakeMoneyAmountCommand(takeMoneyAmount))
    override fun setTakeMoneyVisible(visible: Boolean) = dispatch(SetTakeMoneyVisibleCommand(visible))
    override fun showInfoDialog() = dispatch(ShowInfoDialogCommand())
    override fun showConfirmation(side: Side, active: Boolean) = dispatch(ShowConfirmationCommand(side, active))
    override fun showDialog() = dispatch(ShowDialogCommand())
    override fun setProgress(progress: Float) = dispatch(SetProgressCommand(progress))

    inner class SetBetStateCommand(val gameState: LeftRightView.GameState) :
        ViewCommand<TicketsConfirmView>("setBetState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketsConfirmView) = view.setBetState(gameState)
    }

    inner class SetControlsEnabledCommand(val enabled: Boolean) :
        ViewCommand<TicketsConfirmView>("setControlsEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketsConfirmView) = view.setControlsEnabled(enabled)
    }

    inner class ResetGameStateCommand() :
        ViewCommand<TicketsConfirmView>("resetGameState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TicketsConfirmView) = view.resetGameState()
    }

    inner class SetTakeMoneyAmountCommand(val takeMoneyAmount: Float) :
        ViewCommand<TicketsConfirmView>("setTakeMoneyAmount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketsConfirmView) = view.setTakeMoneyAmount(takeMoneyAmount)
    }

    inner class SetTakeMoneyVisibleCommand(val visible: Boolean) :
        ViewCommand<TicketsConfirmView>("setTakeMoneyVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketsConfirmView) = view.setTakeMoneyVisible(visible)
    }

    inner class ShowInfoDialogCommand() :
        ViewCommand<TicketsConfirmView>("showInfoDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketsConfirmView) = view.showInfoDialog()
    }

    inner class ShowConfirmationCommand(val side: Side, val active: Boolean) :
        ViewCommand<TicketsConfirmView>("showConfirmation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TicketsConfirmView) = view.showConfirmation(side, active)
    }

    inner class ShowDialogCommand() :
        ViewCommand<TicketsConfirmView>("showDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TicketsConfirmView) = view.showDialog()
    }

    inner class SetProgressCommand(val progress: Float) :
        ViewCommand<TicketsConfirmView>("setProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TicketsConfirmView) = view.setProgress(progress)
    }
}
