package org.melvorix.slots.authentication.twofactor.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import org.melvorix.slots.authentication.twofactor.views.ActivationAlertViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ActivationAlertViewState.
 */
open class `ActivationAlertPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ActivationAlertViewState()
    }
}
