/*
 * Checks and saves the new password entered on the restore screen. submitNewPassword compares the
 * two entries. When they match, it hides the keyboard and starts changePassword, which validates
 * the password before setting it with the restore token. Results go back to the view as a success
 * dialog, a message or a field error.
 */
package org.melvorix.slots.feature.authentication.security.restore.password.presentation.newpass

import app.auth.RestorePasswordRepository
import com.melvorix.onexcore.utils.Logger2
import noarg.RecoveryData
import app.errors2.MessageError
import com.melvorix.onexcore.data.model.ServerException
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BaseSecurityPresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken
import casino.view.CasinoGameView

@InjectViewState
class SetNewPasswordPresenter(
    private val restorePasswordRepository: RestorePasswordRepository,
    private val passwordRestoreDataStore: RecoveryData,
    private val logManager: Logger2,
    private val token: AuthToken,
    router: NavigationRouter,
    errorHandler: ErrorHandler
) : BaseSecurityPresenter<CasinoGameView>(router, errorHandler) {

    /**
     * The comparison is exact, with no trimming: "abc1" against "abc2" calls showProgress and
     * stops, while equal strings go on.
     */
    fun submitNewPassword(newPassword: String, confirmPassword: String, userId: Long) {
        if (newPassword != confirmPassword) {
            viewState.showProgress()
        } else {
            viewState.showFinishGame()
            changePassword(newPassword, userId)
        }
    }

    fun closeScreen() = router.closeAll()
    fun navigateBack() = router.replaceScreen(AppScreens.PasswordRestoreScreen())

    private fun changePassword(newPassword: String, userId: Long) {
        // setNewPassword2 runs only if checkPassword3 succeeds, with userId passed as captchaId.
        // The loading indicator follows the request, and disposeOnDestroy ties the request to the
        // presenter's life.
        restorePasswordRepository.checkPassword3(newPassword, false)
            .flatMap { restorePasswordRepository.setNewPassword2(password = newPassword, captchaId = userId, token = token) }
            .applySingleSchedulers()
            .loadingSingle(viewState::setProgressVisible)
            .subscribe({
                viewState.showNewGame()
                // The store is reset only on success.
                passwordRestoreDataStore.reset()
            }, {
                handleChangeError(it)
                logManager.logError(it)
            })
            .disposeOnDestroy()
    }

    private fun handleChangeError(it: Throwable) {
        // A server error shows its message, or an empty one if null, and also marks the field;
        // other errors take the generic path.
        when (it) {
            is ServerException -> {
                handleError(MessageError(it.message.orEmpty()))
                viewState.showZenviTra()
            }
            else -> handleError(it)
        }
    }
}
