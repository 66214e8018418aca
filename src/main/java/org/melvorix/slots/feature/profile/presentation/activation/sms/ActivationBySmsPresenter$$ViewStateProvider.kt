package org.melvorix.slots.feature.profile.presentation.activation.sms

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ActivatePhoneView$$State (the
 * state of the view ActivationBySmsPresenter drives).
 */
open class `ActivationBySmsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ActivatePhoneView$$State`()
    }
}
