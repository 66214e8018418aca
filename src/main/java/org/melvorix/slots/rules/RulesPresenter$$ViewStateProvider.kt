package org.melvorix.slots.rules

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new RulesView$$State (the
 * state of the view RulesPresenter drives).
 */
open class `RulesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RulesView$$State`()
    }
}
