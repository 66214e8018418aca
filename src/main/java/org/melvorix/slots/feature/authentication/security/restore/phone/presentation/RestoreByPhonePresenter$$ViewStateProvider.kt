package org.melvorix.slots.feature.authentication.security.restore.phone.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new RestoreByPhoneView$$State (the
 * state of the view RestoreByPhonePresenter drives).
 */
open class `RestoreByPhonePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RestoreByPhoneView$$State`()
    }
}
