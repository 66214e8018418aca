package org.melvorix.slots.rules.web

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new MainRulesView$$State (the
 * state of the view MainRulesPresenter drives).
 */
open class `MainRulesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MainRulesView$$State`()
    }
}
