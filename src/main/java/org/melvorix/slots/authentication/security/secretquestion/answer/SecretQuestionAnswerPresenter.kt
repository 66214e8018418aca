/*
 * Checks a secret-question answer during login through LoginInteractor and reports progress,
 * success and failure to the view. checkAnswer stores the token, then authorizes. On success the
 * view calls back exitOnSuccess. Auth and two-factor failures show a message and close the screen.
 * Other errors go to handleError, and the subscription is disposed on destroy.
 */
package org.melvorix.slots.authentication.security.secretquestion.answer

import org.melvorix.slots.authentication.login.interactor.LoginInteractor
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import com.melvorix.onexuser.domain.exceptions.AuthFailedExceptions
import com.melvorix.onexuser.domain.exceptions.TwoFactorException

@InjectViewState
class SecretQuestionAnswerPresenter(
    private val loginInteractor: LoginInteractor,
    router: OneXRouter
) : BasePresenter<SecretQuestionAnswerView>(router) {

    /**
     * Only AuthFailedExceptions and TwoFactorException close the screen; any other throwable is
     * left to the base handler and the user stays here.
     */
    private fun handleAuthError(throwable: Throwable) = when (throwable) {
        is AuthFailedExceptions,
        is TwoFactorException -> {
            viewState.showAuthFailedExceptions()
            router.exit()
        }
        else -> handleError(throwable)
    }

    fun checkAnswer(answer: String, tokenAnswer: String) {
        // The token is stored on the interactor before authorizeWithAnswer is called for this
        // answer.
        loginInteractor.setTemporaryToken(tokenAnswer)
        loginInteractor.authorizeWithAnswer(answer)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe({ viewState.successAuth() }, { handleAuthError(it) })
            .disposeOnDestroy()
    }

    /**
     * Leaves this screen first, then opens the screen that follows a completed login.
     */
    fun exitOnSuccess() {
        router.exit()
        router.showScreenAfterAuth()
    }
}
