package org.melvorix.slots.authentication.security.secretquestion.answer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new SecretQuestionAnswerView$$State.
 */
open class `SecretQuestionAnswerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SecretQuestionAnswerView$$State`()
    }
}
