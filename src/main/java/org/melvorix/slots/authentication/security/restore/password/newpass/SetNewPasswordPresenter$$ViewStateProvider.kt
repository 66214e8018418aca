package org.melvorix.slots.authentication.security.restore.password.newpass

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new SetNewPasswordViewState.
 */
open class `SetNewPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SetNewPasswordViewState()
    }
}
