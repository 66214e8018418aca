/*
 * Drives the change-password flow. It remembers the current step and the current password entered,
 * checks the new password locally, then asks the server to approve and apply the change.
 * `attachView` always restarts at the current-password step. `setState` updates the view, and
 * `EXIT` is routed through `go`. When the server's result is a temporary token, navigation
 * continues to SMS activation; a wrong old password sends the user back to the first step.
 */
package org.melvorix.slots.feature.profile.presentation.change_password

import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexcore.data.model.ServerException
import app.errors2.StatusCodeError
import moxy.InjectViewState
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.presenter.BaseSecurityPresenter
import org.melvorix.slots.feature.profile.presentation.activation.sms.NeutralState
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.auth.ProfileChangeRepository
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import twofactorsettings.TwoFactorSettingsResult

@InjectViewState
class ChangePasswordPresenter(
    private val profileRepository: ProfileChangeRepository,
    router: NavigationRouter,
    errorHandler: ErrorHandler,
) : BaseSecurityPresenter<ChangePasswordView>(router, errorHandler) {

    private var currentState = ChangePasswordState.CURRENT_PASSWORD
    private var currentPassword: String = ""

    override fun attachView(view: ChangePasswordView) {
        super.attachView(view)
        // Each attach restarts the flow, because view commands are not replayed to a newly
        // attached view.
        setState(ChangePasswordState.CURRENT_PASSWORD)
    }

    fun setState(state: ChangePasswordState) {
        // `EXIT` is never stored, so `go` sees the step being left. From `NEW_PASSWORD`, `EXIT`
        // returns to `CURRENT_PASSWORD`; from `CURRENT_PASSWORD`, it closes all screens.
        currentState = if (state != ChangePasswordState.EXIT) state else currentState
        when (state) {
            ChangePasswordState.CURRENT_PASSWORD -> viewState.showCurrentPasswordInput()
            ChangePasswordState.NEW_PASSWORD -> viewState.showNewPasswordInput()
            ChangePasswordState.EXIT -> go()
        }
    }

    fun onCurrentPasswordEntered(currentPassword: String) {
        this.currentPassword = currentPassword
        setState(ChangePasswordState.NEW_PASSWORD)
    }

    fun onNewPasswordEntered(newPassword: String, confirmPassword: String) {
        // Checks run in order and only the first failure is shown. New "abc" with a different
        // confirm value reports only the short-password error. New "secret12" equal to the current
        // password reports "same", even if the confirm value differs.
        when {
            newPassword.length < 8 -> viewState.showShortPasswordError()
            currentPassword == newPassword -> viewState.showPasswordsSameError()
            newPassword != confirmPassword -> viewState.showPasswordMismatchError()
            else -> {
                viewState.hideKeyboard()
                checkAndChangePassword(currentPassword, newPassword)
            }
        }
    }

    private fun checkAndChangePassword(oldPassword: String, newPassword: String) {
        // A false result becomes a `StatusCodeError` thrown inside `flatMap`. The stream turns
        // that into an error, which goes to `handleChangeError`, so `changePassword` runs only
        // after approval.
        profileRepository.prepareCheckPassword(newPassword, true)
            .flatMap { response ->
                if (response) {
                    profileRepository.changePassword(oldPassword, newPassword)
                } else {
                    throw StatusCodeError(R.string.password_error_change)
                }
            }
            .applySingleSchedulers()
            .loadingSingle(viewState::setProgressVisible)
            .subscribe(
                {
                    openNextScreen(it)
                },
                {
                    handleChangeError(it)
                }
            ).unsubscribeOnDestroy()
    }

    private fun handleChangeError(it: Throwable) {
        handleError(it) { throwable ->
            if (throwable is ServerException && throwable.error == ServerError.OldPasswordIncorrect) {
                // An incorrect old password sends the user back to re-enter it before the shared
                // error handling runs.
                setState(ChangePasswordState.CURRENT_PASSWORD)
            }
            handleError(throwable)
        }
    }

    private fun openNextScreen(pair: Pair<TwoFactorSettingsResult, String>) {
        // Only a temporary-token result navigates anywhere. Any other result does nothing.
        when (val res = pair.first) {
            is AuthToken -> router.navigateTo(
                AppScreens.ActivationBySmsScreen(
                    res,
                    NeutralState.NONE,
                    pair.second,
                    CHANGE_PASSWORD_SCREEN
                )
            )
            else -> {}
        }
    }

    // From the new-password step goes back to the current-password step, otherwise closes the screen
    private fun go() {
        when (currentState) {
            ChangePasswordState.NEW_PASSWORD -> setState(ChangePasswordState.CURRENT_PASSWORD)
            else -> {
                router.closeAll()
            }
        }
    }

    fun openRestorePassword() {
        router.navigateTo(AppScreens.PasswordRestoreScreen())
    }

    companion object {
        /**
         * Passed as the last argument to the SMS activation screen.
         */
        private const val CHANGE_PASSWORD_SCREEN = 3
    }
}
