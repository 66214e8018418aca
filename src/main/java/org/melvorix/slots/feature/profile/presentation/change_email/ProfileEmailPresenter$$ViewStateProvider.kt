package org.melvorix.slots.feature.profile.presentation.change_email

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ProfileEmailView$$State.
 */
open class `ProfileEmailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfileEmailView$$State`()
    }
}
