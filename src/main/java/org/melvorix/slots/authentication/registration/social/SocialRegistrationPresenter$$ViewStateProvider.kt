package org.melvorix.slots.authentication.registration.social

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import org.melvorix.slots.authentication.registration.base.BaseRegistrationViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new state of the
 * registration base view (BaseRegistrationViewState), the view the presenter drives.
 */
open class `SocialRegistrationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return BaseRegistrationViewState()
    }
}
