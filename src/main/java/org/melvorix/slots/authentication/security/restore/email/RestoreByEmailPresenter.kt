/*
 * Requests a password restore by email. It first loads a proof-of-work captcha for the
 * "RepairPassword" action, then sends the address with that captcha's value and id. On success it
 * replaces the current screen with the confirmation screen, carrying the temporary token, the
 * restore type and the address. Both restore fragments use this presenter; the restore type they
 * pass is only forwarded to the confirmation screen.
 */
package org.melvorix.slots.authentication.security.restore.email

import com.melvorix.onexuser.data.models.captcha.PowWrapper
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import javax.inject.Inject
import moxy.InjectViewState
import org.melvorix.slots.authentication.security.restore.password.models.RestoreType
import org.melvorix.slots.common.ConfirmRestoreScreen
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import com.melvorix.onexuser.domain.repositories.CaptchaRepository
import com.melvorix.onexuser.domain.repositories.RestorePasswordRepository
import com.melvorix.onexuser.data.models.temporary.TemporaryToken

@InjectViewState
class RestoreByEmailPresenter @Inject constructor(
    private val restorePasswordRepository: RestorePasswordRepository,
    private val captchaRepository: CaptchaRepository,
    private val logManager: ILogManager,
    router: OneXRouter,
) : BasePresenter<RestoreByEmailView>(router) {
    fun requestRestore(email: String, restoreType: RestoreType) {
        // The captcha must be loaded first because its value and id are inputs of the restore
        // call. A failure in either step ends the chain in onRestoreError.
        val disposable = captchaRepository
            .loadCaptchaPow("RepairPassword")
            .flatMap { powWrapper ->
                requestRestoreWithPow(email, powWrapper)
            }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe({
                onTokenReceived(restoreType, email, it)
            }, {
                onRestoreError(it)
            })
        disposable.disposeOnDestroy()
    }

    private fun requestRestoreWithPow(email: String, powWrapper: PowWrapper) =
        restorePasswordRepository.restorePasswordByEmail(
            email,
            powWrapper.captchaValue,
            powWrapper.captchaId,
        )

    private fun onTokenReceived(restoreType: RestoreType, email: String, temporaryToken: TemporaryToken) {
        // The current screen is replaced rather than stacked, with the token needed to confirm the
        // restore.
        router.replaceScreen(ConfirmRestoreScreen(
            temporaryToken,
            restoreType,
            email,
        ))
    }

    private fun onRestoreError(e: Throwable) {
        // Each error is logged, printed and then handed to handleError from BasePresenter.
        logManager.logError(e)
        e.printStackTrace()
        handleError(e)
    }

    companion object
}
