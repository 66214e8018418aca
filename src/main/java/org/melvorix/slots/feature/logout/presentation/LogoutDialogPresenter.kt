package org.melvorix.slots.feature.logout.presentation

import app.rx.utils.applyCompletableSchedulers
import feature.profile.factories.LogoutInteractor
import io.reactivex.disposables.CompositeDisposable
import moxy.InjectViewState
import moxy.MvpPresenter
import org.melvorix.ui_common.utils.ErrorHandler

/**
 * Logs the user out on the server and locally, then hands over to the app's logout action.
 */
@InjectViewState
class LogoutDialogPresenter(
    private val logoutInteractor: LogoutInteractor,
    private val errorHandler: ErrorHandler,
) : MvpPresenter<LogoutDialogView>() {

    private val disposables = CompositeDisposable()

    fun onExitClicked() {
        disposables.add(
            logoutInteractor.sendLogout()
                .applyCompletableSchedulers()
                .subscribe({
                    errorHandler.logout()
                    viewState.actionAfterLogoutBySimple()
                }, viewState::onError)
        )
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
