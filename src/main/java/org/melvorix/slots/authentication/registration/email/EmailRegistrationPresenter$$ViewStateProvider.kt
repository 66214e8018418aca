package org.melvorix.slots.authentication.registration.email

import org.melvorix.slots.authentication.registration.base.`BaseRegistrationViewState`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new BaseRegistrationViewState (the state of
 * the view EmailRegistrationPresenter drives).
 */
open class `EmailRegistrationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BaseRegistrationViewState`()
    }
}
