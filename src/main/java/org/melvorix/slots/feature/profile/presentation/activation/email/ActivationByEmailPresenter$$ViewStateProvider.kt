package org.melvorix.slots.feature.profile.presentation.activation.email

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ActivateEmailView$$State (the
 * state of the view ActivationByEmailPresenter drives).
 */
open class `ActivationByEmailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ActivateEmailView$$State`()
    }
}
