package org.melvorix.slots.feature.profile.presentation.profile_edit

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ProfileEditView$$State (the
 * state of the view ProfileEditPresenter drives).
 */
open class `ProfileEditPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfileEditView$$State`()
    }
}
