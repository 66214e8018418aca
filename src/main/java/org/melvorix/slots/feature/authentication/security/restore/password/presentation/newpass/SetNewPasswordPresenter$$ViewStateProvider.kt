package org.melvorix.slots.feature.authentication.security.restore.password.presentation.newpass

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new SetNewPasswordView$$State (the
 * state of the view SetNewPasswordPresenter drives).
 */
open class `SetNewPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SetNewPasswordView$$State`()
    }
}
