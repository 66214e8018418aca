package org.melvorix.slots.authentication.registration.common.wrapper

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new RegistrationWrapperView$$State (the
 * state of the view RegistrationWrapperPresenter drives).
 */
open class `RegistrationWrapperPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RegistrationWrapperView$$State`()
    }
}
