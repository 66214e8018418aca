package org.melvorix.slots.authentication.twofactor.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import org.melvorix.slots.authentication.twofactor.views.AddTwoFactorViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new AddTwoFactorViewState.
 */
open class `AddTwoFactorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return AddTwoFactorViewState()
    }
}
