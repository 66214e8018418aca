package org.melvorix.slots.profile.main.presenters

import org.melvorix.slots.profile.main.ui.`ChoiceProfileEditTypeView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ChoiceProfileEditTypeView$$State (the
 * state of the view ChoiceProfileEditTypePresenter drives).
 */
open class `ChoiceProfileEditTypePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChoiceProfileEditTypeView$$State`()
    }
}
