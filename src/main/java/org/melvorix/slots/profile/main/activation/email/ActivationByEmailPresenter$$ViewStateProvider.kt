package org.melvorix.slots.profile.main.activation.email

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new `EmailActivationView$$State`.
 */
open class `ActivationByEmailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EmailActivationView$$State`()
    }
}
