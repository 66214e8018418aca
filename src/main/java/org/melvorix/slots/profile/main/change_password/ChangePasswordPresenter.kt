/*
 * Runs the two-step password change: the current password is kept from step one, the new one is
 * checked locally, then the repository checks it and applies the change. Steps reach the view as
 * setCurrentPasswordState or setNewPasswordState, while EXIT is never stored and is resolved
 * against the last real step. A result that is an SmsActivationResult opens phone activation, and
 * an old-password error from the server returns to step one.
 */
package org.melvorix.slots.profile.main.change_password

import org.melvorix.slots.feature.profile.presentation.change_password.ChangePasswordState
import com.melvorix.onexregistration.models.registration.common.ActivationResult
import org.melvorix.slots.base.BaseTwoFactorPresenter
import com.melvorix.onexcore.data.model.ServerException
import app.errors2.StatusCodeError as PasswordException
import com.melvorix.onexuser.data.models.accountchange.modelbytype.BaseValidate
import javax.inject.Inject
import moxy.InjectViewState
import org.melvorix.games.R
import org.melvorix.slots.common.PhoneActivationData
import org.melvorix.slots.common.RestorePasswordFragmentScreen as SuccessScreen
import org.melvorix.slots.profile.main.activation.sms.NeutralState
import org.melvorix.slots.feature.profile.presentation.change_password.ChangePasswordState.CURRENT_PASSWORD
import org.melvorix.slots.feature.profile.presentation.change_password.ChangePasswordState.EXIT
import org.melvorix.slots.feature.profile.presentation.change_password.ChangePasswordState.NEW_PASSWORD
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.onexuser.domain.repositories.ChangeProfileRepository as ProfileRepository
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import com.melvorix.onexuser.data.models.temporary.TemporaryToken as SmsActivationResult
import com.melvorix.onexcore.data.errors.ServerError

@InjectViewState
class ChangePasswordPresenter @Inject constructor(
    private val profileRepository: ProfileRepository,
    router: OneXRouter,
) : BaseTwoFactorPresenter<ChangePasswordView>(router) {

    /**
     * Last step shown; EXIT never lands here, so handleExit can tell which step back was pressed
     * in.
     */
    private var currentState: ChangePasswordState = CURRENT_PASSWORD
    /**
     * Set in step one and used later for both the same-password check and the change request.
     */
    private var currentPassword = ""

    fun onCurrentPasswordEntered(currentPassword: String) {
        this.currentPassword = currentPassword
        changeState(NEW_PASSWORD)
    }

    /**
     * The rotten-token alert was closed: the temporary token is gone, so the screen is left.
     */
    fun onAlertClosed() {
        router.exit()
    }

    fun onRestoreClick() {
        router.navigateTo(SuccessScreen())
    }

    override fun attachView(view: ChangePasswordView) {
        super.attachView(view)
        // Every attach, including after the view is recreated, restarts at step one.
        changeState(CURRENT_PASSWORD)
    }

    fun changeState(state: ChangePasswordState) {
        // Example: in NEW_PASSWORD, changeState(EXIT) keeps currentState NEW_PASSWORD, and
        // handleExit then calls changeState(CURRENT_PASSWORD).
        currentState = if (state != EXIT) state else currentState
        when (state) {
            CURRENT_PASSWORD -> viewState.setCurrentPasswordState()
            NEW_PASSWORD -> viewState.setNewPasswordState()
            EXIT -> handleExit()
            else -> {}
        }
    }

    fun checkNewPassword(newPassword: String, confirmPassword: String) {
        // Order sets which single error shows: "abc" with a different confirm gets only the
        // short-password error, and an 8-character password equal to the current one gets the
        // same-password error before any mismatch check.
        if (newPassword.length < 8) {
            viewState.errorShortPassword()
        } else if (currentPassword == newPassword) {
            viewState.errorPasswordAsCurrent()
        } else if (newPassword != confirmPassword) {
            viewState.errorFailedConfirmPassword()
        } else {
            viewState.hideKeyBoard()
            applyPasswordChange(currentPassword, newPassword)
        }
    }

    private fun applyPasswordChange(password: String, newPassword: String) {
        // The server checks the new password first; only a true result continues to
        // changePassword, and false throws so the chain ends in onChangeError. WaitDialogFunction
        // forwards the progress flag to showProgress.
        val disposable = profileRepository.checkPassword(newPassword, true)
            .flatMap { checkPasswordResult(password, newPassword, it) }
            .applySchedulers()
            .setStartTerminateWatcher(WaitDialogFunction(viewState))
            .subscribe(::onChangeResult, ::onChangeError)
        disposable.addToDisposable()
    }

    private fun checkPasswordResult(currentPassword: String, newPassword: String, isCorrect: Boolean) =
        if (!isCorrect) throw PasswordException(R.string.password_error_change)
        else profileRepository.changePassword(currentPassword, newPassword)

    /**
     * Only an SmsActivationResult navigates, to phone activation; any other result leaves the
     * screen as it is.
     */
    private fun onChangeResult(result: Pair<BaseValidate, String>) {
        val activationResult = result.first
        if (activationResult is SmsActivationResult) {
            router.navigateTo(PhoneActivationData(
                activationResult, NeutralState.NONE, result.second, 3)
            )
        }
    }

    private fun onChangeError(e: Throwable) {
        handleError(e) {
            // The server rejected the old password, so the user goes back to step one to retype
            // it; default error handling still runs afterwards.
            if ((it as? ServerException)?.error == ServerError.OldPasswordIncorrect) {
                changeState(CURRENT_PASSWORD)
            }
            defaultHandleError(it)
        }
    }

    /**
     * Back from step one leaves the screen, back from step two returns to step one.
     */
    private fun handleExit() {
        when (currentState) {
            CURRENT_PASSWORD -> router.exit()
            NEW_PASSWORD -> changeState(CURRENT_PASSWORD)
            else -> router.exit()
        }
    }
}
