package org.melvorix.slots.feature.logout.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new LogoutDialogView$$State (the
 * state of the view LogoutDialogPresenter drives).
 */
open class `LogoutDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LogoutDialogView$$State`()
    }
}
