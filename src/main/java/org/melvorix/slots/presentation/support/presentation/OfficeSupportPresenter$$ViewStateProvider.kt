package org.melvorix.slots.presentation.support.presentation

import app.support2.`SupportView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new SupportView$$State (the
 * state of the view OfficeSupportPresenter drives).
 */
open class `OfficeSupportPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SupportView$$State`()
    }
}
