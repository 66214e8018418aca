package org.melvorix.slots.profile.main.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import org.melvorix.slots.profile.main.views.ProfileViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ProfileViewState.
 */
open class `ProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ProfileViewState()
    }
}
