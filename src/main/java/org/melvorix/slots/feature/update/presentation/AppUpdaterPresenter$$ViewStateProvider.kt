package org.melvorix.slots.feature.update.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new AppUpdaterView$$State (the
 * state of the view AppUpdaterPresenter drives).
 */
open class `AppUpdaterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AppUpdaterView$$State`()
    }
}
