/*
 * Drives the SMS-code activation screen: it takes a token, phone, type code and optional new phone
 * from smsInit, sends entered codes and token requests through ManipulateEntryInteractor, and
 * turns each result into view updates, analytics calls and router moves. The type code is fixed at
 * construction and picks which interactor call each request uses. The token field starts from
 * smsInit and is replaced after each successful requestNewToken or restoreToken, so later calls
 * that pass the token carry the latest value. Every subscription is tied to the presenter's
 * lifetime through disposeOnDestroy.
 */
package org.melvorix.slots.profile.main.activation.sms

import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexcore.utils.ILogManager
import d60.SmsInit
import java.util.concurrent.TimeUnit
import profile.interactor.ProfileInteractor
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import moxy.InjectViewState
import org.melvorix.slots.common.ChangePasswordScreen
import org.melvorix.slots.common.FinishActivationScreen
import org.melvorix.slots.common.PasswordIncorrectScreen
import org.melvorix.slots.common.PhoneActivationData
import org.melvorix.slots.common.ResendCodeScreen
import org.melvorix.slots.util.analytics.ActivationAnalytics
import org.melvorix.slots.util.analytics.AppsFlyerLogger
import org.melvorix.slots.util.analytics.ProfileAnalytics
import org.melvorix.ui_common.router.OneXRouter
import q70.PhoneActivationView
import rt.ActivationToken
import ts.CodeSentResult
import ts.DialogResult
import ts.NavigateResult
import ts.PhoneRestoredResult
import ts.ProfileUpdatedResult
import ts.SaveAnswerResult
import u30.BaseMoxyPresenter
import w70.AnswerTypesDataStore
import w70.ManipulateEntryInteractor
import xr.ErrorResult
import com.melvorix.onexcore.data.errors.ServerError

