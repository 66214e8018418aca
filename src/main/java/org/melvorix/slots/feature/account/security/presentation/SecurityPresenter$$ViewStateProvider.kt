package org.melvorix.slots.feature.account.security.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new SecurityView$$State (the
 * state of the view SecurityPresenter drives).
 */
open class `SecurityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SecurityView$$State`()
    }
}
