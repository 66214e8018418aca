package org.melvorix.slots.feature.profile.presentation.change_phone

import app.di.profile2.`GalbeZoView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new GalbeZoView$$State (the
 * state of the view PhoneChangePresenter drives).
 */
open class `PhoneChangePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GalbeZoView$$State`()
    }
}
