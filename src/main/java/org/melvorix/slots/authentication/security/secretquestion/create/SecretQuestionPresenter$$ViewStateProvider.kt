package org.melvorix.slots.authentication.security.secretquestion.create

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new SecretQuestionView$$State.
 */
open class `SecretQuestionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SecretQuestionView$$State`()
    }
}
