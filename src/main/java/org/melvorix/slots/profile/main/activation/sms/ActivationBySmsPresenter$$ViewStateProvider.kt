package org.melvorix.slots.profile.main.activation.sms

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new `PhoneActivationView$$State`.
 */
open class `ActivationBySmsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PhoneActivationView$$State`()
    }
}
