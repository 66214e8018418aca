package org.melvorix.slots.feature.authentication.security.secretquestion.create.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.inject.secretquestion.`ItemListView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ItemListView$$State (the
 * state of the view this presenter drives).
 */
open class `SecretQuestionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ItemListView$$State`()
    }
}