@InjectViewState
class ActivationBySmsPresenter(
    private val manipulateEntryInteractor: ManipulateEntryInteractor,
    private val logManager: ILogManager,
    private val answerTypesDataStore: AnswerTypesDataStore,
    private val smsInit: SmsInit,
    private val profileInteractor: ProfileInteractor,
    private val appsFlyerLogger: AppsFlyerLogger,
    router: OneXRouter,
) : BaseMoxyPresenter<PhoneActivationView>(router) {

    /**
     * Seeded from smsInit; requestNewToken and restoreToken overwrite it on success, before their
     * subscribers run.
     */
    private var token: ActivationToken =
        ActivationToken(smsInit.token, smsInit.phone)
    /**
     * Empty until updatePhone stores a given or fetched number; requestNewToken and restoreToken
     * show this field, so calling them before updatePhone shows an empty phone.
     */
    private var phone: String = ""

    // activation type code; selects the interactor calls and analytics below
    private val type = smsInit.type
    /**
     * Non-empty only until the first onCodeEntered, which shows it in PREPARE_NEW_PHONE_SEND and
     * clears it.
     */
    private var newPhone = smsInit.newPhone

    /**
     * The stack is first reset to an argument-less ChangePasswordScreen, then a screen carrying id
     * and password is pushed on top of it.
     */
    fun openChangePassword(id: Long, password: String) {
        router.newRootScreen(ChangePasswordScreen())
        router.navigateTo(ChangePasswordScreen(id, password))
    }

    fun updatePhone(phone: String, activationType: Int) {
        // A non-zero activationType shows the phone with that type and zero goes to NOT_SEND; an
        // empty phone always takes the fetch branch, whatever the type.
        if (phone.isNotEmpty() && activationType != 0) {
            this.phone = phone
            viewState.showPhoneType(phone, activationType)
        } else if (phone.isNotEmpty() && activationType == 0) {
            this.phone = phone
            viewState.setState(this.phone, ActivationState.NOT_SEND)
        } else {
            // No phone was given, so it is fetched and stored before the NOT_SEND state is shown;
            // failures go through handleError and are logged.
            manipulateEntryInteractor.getPhoneNumber()
                .doOnSuccess { this.phone = it }
                .applySchedulers()
                .subscribe({
                    viewState.setState(this.phone, ActivationState.NOT_SEND)
                }, { throwable ->
                    handleError(throwable, onHandleError = { logManager.log(it) })
                })
                .disposeOnDestroy()
        }
    }

    fun onCodeEntered(code: String) {
        // With newPhone set, the first call drops the entered code and only switches state; the
        // second call sends it.
        if (newPhone.isNotEmpty()) {
            viewState.setState(newPhone, ActivationState.PREPARE_NEW_PHONE_SEND)
            newPhone = ""
        } else {
            sendCodeRequest(code)
        }
    }

    fun finishActivation() {
        router.backTo(FinishActivationScreen())
    }

    /**
     * The code reaches the view before the router leaves for FinishActivationScreen.
     */
    fun onCodeFilled(code: String) {
        viewState.setCode(code)
        finishActivation()
    }

    /**
     * Used for CodeSentResult on every type but 5; PhoneRestoredResult repeats the type and router
     * steps but calls showPhoneUpdated instead of showMessage.
     */
    private fun onCodeSent(message: String) {
        viewState.showMessage(message)
        viewState.setActivationType(type)
        router.backTo(ResendCodeScreen())
    }

    private fun sendCodeRequest(code: String) {
        // Type 2 sends with the stored token, 6 to 8 confirm without it, and all others send with
        // allow false only for type 4. The result is held back one second, then
        // updateProfile(true) runs before the subscriber sees it.
        val single = when (type) {
            2 -> manipulateEntryInteractor.sendCode(code, token)
            6, 7, 8 -> manipulateEntryInteractor.confirmCode(code)
            else -> manipulateEntryInteractor.sendCode(code, allow = type != 4)
        }.delay(1, TimeUnit.SECONDS).doOnSuccess { profileInteractor.updateProfile(true) }

        // viewState::showWaitDialog is handed to setStartTerminateWatcher, wrapping the delayed
        // request.
        single.applySchedulers()
            .setStartTerminateWatcher(viewState::showWaitDialog)
            .subscribe({ result ->
                when (type) {
                    2 -> ActivationAnalytics.logSend()
                    3 -> ActivationAnalytics.logConfirm()
                    5 -> ActivationAnalytics.logSkip()
                    else -> {
                    }
                }
                // SaveAnswerResult only stores the answer and changes nothing in the view; result
                // kinds not listed here are ignored.
                when (result) {
                    is SaveAnswerResult -> answerTypesDataStore.save(result.answer())
                    is PhoneRestoredResult -> {
                        viewState.showPhoneUpdated(result.id(), false, result.message())
                        viewState.setActivationType(type)
                        router.backTo(ResendCodeScreen())
                    }
                    is DialogResult -> viewState.showSuccess()
                    is CodeSentResult -> {
                        // For type 5 a sent code is treated as finished: success is shown and the
                        // router does not move.
                        if (type == 5) {
                            viewState.showSuccess()
                        } else {
                            onCodeSent(result.message())
                        }
                    }
                    is ProfileUpdatedResult -> {
                        appsFlyerLogger.logEvent(result.id())
                        // Only types 7 and 8 add profile analytics; the AppsFlyer event and
                        // showResult run for every type.
                        when (type) {
                            7 -> {
                                ProfileAnalytics.logRestoreStart()
                            }
                            8 -> {
                                ProfileAnalytics.logRestoreSuccess()
                            }
                        }
                        viewState.showResult(result.id(), result.message())
                    }
                    is NavigateResult -> {
                        // Uses smsInit.newPhone rather than the field, which onCodeEntered may
                        // already have cleared.
                        router.replaceScreen(
                            PhoneActivationData(
                                token = result.token(),
                                phoneNumber = smsInit.newPhone,
                                activationType = 2,
                                type = result.type()
                            )
                        )
                    }
                    is ErrorResult -> {
                        ActivationAnalytics.logError()
                        appsFlyerLogger.logEvent(result.id())
                        // A null message is shown as empty text.
                        viewState.showResult(result.id(), result.message() ?: "")
                    }
                }
            }, { error ->
                handleError(error, onHandleError = { throwable ->
                    when ((throwable as? ServerException)?.error) {
                        // Only this server error changes screens; every failure is still reported
                        // and logged after the check.
                        ServerError.OldPasswordIncorrect -> {
                            router.backTo(PasswordIncorrectScreen())
                        }
                        else -> {
                        }
                    }
                    reportError(error)
                    logManager.log(error)
                })
            }).disposeOnDestroy()
    }

    /**
     * Types 6 to 8 ask for a default token; all others pass the current token, with allow false
     * only for type 4.
     */
    fun requestNewToken() {
        val single = when (type) {
            6, 7, 8 -> manipulateEntryInteractor.requestTokenDefault()
            else -> manipulateEntryInteractor.requestPhoneToken(
                tokenResponse = token,
                allow = type != 4
            )
        }

        single
            .doOnSuccess { token = it.token() }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showWaitDialog)
            .subscribe(
                { response ->
                    viewState.showPhoneType(phone, response.type())
                }, { throwable ->
                    handleError(throwable, onHandleError = { logManager.log(it) })
                }
            )
            .disposeOnDestroy()
    }

    /**
     * Differs from requestNewToken only in type 1 using getToken, types 6 to 8 refreshing the
     * current token, and failures also going to reportError.
     */
    fun restoreToken() {
        val single = when (type) {
            1 -> manipulateEntryInteractor.getToken()
            6, 7, 8 -> manipulateEntryInteractor.refreshToken(
                token
            )
            else -> manipulateEntryInteractor.requestPhoneToken(
                tokenResponse = token,
                allow = type != 4
            )
        }
        single
            .doOnSuccess { token = it.token() }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showWaitDialog)
            .subscribe(
                { response ->
                    viewState.showPhoneType(phone, response.type())
                },
                { throwable ->
                    handleError(throwable, onHandleError = { error ->
                        reportError(error)
                        logManager.log(error)
                    })
                }
            )
            .disposeOnDestroy()
    }

}
