package org.melvorix.slots.feature.profile.presentation.binding_phone

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new PhoneBindingView$$State (the
 * state of the view PhoneBindingPresenter drives).
 */
open class `PhoneBindingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PhoneBindingView$$State`()
    }
}
