/*
 * Drives an activation-code screen: public methods start Rx requests on the two interactors, and
 * private handlers turn the results into view calls or navigation. Sending or resending a code
 * starts a countdown whose subscription is kept in timerDisposable, and a successful activation
 * stops it before showing the result. Errors from the three code requests go through one handler
 * that shows the server message for an expired token and otherwise falls back to the base error
 * handling. The codeResent flag, set only after a successful resend, changes what the back button
 * does.
 */
package org.melvorix.slots.feature.profile.presentation.activation.email

import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexcore.data.model.ServerException
import app.registration2.SimpleRegistrationInteractor
import app.registration2.SmsCodeInteractor
import app.registration4.RegistrationFieldsConfig
import app.rx.utils.DisposableProperty
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import app.sms.SmsInit
import gameresult.GameResultView
import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken
import app.validation.SmsValidationResult as ActivationResult
import smscode.SendCodeResult
import smscode.secondsLeft
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger
import org.melvorix.slots.feature.authentication.registration.presentation.RegistrationType
import org.melvorix.slots.feature.base.presentation.presenter.BaseSecurityPresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler

@InjectViewState
class ActivationByEmailPresenter(
    private val activationRegistrationInteractor: SmsCodeInteractor,
    private val registrationManager: SimpleRegistrationInteractor,
    private val appsFlyerLogger: AppsFlyerLogger,
    smsInit: SmsInit,
    router: NavigationRouter,
    errorHandler: ErrorHandler,
) : BaseSecurityPresenter<GameResultView>(router, errorHandler) {

    /**
     * Built once from the SmsInit guid and token and sent unchanged on every resend request.
     */
    private var smsConfig = AuthToken(smsInit.guid, smsInit.token)
    /**
     * Set only by a successful resend and read by onBackClicked.
     */
    private var codeResent = false

    /**
     * Single.delay holds a successful result for one second before the handlers see it, while an
     * error is passed on without that wait.
     */
    fun confirmActivationCode(emailCode: String) = activationRegistrationInteractor
        .activateByCode(emailCode)
        .delay(1, TimeUnit.SECONDS)
        .applySingleSchedulers()
        .loadingSingle(viewState::setProgressVisible)
        .subscribe(::handleActivationSuccess, ::handleConfirmError)
        .unsubscribeOnDestroy()

    fun checkRegistrationType(activationType: RegistrationType) = registrationManager
        .registrationFields()
        .applySingleSchedulers()
        .subscribe({ navigateToNextScreen(it, activationType) }, ::handleError)
        .unsubscribeOnDestroy()

    fun checkActivationStatus() = activationRegistrationInteractor
        .sendCode()
        .applySingleSchedulers()
        .loadingSingle(viewState::setProgressVisible)
        .subscribe({ handleActivationStatus(it) }, { handleActivationStatusError(it) })
        .unsubscribeOnDestroy()

    /**
     * A success restarts the countdown from the server's secondsLeft and marks codeResent.
     */
    fun resendActivationCode() = activationRegistrationInteractor
        .requestCloseToken(smsConfig)
        .applySingleSchedulers()
        .loadingSingle(viewState::setProgressVisible)
        .subscribe({ handleResendCodeSuccess(it) }, { handleResendCodeError(it) })
        .unsubscribeOnDestroy()

    fun navigateAfterRegistration(registrationType: RegistrationType) = registrationManager
        .registrationFields()
        .applySingleSchedulers()
        .subscribe({ navigateAfterRegistrationCheck(it, registrationType) }, ::handleError)
        .unsubscribeOnDestroy()

    /**
     * Steps back to the login screen already in the stack, then replaces it with one that carries
     * the id and password.
     */
    fun openPasswordScreen(id: Long, password: String) {
        router.navigateBack(AppScreens.LoginScreen())
        router.replaceScreen(AppScreens.LoginScreen(id, password))
    }

    /**
     * The countdown is stopped because the code was accepted, and the user id is first registered
     * with the AppsFlyer logger.
     */
    private fun handleActivationSuccess(result: ActivationResult) {
        appsFlyerLogger.setCustomerUserId(result.userId)
        disposeTimer()
        viewState.showTimerMessage(
            totalTimeSeconds = result.userId,
            message = result.password
        )
    }

    private fun handleConfirmError(throwable: Throwable) {
        handleActivationError(throwable)
    }

    private fun handleActivationStatus(result: SendCodeResult) {
        startTimer(result.secondsLeft)
        viewState.hideLoading()
    }

    private fun handleActivationStatusError(throwable: Throwable) {
        handleActivationError(throwable)
    }

    private fun handleResendCodeSuccess(result: SendCodeResult) {
        startTimer(result.secondsLeft)
        viewState.hideLoading()
        codeResent = true
    }

    private fun handleResendCodeError(throwable: Throwable) {
        handleActivationError(throwable)
    }

    private fun navigateAfterRegistrationCheck(
        fields: RegistrationFieldsConfig,
        registrationType: RegistrationType
    ) {
        router.closeAll()
        // With one registration type the tab index is 0; otherwise it is the position of
        // analyticsType, e.g. types [A, B, C] with B gives 1, and a type not in the list gives -1.
        router.replaceScreen(if (fields.registrationTypes.size == 1) AppScreens.RegistrationWrapperScreen(0)
        else AppScreens.RegistrationWrapperScreen(fields.registrationTypes.indexOf(registrationType.analyticsType)))
    }

    private fun navigateToNextScreen(
        fields: RegistrationFieldsConfig,
        registrationType: RegistrationType
    ) {
        // Same index rule as navigateAfterRegistrationCheck, but it navigates back to that screen
        // instead of clearing the stack first.
        router.navigateBack(if (fields.registrationTypes.size == 1) AppScreens.RegistrationWrapperScreen(0)
        else AppScreens.RegistrationWrapperScreen(fields.registrationTypes.indexOf(registrationType.analyticsType)))
    }

    private fun handleActivationError(e: Throwable) {
        // An expired-token server error shows its own message, or an empty one when it has none;
        // every other error goes to the base handleError.
        if (e is ServerException && e.error == ServerError.TokenExpiredError) {
            viewState.showMessage2(e.message.orEmpty())
        } else {
            handleError(e)
        }
    }

    private var timerSeconds = 0
    private var timerStartedAt = 0

    private var timerDisposable by DisposableProperty(destroyDisposables)

    /**
     * With 60 seconds the view shows 60 at once, then 59 after one second, down to 0 after sixty;
     * with 0, range emits nothing and only the first value is shown.
     */
    private fun startTimer(secondsBeforeExprired: Int) {
        viewState.showBalance(secondsBeforeExprired)
        timerStartedAt = (System.currentTimeMillis() / 1000).toInt()
        timerSeconds = secondsBeforeExprired
        // Emits 1..n one second apart and shows the remaining seconds on each tick.
        timerDisposable = Observable
            .range(1, secondsBeforeExprired)
            .concatMap(::createTimerTick)
            .subscribe({ updateTimer(secondsBeforeExprired, it) }, Throwable::printStackTrace)
    }

    /**
     * Each tick is delivered one second after it is subscribed to, on the main thread; because
     * startTimer uses concatMap, tick k starts only after tick k-1 ends, so ticks fall at 1 s, 2 s
     * and so on instead of all at 1 s.
     */
    private fun createTimerTick(integer: Int): ObservableSource<Int> {
        return Observable
            .just(integer)
            .delay(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
    }

    /**
     * Shows the seconds still left, e.g. resendInSeconds 60 and tick 15 gives 45.
     */
    private fun updateTimer(resendInSeconds: Int, timerCountedSeconds: Int) {
        viewState.showBalance(resendInSeconds - timerCountedSeconds)
    }

    /**
     * Called after a successful activation; the safe call does nothing when no timer was ever
     * assigned.
     */
    private fun disposeTimer() {
        timerDisposable?.dispose()
    }

    /**
     * Before any successful resend, back closes all screens; after one, it only asks the view to
     * show loading.
     */
    fun onBackClicked() {
        if (codeResent) viewState.showLoading() else router.closeAll()
    }

    fun onCloseClicked() {
        router.closeAll()
    }

}
