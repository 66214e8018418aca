package org.melvorix.slots.authentication.security.restore.phone

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new RestoreByPhoneViewState.
 */
open class `RestoreByPhonePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return RestoreByPhoneViewState()
    }
}
