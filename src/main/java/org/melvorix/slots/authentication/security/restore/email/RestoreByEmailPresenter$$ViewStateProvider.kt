package org.melvorix.slots.authentication.security.restore.email

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new RestoreByEmailView$$State.
 */
open class `RestoreByEmailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RestoreByEmailView$$State`()
    }
}
