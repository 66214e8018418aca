package org.melvorix.slots.account.security.elmevik

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ElmeVikViewState.
 */
open class `ElmeVikPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ElmeVikViewState()
    }
}
