package org.melvorix.slots.authentication.security.restore.password.empty

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new EmptyAccountsViewState.
 */
open class `EmptyAccountsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return EmptyAccountsViewState()
    }
}
