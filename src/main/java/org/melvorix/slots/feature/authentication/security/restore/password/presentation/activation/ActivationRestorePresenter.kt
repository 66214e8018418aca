/*
 * Presenter for the code-confirmation step of password restore. It validates an entered SMS code,
 * asks for a code to be resent, and runs a countdown shown in the view. A successful validation
 * stops the countdown, logs the restore type and replaces the screen according to the result
 * subtype. Each resend returns a seconds value that starts the timer. The timer's start time and
 * length stay in fields so that updateTimer can resume the countdown from the clock. On first
 * attach, an email-finish restore sends its request at once.
 */
package org.melvorix.slots.feature.authentication.security.restore.password.presentation.activation

import app.gamestate2.GameView
import app.promo.factory2.SmsCodeValidator
import app.restore.RestoreTokenData
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import account.request.EmptyAccountsResult
import account.request.SingleAccountResult
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import moxy.InjectViewState
import java.util.concurrent.TimeUnit
import org.melvorix.slots.feature.analytics.domain.RestorePasswordAnalytics
import org.melvorix.slots.feature.authentication.security.restore.password.data.models.FilledAccountsResult
import org.melvorix.slots.feature.authentication.security.restore.password.data.models.RestoreType
import org.melvorix.slots.feature.base.presentation.presenter.BaseSecurityPresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler

@InjectViewState
class ActivationRestorePresenter(
    private val interactor: SmsCodeValidator,
    private val logManager: Logger2,
    private val tokenRestoreData: RestoreTokenData,
    private val authLogger: RestorePasswordAnalytics,
    router: NavigationRouter,
    errorHandler: ErrorHandler
) : BaseSecurityPresenter<GameView>(router, errorHandler) {

    /**
     * Countdown length in seconds, set by startTimer and read by updateTimer to work out how much
     * time is left.
     */
    private var timeoutSeconds = 0
    /**
     * Epoch seconds when the countdown last started; 0 tells updateTimer that no countdown needs
     * resuming.
     */
    private var startTimeSeconds = 0
    private var timerDisposable: Disposable? = null

    /**
     * Built once from the injected restore data and used only by sendRestoreRequest.
     */
    private var restoreParams = AuthToken(
        tokenRestoreData.guid,
        tokenRestoreData.token
    )

    fun checkActivationCode(code: String) {
        // Delays the successful result by COMPLETED_TIMOUT seconds before it reaches the
        // main-thread subscriber.
        interactor.validateSmsCode(code)
            .delay(COMPLETED_TIMOUT, TimeUnit.SECONDS)
            .applySingleSchedulers()
            .loadingSingle(viewState::setProgressVisible)
            .subscribe({
                timerDisposable?.dispose()
                authLogger.logRestoreType(tokenRestoreData.type)

                // Each branch wraps the result's guid and token in a new token and forwards the
                // original restore type. The empty-accounts branch also turns its ids into a
                // LongArray for the screen argument.
                when (it) {
                    is SingleAccountResult -> router.replaceScreen(
                        AppScreens.SetNewPasswordScreen(
                            AuthToken(
                                it.guid,
                                it.token
                            ), tokenRestoreData.type
                        )
                    )
                    is FilledAccountsResult -> {
                        router.replaceScreen(
                            AppScreens.AdditionalInfoScreen(
                                AuthToken(
                                    it.guid,
                                    it.token
                                ), tokenRestoreData.type, it.fieldsList
                            )
                        )
                    }
                    is EmptyAccountsResult -> {
                        router.replaceScreen(
                            AppScreens.EmptyAccountsScreen(
                                AuthToken(
                                    it.guid,
                                    it.token
                                ), tokenRestoreData.type, it.ids.toLongArray()
                            )
                        )
                    }
                }
            }, {
                handleActivationError(it)
                logManager.logError(it)
            })
            .disposeOnDestroy()
    }

    /**
     * Shared by all three requests so that their failures are handled the same way.
     */
    private fun handleActivationError(throwable: Throwable) {
        if (throwable is ServerException) {
            // A wrong SMS code only brings the content back and skips the generic handleError
            // path.
            if (throwable.error == ServerError.WrongSMSCode) {
                viewState.showContent()
            } else {
                handleError(throwable)
            }
        } else {
            handleError(throwable)
        }
    }

    fun resendActivationCode() {
        interactor.resendSmsCode()
            .applySingleSchedulers()
            .loadingSingle(viewState::setProgressVisible)
            .subscribe({
                viewState.showCount(it.seconds)
                startTimer(it.seconds)
            }, {
                handleActivationError(it)
                logManager.logError(it)
            })
            .disposeOnDestroy()
    }

    /**
     * Sends a request with the stored guid and token, unlike resendActivationCode, which passes no
     * arguments.
     */
    fun sendRestoreRequest() {
        interactor.resendSmsCode(restoreParams)
            .applySingleSchedulers()
            .loadingSingle(viewState::setProgressVisible)
            .subscribe({
                // The view is switched to empty before the count is shown, and the timer starts
                // before showLoading runs.
                viewState.showEmpty()
                viewState.showCount(it.seconds)
                startTimer(it.seconds)
                viewState.showLoading()
            }, {
                handleActivationError(it)
                logManager.logError(it)
            })
            .disposeOnDestroy()
    }

    // Restarts the countdown with the time left, or ends it when it has run out
    fun updateTimer() {
        val currentTimeSeconds = (System.currentTimeMillis() / 1000).toInt()
        // Resumes only a countdown that was started and has not already been ended here. Example:
        // a start of 1000, a timeout of 60 and a current time of 1020 give 20 < 60, so the timer
        // restarts with 40 seconds.
        if (startTimeSeconds > 0) {
            if (currentTimeSeconds - startTimeSeconds < timeoutSeconds) {
                startTimer(timeoutSeconds + startTimeSeconds - currentTimeSeconds)
            } else {
                // Clears the start time so that later calls do nothing until a new countdown
                // begins.
                startTimeSeconds = 0
                viewState.hideLoading()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (timerDisposable != null && timerDisposable?.isDisposed == false) {
            timerDisposable?.dispose()
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Only the email-finish type sends its request without user action.
        if (tokenRestoreData.type == RestoreType.RESTORE_BY_EMAIL_FINISH) {
            sendRestoreRequest()
        }
    }

    private fun startTimer(timeSeconds: Int) {
        // Both values are recorded so that updateTimer can recompute the remaining time from the
        // wall clock.
        startTimeSeconds = (System.currentTimeMillis() / 1000).toInt()
        timeoutSeconds = timeSeconds

        // concatMap delays each number by one second in order, so ticks arrive one per second. For
        // timeSeconds 3, showLimit receives 2, 1 and then 0, and hideLoading runs on completion.
        timerDisposable = Observable.range(1, timeSeconds)
            .concatMap {
                Observable.just(it)
                    .delay(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            }
            .doOnComplete { viewState.hideLoading() }
            .doOnSubscribe { viewState.showError() }
            .subscribe(
                { viewState.showLimit(timeSeconds - it) },
                Throwable::printStackTrace
            )
    }

    /**
     * Disposing stops further ticks, so doOnComplete never fires and hideLoading is not called.
     */
    fun stopTimer() {
        timerDisposable?.dispose()
    }

    fun navigateToStart() {
        router.replaceScreen(AppScreens.PasswordRestoreScreen())
    }

    companion object {
        /**
         * Seconds used by the delay in checkActivationCode.
         */
        private const val COMPLETED_TIMOUT = 1L
    }
}
