package org.melvorix.slots.profile.main.change_phone

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ChangePhoneView$$State (the
 * state of the view PhoneChangePresenter drives).
 */
open class `PhoneChangePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChangePhoneView$$State`()
    }
}
