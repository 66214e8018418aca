/*
 * Deletes the user's two-factor authentication with a reset key and shows progress while the
 * request runs. Success is reported to the view, and errors go through the base handler. It can
 * also close the flow or open office support on request.
 */
package org.melvorix.slots.feature.authentication.twofactor.presentation.presenters

import app.errors2.StatusCodeError
import app.rx.utils.applySingleSchedulers
import app.twofactor.auth.TwoFactorInteractor
import com.melvorix.onexcore.BadDataResponseException
import bonus3.BonusActionMoxyView
import moxy.InjectViewState
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler

@InjectViewState
class RemoveTwoFactorPresenter(
    private val interactor: TwoFactorInteractor,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<BonusActionMoxyView>(errorHandler) {

    fun delete2Fa(resetKey: String) {
        viewState.setProgressVisible(true)

        interactor.deleteTwoFactor(resetKey)
            .applySingleSchedulers()
            .doAfterTerminate { viewState.setProgressVisible(false) }
            .subscribe({ viewState.onActionDone() }, { handleDeleteError(it) })
            .disposeOnDestroy()
    }

    private fun handleDeleteError(error: Throwable) {
        // A BadDataResponseException is swapped for a generic unknown-service-error message; every
        // other error reaches handleError unchanged.
        val c = if (error is BadDataResponseException) {
            StatusCodeError(R.string.unknown_service_error)
        } else error
        handleError(c)
    }

    fun closeScreen() {
        router.closeAll()
    }

    fun openOfficeSupport() {
        router.navigateTo(AppScreens.OfficeSupportScreen())
    }
}
