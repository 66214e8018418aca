package org.melvorix.slots.feature.authentication.security.secretquestion.answer.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new SecretQuestionAnswerView$$State (the
 * state of the view SecretQuestionAnswerPresenter drives).
 */
open class `SecretQuestionAnswerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SecretQuestionAnswerView$$State`()
    }
}
