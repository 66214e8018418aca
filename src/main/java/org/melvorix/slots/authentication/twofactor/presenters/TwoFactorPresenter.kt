/*
 * Checks the two-factor code for a login. The temporary token given at construction is handed to
 * the login interactor on each attach; checkCode then sends the entered code and reports either
 * login success or an error to the view.
 */
package org.melvorix.slots.authentication.twofactor.presenters

import d30.LoginInteractor
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import moxy.InjectViewState
import o40.TwoFactorView
import org.melvorix.ui_common.router.OneXRouter
import p40.BasePresenter
import com.melvorix.onexuser.domain.exceptions.TwoFactorException

@InjectViewState
class TwoFactorPresenter(
    private val loginInteractor: d30.LoginInteractor,
    private val temporaryToken: String,
    router: OneXRouter
) : p40.BasePresenter<o40.TwoFactorView>(router) {

    override fun attachView(view: o40.TwoFactorView) {
        super.attachView(view)
        loginInteractor.setTemporaryToken(temporaryToken)
    }

    fun checkCode(code: String) {
        val checkDisposable = loginInteractor.checkAnswer(code)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .Q()
            .w(
                viewState::onLoginSuccess,
                ::authorizationExceptionHandler
            )

        addDisposable(checkDisposable)
    }

    /**
     * A TwoFactorException means a wrong code and gets its own view message; every other error
     * goes to the generic showError.
     */
    private fun authorizationExceptionHandler(error: Throwable) = when (error) {
        is TwoFactorException -> viewState.showWrongCode()
        else -> viewState.showError(error)
    }
}
