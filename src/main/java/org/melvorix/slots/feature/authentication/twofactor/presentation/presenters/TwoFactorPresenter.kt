/*
 * Confirms a login that needs a second factor. The temporary token passed in is given to the login
 * interactor when the view attaches. checkAnswer then sends the user's code for confirmation and
 * shows progress meanwhile. Success only hides the loading, and failures are sorted by
 * authorizationExceptionHandler.
 */
package org.melvorix.slots.feature.authentication.twofactor.presentation.presenters

import app.auth.logon.SocialLoginInteractor
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import bonus3.BonusStatusMoxyView
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import com.melvorix.onexuser.domain.exceptions.TwoFactorException

@InjectViewState
class TwoFactorPresenter(
    private val loginInteractor: SocialLoginInteractor,
    private val temporaryToken: String,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<BonusStatusMoxyView>(errorHandler) {

    fun checkAnswer(code: String) {
        loginInteractor.confirmLogon(code)
            .applySingleSchedulers()
            .loadingSingle(viewState::setProgressVisible)
            .toCompletable()
            .subscribe({ viewState.hideLoading() }, { authorizationExceptionHandler(it) })
            .disposeOnDestroy()
    }

    private fun authorizationExceptionHandler(throwable: Throwable) {
        // A TwoFactorException goes to onSuccess instead of being shown as an error. Every other
        // failure goes to showBonusError.
        when (throwable) {
            is TwoFactorException -> {
                viewState.onSuccess()
            }
            else -> {
                viewState.showBonusError(throwable)
            }
        }
    }

    override fun attachView(view: BonusStatusMoxyView) {
        super.attachView(view)
        // The token is set on each attach, so confirmLogon works against the token this presenter
        // was built with.
        loginInteractor.setTemporaryToken(temporaryToken)
    }

    fun closeScreen() {
        // Closes the whole flow rather than a single screen.
        router.closeAll()
    }

    fun openOfficeSupport() {
        router.navigateTo(AppScreens.OfficeSupportScreen())
    }
}
