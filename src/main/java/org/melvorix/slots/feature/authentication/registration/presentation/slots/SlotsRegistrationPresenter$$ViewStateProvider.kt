package org.melvorix.slots.feature.authentication.registration.presentation.slots

import app.registration3.`RegistrationView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new RegistrationView$$State (the state of
 * the view SlotsRegistrationPresenter drives).
 */
open class `SlotsRegistrationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RegistrationView$$State`()
    }
}
