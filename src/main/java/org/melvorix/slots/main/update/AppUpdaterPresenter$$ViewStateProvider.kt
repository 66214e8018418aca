package org.melvorix.slots.main.update

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new AppUpdaterViewState.
 */
open class `AppUpdaterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return AppUpdaterViewState()
    }
}
