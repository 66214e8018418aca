package org.melvorix.slots.authentication.dialogs.choice

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new RegistrationChoiceItemView$$State (the
 * state of the view RegistrationChoiceItemPresenter drives).
 */
open class `RegistrationChoiceItemPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RegistrationChoiceItemView$$State`()
    }
}
