package org.melvorix.slots.feature.profile.presentation.binding_email

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new EmailBindingView$$State.
 */
open class `EmailBindingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EmailBindingView$$State`()
    }
}
