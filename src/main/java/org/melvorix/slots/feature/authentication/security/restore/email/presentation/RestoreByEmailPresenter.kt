/*
 * Runs the email restore request shared by both restore fragments: it fetches a captcha solution,
 * uses it to request a temporary token, and on success the router replaces the screen with the
 * activation screen. The restoreType argument only travels through to that screen, so both steps
 * share one request path.
 */
package org.melvorix.slots.feature.authentication.security.restore.email.presentation

import app.auth.CaptchaLoader
import app.auth.RestorePasswordRepository
import com.melvorix.onexcore.utils.Logger2
import javax.inject.Inject
import moxy.InjectViewState
import org.melvorix.slots.feature.authentication.security.restore.password.data.models.RestoreType
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import ui.skipstate.SkipStrategyView

@InjectViewState
class RestoreByEmailPresenter @Inject constructor(
    private val restorePasswordRepository: RestorePasswordRepository,
    private val captchaRepository: CaptchaLoader,
    private val logManager: Logger2,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<SkipStrategyView>(errorHandler) {

    /**
     * The restore call starts only after the captcha Single succeeds; a captcha failure goes
     * straight to the error branch and no restore request is sent.
     */
    fun restoreByEmail(email: String, restoreType: RestoreType) {
        val single = captchaRepository.loadCaptcha2("RepairPassword")
            .flatMap { wrapper ->
                restorePasswordRepository.restorePasswordByEmail2(email, wrapper.foundedHash, wrapper.captchaId)
            }
            .applySingleSchedulers()
            .loadingSingle(viewState::setProgressVisible)

        single.subscribe({ temporaryToken ->
            router.replaceScreen(AppScreens.ActivationRestoreScreen(temporaryToken, restoreType, email))
        }, { error ->
            error.printStackTrace()
            // Each error is printed, passed to the base presenter's handler and logged, in that
            // order.
            handleError(error)
            logManager.logError(error)
        }).disposeOnDestroy()
    }
}
