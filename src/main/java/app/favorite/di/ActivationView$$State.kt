package app.favorite.di

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state of ActivationView (what the favourites screen's NavigationFavoritePresenter
 * drives): each command keeps the strategy its view method declares, so a reattached view replays
 * the latest state commands only.
 */
class `ActivationView$$State` : MvpViewState<ActivationView>(), ActivationView {

    private fun run(command: ViewCommand<ActivationView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            command.apply(view)
        }
        viewCommands.afterApply(command)
    }

    override fun showCodeSent() = run(ShowCodeSentCommand())

    override fun setProgressVisible11(visible: Boolean) = run(SetProgressVisible11Command(visible))

    override fun setProgressVisible(visible: Boolean) = run(SetProgressVisibleCommand(visible))

    override fun showError(throwable: Throwable) = run(ShowErrorCommand(throwable))

    inner class ShowCodeSentCommand :
        ViewCommand<ActivationView>("showCodeSent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivationView) = view.showCodeSent()
    }

    inner class SetProgressVisible11Command(val visible: Boolean) :
        ViewCommand<ActivationView>("setProgressVisible11", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivationView) = view.setProgressVisible11(visible)
    }

    inner class SetProgressVisibleCommand(val visible: Boolean) :
        ViewCommand<ActivationView>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActivationView) = view.setProgressVisible(visible)
    }

    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<ActivationView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ActivationView) = view.showError(throwable)
    }
}
