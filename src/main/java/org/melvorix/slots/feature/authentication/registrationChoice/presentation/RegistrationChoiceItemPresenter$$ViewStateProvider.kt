package org.melvorix.slots.feature.authentication.registrationChoice.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.registration.injection.`DrabeLioView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new DrabeLioView$$State (the
 * state of the view this presenter drives).
 */
open class `RegistrationChoiceItemPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DrabeLioView$$State`()
    }
}
