/*
 * Drives the email account-activation screen: it requests or resends a confirmation code, counts
 * down the resend delay, checks the entered code and routes the user onward. Each Rx chain runs
 * through applySchedulers and is registered with disposeOnDestroy, and the code requests and the
 * code check toggle the view's progress indicator while they run. The countdown subscription is
 * held in timerDisposable so that a successful activation can stop it. Errors from the code
 * requests and the code check go through processError, which singles out expired tokens.
 */
package org.melvorix.slots.profile.main.activation.email

import com.melvorix.onexcore.data.model.ServerException
import cases.CasesModule
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import com.melvorix.kotlin.delegates.rx.ReDisposable
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import moxy.InjectViewState
import org.melvorix.slots.authentication.registration.RegistrationType
import org.melvorix.slots.common.AccountParams
import org.melvorix.slots.common.RefreshEvent
import org.melvorix.slots.util.analytics.AppsFlyerLogger
import org.melvorix.ui_common.router.OneXRouter
import activation.EmailActivationView
import smsinit.SmsInitModel
import org.melvorix.slots.base.BasePresenter
import registration.RegistrationManager
import registration.SocialNetworksInteractor
import registrationchoice.RegistrationChoice
import com.melvorix.onexcore.data.errors.ServerError

@InjectViewState
class ActivationByEmailPresenter(
    private val activationRegistrationInteractor: SocialNetworksInteractor,
    private val registrationManager: RegistrationManager,
    private val appsFlyerLogger: AppsFlyerLogger,
    smsInit: CasesModule,
    router: OneXRouter,
) : BasePresenter<EmailActivationView>(router) {

    /**
     * The timer's disposable is delegated to this object, which is built over destroyDisposables.
     */
    private val timerDisposableDelegate = ReDisposable(destroyDisposables)
    private var timerDisposable: Disposable? by timerDisposableDelegate

    /**
     * Set only after a successful resendCode; handleBack reads it to decide between an exit
     * warning and leaving at once.
     */
    private var codeSent: Boolean = false

    /**
     * Built once from the module's mask and default phone; resendCode sends the code to this
     * model.
     */
    private var smsInitModel: SmsInitModel = SmsInitModel(smsInit.smsMask, smsInit.defaultPhone)

    fun activateByCode(code: String) {
        // The success result is delayed by one second, so the progress indicator stays up at least
        // that long before the view is told.
        activationRegistrationInteractor.activateByCode(code)
            .delay(1, TimeUnit.SECONDS)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                {
                    appsFlyerLogger.logActivation(it.userId)
                    // Stops the resend countdown so it no longer updates the view after activation
                    // succeeds.
                    disposeTimer()
                    viewState.onRegisterSuccess(it.userId, it.token)
                },
                ::processError
            )
            .disposeOnDestroy()
    }

    fun selectRegistrationType(regType: RegistrationType) {
        // Unlike navigateToRegistrationType, the result here goes back to an existing screen
        // through selectRegistrationTab instead of exiting and replacing.
        registrationManager.getRegistrationTypes()
            .applySchedulers()
            .subscribe({ choice -> selectRegistrationTab(choice, regType) }, { handleError(it) })
            .disposeOnDestroy()
    }

    fun handleBack() {
        if (codeSent) {
            viewState.showExitWarning()
        } else {
            router.exit()
        }
    }

    fun sendEmailCode() {
        activationRegistrationInteractor.requestCode()
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                {
                    startTimer(it.timeout)
                    viewState.enableCheckCode()
                },
                ::processError
            )
            .disposeOnDestroy()
    }

    fun resendCode() {
        activationRegistrationInteractor.sendCodeTo(smsInitModel)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                {
                    startTimer(it.timeout)
                    viewState.enableCheckCode()
                    codeSent = true
                },
                ::processError
            )
            .disposeOnDestroy()
    }

    fun navigateToRegistrationType(registrationType: RegistrationType) {
        registrationManager.getRegistrationTypes()
            .applySchedulers()
            .subscribe({
                router.exit()
                // With types [A, B, C] and a choiceMode of B, this yields RefreshEvent(1); with a
                // single type it is always 0. A mode missing from the list gives -1, because
                // List.indexOf returns -1.
                router.replaceScreen(
                    if (it.types.size == 1)
                        RefreshEvent(0)
                    else
                        RefreshEvent(it.types.indexOf(registrationType.choiceMode))
                )
            }, {
                handleError(it)
            })
            .disposeOnDestroy()
    }

    fun goBack() {
        router.exit()
    }

    fun navigateToAccount(userId: Long, password: String) {
        with(router) {
            // The current screen is replaced with an empty AccountParams first; then the filled-in
            // one is pushed on top.
            replaceScreen(AccountParams())
            navigateTo(AccountParams(userId, password))
        }
    }

    private fun processError(e: Throwable) {
        if (e is ServerException && e.errorCode == ServerError.TokenExpiredError) {
            // A null exception message is shown as an empty string.
            viewState.showTokenError(e.message ?: "")
        } else {
            handleError(e)
        }
    }

    private fun selectRegistrationTab(choice: RegistrationChoice, type: RegistrationType) {
        router.backTo(
            if (choice.types.size == 1) {
                RefreshEvent(0)
            } else {
                RefreshEvent(choice.types.indexOf(type.choiceMode))
            }
        )
    }

    private fun startTimer(seconds: Int) {
        viewState.showSmsResendTime(seconds)
        val currentSeconds = System.currentTimeMillis() / 1000
        // Emits 1..seconds, one value per second, and shows the seconds left
        timerDisposable = Observable.range(1, seconds).concatMap {
            Observable.just(it)
                .delay(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
        }.subscribe({
            viewState.showSmsResendTime(seconds - it)
        }, {
            // Timer errors are only printed; the view is not told.
            it.printStackTrace()
        })
    }

    private fun disposeTimer() {
        timerDisposable?.dispose()
    }
}
