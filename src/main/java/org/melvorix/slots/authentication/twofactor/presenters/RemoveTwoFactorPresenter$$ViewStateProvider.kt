package org.melvorix.slots.authentication.twofactor.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import org.melvorix.slots.authentication.twofactor.views.`RemoveTwoFactorView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new RemoveTwoFactorView$$State.
 */
open class `RemoveTwoFactorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RemoveTwoFactorView$$State`()
    }
}
