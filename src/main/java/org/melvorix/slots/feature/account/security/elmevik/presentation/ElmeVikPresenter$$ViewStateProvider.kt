package org.melvorix.slots.feature.account.security.elmevik.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ElmeVikView$$State (the
 * state of the view ElmeVikPresenter drives).
 */
open class `ElmeVikPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ElmeVikView$$State`()
    }
}
