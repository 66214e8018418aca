package org.melvorix.slots.feature.authentication.security.restore.password.presentation.empty

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new EmptyAccountsView$$State.
 */
open class `EmptyAccountsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EmptyAccountsView$$State`()
    }
}
