package org.melvorix.slots.authentication.login.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import org.melvorix.slots.authentication.login.views.LoginFragmentViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new
 * LoginFragmentViewState (the state of LoginFragmentView, which this presenter drives).
 */
open class `LoginPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return LoginFragmentViewState()
    }
}
