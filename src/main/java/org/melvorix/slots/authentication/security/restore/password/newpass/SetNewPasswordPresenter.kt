/*
 * Handles a submitted new password. A mismatch with its confirmation only shows an error, while a
 * match hides the keyboard and runs a check followed by the password change for the user id and
 * token. Success tells the view and then clears the restore data store; failures go through
 * handleError and are logged. Closing the done dialog resets navigation to a new root, and
 * dismissing the alert goes back.
 */
package org.melvorix.slots.authentication.security.restore.password.newpass

import org.melvorix.slots.base.BasePresenter
import com.melvorix.onexcore.utils.ILogManager
import errors.ServerErrorMessage
import exceptions.ServerException
import moxy.InjectViewState
import org.melvorix.slots.common.BackCommand
import org.melvorix.slots.common.ClearStackCommand
import org.melvorix.ui_common.router.OneXRouter
import passwordrestore.PasswordRestoreDataStore
import restorerepository.RestorePasswordRepository
import restoreview.SetNewPasswordView
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import tokens.TokenSource

@InjectViewState
class SetNewPasswordPresenter(
    private val restorePasswordRepository: RestorePasswordRepository,
    private val passwordRestoreDataStore: PasswordRestoreDataStore,
    private val logManager: ILogManager,
    private val token: TokenSource,
    router: OneXRouter,
) : BasePresenter<SetNewPasswordView>(router) {

    private fun changePassword(password: String, userId: Long) {
        // setNewPassword is subscribed only after checkPassword succeeds; a failed check skips the
        // change and goes straight to onChangeError.
        restorePasswordRepository.checkPassword(password, false)
            .flatMap { restorePasswordRepository.setNewPassword(password, userId, token) }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(::onPasswordChanged, ::onChangeError)
            .connect()
    }

    private fun onPasswordChanged(res: Boolean) {
        viewState.onPasswordChanged()
        passwordRestoreDataStore.clear()
    }

    private fun onChangeError(e: Throwable) {
        handleError(e)
        logManager.logError(e)
    }

    private fun handleError(e: Throwable) {
        if (e is ServerException) {
            // A null message is turned into a string before wrapping; any server error also marks
            // the new-password field.
            processError(ServerErrorMessage(e.message.orEmpty()))
            viewState.showPasswordError()
        } else {
            processError(e)
        }
    }

    fun onDoneDialogClosed() {
        router.newRootScreen(ClearStackCommand())
    }

    fun onAlertDismissed() {
        router.navigateTo(BackCommand())
    }

    fun onPasswordSubmitted(newPassword: String, confirmPassword: String, userId: Long) {
        // Strings are compared exactly, so "abc1" and "abc1 " count as a mismatch and no request
        // is sent.
        if (newPassword != confirmPassword) viewState.showPasswordsConfirmError()
        else {
            viewState.hideKeyBoard()
            changePassword(newPassword, userId)
        }
    }

}
