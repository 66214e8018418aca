/*
 * Verifies the SMS code in a password-restore flow and routes to the next screen. checkCode sends
 * the code to the interactor and, on success, stops the resend countdown and navigates by result
 * subtype; resendCode and restoreByEmail request a new code and start that countdown. lastSendTime
 * and timeoutSeconds record when the current countdown began and how long it runs, so resumeTimer
 * can restart it with only the seconds left. onFirstViewAttach calls restoreByEmail by itself only
 * for the email-finish restore type. Every failure passes through handleError, which treats a
 * wrong SMS code apart from all other errors.
 */
package org.melvorix.slots.authentication.security.restore.password.activation.restore

import restoredata.MarioView
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexcore.utils.ILogManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import org.melvorix.slots.authentication.security.restore.password.activation.restore.models.FilledAccountsResult
import org.melvorix.slots.authentication.security.restore.password.models.RestoreType
import org.melvorix.slots.common.ActivationErrorScreen
import org.melvorix.slots.common.BackScreen
import org.melvorix.slots.common.FilledAccountsScreen
import org.melvorix.slots.common.RestoreSuccessScreen
import org.melvorix.slots.util.analytics.AuthLogger
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import org.melvorix.slots.base.BasePresenter
import views.ActivationRestoreView
import interactors.ActivationRestoreInteractor
import results.ActivationDataResult
import results.ActivationSuccess
import tokens.RestoreData
import com.melvorix.onexcore.data.errors.ServerError

@InjectViewState
class ActivationRestorePresenter(
    private val activationRestoreInteractor: ActivationRestoreInteractor,
    private val logManager: ILogManager,
    private val tokenRestoreData: MarioView,
    router: OneXRouter
) : BasePresenter<ActivationRestoreView>(router) {

    /**
     * Epoch time in whole seconds when the last countdown started; 0 means no countdown is
     * recorded, and resumeTimer then does nothing.
     */
    private var lastSendTime = 0
    /**
     * Length in seconds of the countdown that began at lastSendTime.
     */
    private var timeoutSeconds = 0
    /**
     * Disposed by a successful checkCode, by cancelTimer and by onDestroy; unlike the request
     * subscriptions it is not passed to addToDisposable.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Built once from the constructor's token and guid; only restoreByEmail sends it.
     */
    private var restoreData = RestoreData(
        token = tokenRestoreData.token,
        guid = tokenRestoreData.guid
    )

    /**
     * Only a ServerException whose error is WrongSMSCode shows the inline wrong-code message;
     * other server errors and all other throwables go to the inherited processError.
     */
    private fun handleError(throwable: Throwable) {
        if (throwable is ServerException) {
            when (throwable.error) {
                ServerError.WrongSMSCode -> {
                    viewState.showWrongCodeError()
                }
                else -> processError(throwable)
            }
        } else {
            processError(throwable)
        }
    }

    /**
     * Submits the code. Each success branch builds a new RestoreData from the token and guid in
     * the result, not from the constructor data, and passes the constructor's restore type on.
     */
    fun checkCode(code: String) {
        activationRestoreInteractor.checkSmsCode(code)
            .delay(1, TimeUnit.SECONDS)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                { result ->
                    timerDisposable?.dispose()
                    // Logged for every successful result, whichever screen follows.
                    AuthLogger.logResetPasswordType(tokenRestoreData.type)
                    // A result that matches none of the three types triggers no navigation.
                    when (result) {
                        is ActivationSuccess -> router.navigateTo(
                            RestoreSuccessScreen(
                                RestoreData(
                                    token = result.token,
                                    guid = result.guid
                                ),
                                restoreType = tokenRestoreData.type
                            )
                        )
                        is FilledAccountsResult -> router.navigateTo(
                            FilledAccountsScreen(
                                RestoreData(
                                    token = result.token,
                                    guid = result.guid
                                ),
                                restoreType = tokenRestoreData.type,
                                filledAccountsResults = result.fieldsList
                            )
                        )
                        is ActivationDataResult -> router.navigateTo(
                            ActivationErrorScreen(
                                RestoreData(
                                    token = result.token,
                                    guid = result.guid
                                ),
                                restoreType = tokenRestoreData.type,
                                activationErrorResults = result.ids
                            )
                        )
                    }
                },
                {
                    // The error is shown on the view first and then logged.
                    handleError(it)
                    logManager.logError(it)
                }
            ).addToDisposable()
    }

    /**
     * Uses the interactor's no-argument resend; the seconds it returns are both shown and used as
     * the countdown length.
     */
    fun resendCode() {
        activationRestoreInteractor.resendSmsCode()
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                {
                    viewState.smsSent(it.seconds)
                    startTimer(it.seconds)
                },
                {
                    handleError(it)
                    logManager.logError(it)
                }
            ).addToDisposable()
    }

    /**
     * Re-enables the code field and rebinds the click before the user enters the new code.
     */
    fun restoreByEmail() {
        activationRestoreInteractor.resendSmsCode(restoreData)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                {
                    viewState.enableCodeField()
                    viewState.smsSent(it.seconds)
                    startTimer(it.seconds)
                    viewState.rebindClick()
                },
                {
                    handleError(it)
                    logManager.logError(it)
                }
            ).addToDisposable()
    }

    // Emits one tick per second counting down from the given timeout
    private fun startTimer(timeout: Int) {
        // Start time and length are saved so resumeTimer can work out the remaining time.
        lastSendTime = (System.currentTimeMillis() / 1000).toInt()
        timeoutSeconds = timeout
        // concatMap delays each value by one second on the main thread, so ticks arrive one after
        // another. For timeout 3 it shows 2, 1, 0 at seconds 1, 2, 3 and then calls
        // onTimerCompleted. A timeout of 0 completes at once, and a negative one makes
        // Observable.range throw.
        timerDisposable = Observable.range(1, timeout)
            .concatMap { Observable.just(it).delay(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()) }
            .doOnComplete { viewState.onTimerCompleted() }
            .doOnSubscribe { viewState.onTimerStarted() }
            .subscribe({
                viewState.showSmsResendTime(timeout - it)
            }, Throwable::printStackTrace)
    }

    /**
     * Example: lastSendTime 1000, timeoutSeconds 60, now 1045 gives 45 < 60, so startTimer(15).
     * That call resets lastSendTime to 1045 and timeoutSeconds to 15, and the end time stays at
     * 1060. Once the time has run out, lastSendTime is cleared, so later calls do nothing.
     */
    fun resumeTimer() {
        val currentTime = (System.currentTimeMillis() / 1000).toInt()
        if (lastSendTime > 0) {
            if (currentTime - lastSendTime < timeoutSeconds) {
                startTimer((lastSendTime + timeoutSeconds) - currentTime)
            } else {
                lastSendTime = 0
                viewState.onTimerCompleted()
            }
        }
    }

    /**
     * Leaves lastSendTime and timeoutSeconds as they are, so resumeTimer can restart the countdown
     * from the time left.
     */
    fun cancelTimer() {
        timerDisposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        timerDisposable?.takeIf { !it.isDisposed }?.dispose()
    }

    /**
     * For the email-finish type, a code is requested as soon as the view first attaches; other
     * types wait for user actions.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (tokenRestoreData.type == RestoreType.RESTORE_BY_EMAIL_FINISH) {
            restoreByEmail()
        }
    }

    fun navigateBack() {
        router.navigateTo(BackScreen())
    }
}
