package org.melvorix.slots.authentication.security.restore.password

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new RestorePasswordView$$State (the
 * state of the view PasswordRestorePresenter drives).
 */
open class `PasswordRestorePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RestorePasswordView$$State`()
    }
}
