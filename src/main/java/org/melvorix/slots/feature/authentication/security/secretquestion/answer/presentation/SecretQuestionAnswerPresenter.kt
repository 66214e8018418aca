/*
 * Checks a secret-question answer during logon. checkAnswer first places the token in the
 * interactor and then confirms logon with the answer, showing progress while the call runs.
 * Success is reported to the view through showLevels. AuthFailedExceptions and TwoFactorException
 * show the auth error and close all screens. Any other error goes to handleError.
 */
package org.melvorix.slots.feature.authentication.security.secretquestion.answer.presentation

import app.auth.logon.SocialLoginInteractor
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import secretanswer.SecretQuestionAnswerView
import com.melvorix.onexuser.domain.exceptions.AuthFailedExceptions
import com.melvorix.onexuser.domain.exceptions.TwoFactorException

@InjectViewState
class SecretQuestionAnswerPresenter(
        private val loginInteractor: SocialLoginInteractor,
        private val router: NavigationRouter,
        errorHandler: ErrorHandler
) : BasePresenter<SecretQuestionAnswerView>(errorHandler) {

    fun checkAnswer(answer: String, tokenAnswer: String) {
        // The token is set before confirmLogon is called, so the interactor holds this screen's
        // token when the confirmation starts.
        loginInteractor.setTemporaryToken(tokenAnswer)
        // ignoreElement drops the Single's value, so only completion or failure reaches subscribe.
        loginInteractor.confirmLogon(answer).applySingleSchedulers()
                .loadingSingle(viewState::setProgressVisible)
                .ignoreElement()
                .subscribe(viewState::showLevels, ::onCheckAnswerError)
                .disposeOnDestroy()
    }

    private fun onCheckAnswerError(throwable: Throwable) {
        // Only these two exception types close the flow. For example, a network error is left to
        // handleError and the user stays on the screen.
        if (throwable is AuthFailedExceptions || throwable is TwoFactorException) {
            viewState.showEmptyState()
            router.closeAll()
        } else handleError(throwable)
    }

    /**
     * closeAll runs first, then noOp, in that order.
     */
    fun goBack() {
        router.closeAll()
        router.noOp()
    }
}
