package com.melvorix.blocking

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The view state of GeoBlockedView as GeoBlockedPresenter drives it (the first-commit
 * GeoBlockedViewState names an older form of the view and stays out of the build): one command per
 * view method, with the strategy the view declares for it.
 */
class `GeoBlockedView$$State` : MvpViewState<GeoBlockedView>(), GeoBlockedView {

    private fun dispatch(command: ViewCommand<GeoBlockedView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) command.apply(view)
        viewCommands.afterApply(command)
    }

    override fun showTimeoutMessage() = dispatch(ShowTimeoutMessageCommand())
    override fun setBlockingEnabled(enabled: Boolean) = dispatch(SetBlockingEnabledCommand(enabled))
    override fun showWhiteCountry() = dispatch(ShowWhiteCountryCommand())
    override fun showBlockedCountry() = dispatch(ShowBlockedCountryCommand())
    override fun showRules(rulesUrl: String) = dispatch(ShowRulesCommand(rulesUrl))
    override fun setProgressVisible(visible: Boolean) = dispatch(SetProgressVisibleCommand(visible))
    override fun showError(throwable: Throwable) = dispatch(ShowErrorCommand(throwable))

    inner class ShowTimeoutMessageCommand :
        ViewCommand<GeoBlockedView>("showTimeoutMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GeoBlockedView) = view.showTimeoutMessage()
    }

    inner class SetBlockingEnabledCommand(val enabled: Boolean) :
        ViewCommand<GeoBlockedView>("setBlockingEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GeoBlockedView) = view.setBlockingEnabled(enabled)
    }

    inner class ShowWhiteCountryCommand :
        ViewCommand<GeoBlockedView>("showWhiteCountry", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GeoBlockedView) = view.showWhiteCountry()
    }

    inner class ShowBlockedCountryCommand :
        ViewCommand<GeoBlockedView>("showBlockedCountry", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GeoBlockedView) = view.showBlockedCountry()
    }

    inner class ShowRulesCommand(val rulesUrl: String) :
        ViewCommand<GeoBlockedView>("showRules", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GeoBlockedView) = view.showRules(rulesUrl)
    }

    inner class SetProgressVisibleCommand(val visible: Boolean) :
        ViewCommand<GeoBlockedView>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GeoBlockedView) = view.setProgressVisible(visible)
    }

    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<GeoBlockedView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GeoBlockedView) = view.showError(throwable)
    }
}
