package org.melvorix.slots.feature.authentication.security.restore.email.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new RestoreByEmailView$$State (the
 * state of the view RestoreByEmailPresenter drives).
 */
open class `RestoreByEmailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RestoreByEmailView$$State`()
    }
}
