/*
 * Drives an SMS confirmation screen. It requests or sends a code, checks the entered code, then
 * logs, shows or routes according to the result. The numeric type from smsInit picks the
 * interactor call at every step. smsModel starts from smsInit and is replaced by the token in each
 * successful send or request response, so for type 2 the check uses the most recently received
 * token. Every subscription shows progress through loadingSingle and is disposed when the
 * presenter is destroyed.
 */
package org.melvorix.slots.feature.profile.presentation.activation.sms

import app.activation.PhoneCodeView
import app.activation.SendStatus
import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexcore.utils.Logger2
import app.models.di.PhoneBindInteractor
import app.itemlist.ItemHolder
import moxy.InjectViewState
import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger
import org.melvorix.slots.feature.analytics.domain.LoginAnalytics
import org.melvorix.slots.feature.analytics.domain.ProfileAnalytics
import org.melvorix.slots.feature.base.presentation.presenter.BaseSecurityPresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import phone.PhoneNumberResult
import profile.interactor.ProfileInteractor
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import app.sms.SmsInit
import smscode.SmsResponse
import twofactor.TwoFactorSettingsAnswerTypes
import twofactor.TwoFactorSettingsCaptcha
import twofactor.TwoFactorSettingsFailure
import twofactor.TwoFactorSettingsPhoneSent
import twofactor.TwoFactorSettingsResult
import twofactor.TwoFactorSettingsRoute
import twofactor.TwoFactorSettingsUserPhone
import java.util.concurrent.TimeUnit

/**
 * Each reply updates the view or the router, and errors go to one of three handlers that differ in
 * whether they display the error.
 */
@InjectViewState
class ActivationBySmsPresenter(
    private val manipulateEntryInteractor: PhoneBindInteractor,
    private val logManager: Logger2,
    private val answerTypesDataStore: ItemHolder,
    private val smsInit: SmsInit,
    private val profileInteractor: ProfileInteractor,
    private val appsFlyerLogger: AppsFlyerLogger,
    private val authRegLogger: LoginAnalytics,
    private val profileLogger: ProfileAnalytics,
    router: NavigationRouter,
    errorHandler: ErrorHandler
) : BaseSecurityPresenter<PhoneCodeView>(router, errorHandler) {

    /**
     * Starts from the guid and token in smsInit and is passed to sendSmsCode, sendSmsCodeByToken
     * and the type-2 checkSmsCode.
     */
    private var smsModel = AuthToken(smsInit.guid, smsInit.token)
    /**
     * Stays empty until onPhoneChanged sets it or the profile phone loads, and is shown in every
     * code hint and send status.
     */
    private var phone = ""

    // Numeric confirmation type; selects which interactor calls and loggers are used
    private val type = smsInit.type
    /**
     * While non-empty, the next submitCode shows PREPARE_NEW_PHONE_SEND instead of checking the
     * code, then clears it so the following submit checks.
     */
    private var savedPhone = smsInit.newPhone

    /**
     * Goes back to the login screen, then replaces the current screen with a login screen that
     * carries the user id and password.
     */
    fun openPasswordScreen(userId: Long, password: String) {
        router.navigateBack(AppScreens.LoginScreen())
        router.replaceScreen(AppScreens.LoginScreen(userId, password))
    }

    /**
     * A phone with a non-zero typePhone shows the code hint, and zero marks it NOT_SEND. An empty
     * phone loads the profile phone, stores it, then shows NOT_SEND. Load errors go to handleSendError.
     */
    fun onPhoneChanged(phone: String, typePhone: Int) {
        if (phone.isNotEmpty() && typePhone != 0) {
            this.phone = phone
            viewState.showPhoneCodeHint(this.phone, typePhone)
        } else if (phone.isNotEmpty() && typePhone == 0) {
            this.phone = phone
            viewState.showSendStatus(this.phone, SendStatus.NOT_SEND)
        } else {
            // doOnSuccess stores the loaded phone before the subscriber runs, so NOT_SEND is shown
            // with that number. The loaded value passed to onPhoneSendError is not used there.
            manipulateEntryInteractor
                .getProfilePhone()
                .doOnSuccess { this.phone = it }
                .applySingleSchedulers()
                .subscribe({ onPhoneSendError(it) }, ::handleSendError)
                .disposeOnDestroy()
        }
    }

    private fun onPhoneSendError(error: String) {
        viewState.showSendStatus(phone, SendStatus.NOT_SEND)
    }

    fun submitCode(code: String) {
        if (savedPhone.isNotEmpty()) {
            viewState.showSendStatus(savedPhone, SendStatus.PREPARE_NEW_PHONE_SEND)
            savedPhone = ""
        } else {
            verifyCode(code)
        }
    }

    /**
     * Shows the given code through showPhoneNumber and then returns to the security screen.
     */
    fun onCodeEntered(code: String) {
        viewState.showPhoneNumber(code)
        navigateBack()
    }

    fun requestToken() {
        // Types 6 to 8 start a phone change. Any other type sends an SMS whose flag is false only
        // for type 4, so type 4 calls sendSmsCode(smsModel, false).
        val single = when (type) {
            6, 7, 8 -> manipulateEntryInteractor.changePhoneStart()
            else -> manipulateEntryInteractor.sendSmsCode(smsModel, type != 4)
        }
        // The token is stored before the hint is shown. Failures here are only logged, never
        // displayed.
        single
            .doOnSuccess { setToken(it) }
            .applySingleSchedulers()
            .loadingSingle(viewState::setProgressVisible)
            .subscribe({ showPhoneSent(it) }, { handleRequestTokenError(it) })
            .disposeOnDestroy()
    }

    fun sendRequest() {
        // Type 1 binds the phone and types 6 to 8 send by the stored token. Other types behave as
        // in requestToken, but failures are displayed as well as logged.
        val single = when (type) {
            1 -> manipulateEntryInteractor.bindPhone2()
            6, 7, 8 -> manipulateEntryInteractor.sendSmsCodeByToken(smsModel)
            else -> manipulateEntryInteractor.sendSmsCode(smsModel, type != 4)
        }
        single
            .doOnSuccess { storeSmsModel(it) }
            .applySingleSchedulers()
            .loadingSingle(viewState::setProgressVisible)
            .subscribe({ notifyPhoneSent(it) }, { handleSendError(it) })
            .disposeOnDestroy()
    }

    private fun verifyCode(smsCode: String) {
        // Type 2 checks against the saved token, types 6-8 use a separate check
        when (type) {
            2 -> manipulateEntryInteractor.checkSmsCode(smsCode, smsModel)
            6, 7, 8 -> manipulateEntryInteractor.checkCodeForToken(smsCode)
            else -> manipulateEntryInteractor.checkSmsCode(smsCode, isOffline = type != 4)
        }
            .delay(1, TimeUnit.SECONDS)
            .doOnSuccess { profileInteractor.getProfile(refresh = true) }
            .applySingleSchedulers()
            .loadingSingle(viewState::setProgressVisible)
            .subscribe(
                { handleResult(it) },
                { handleProfileError(it) }
            )
            .disposeOnDestroy()
    }

    private fun setToken(smsResponse: SmsResponse) {
        smsModel = smsResponse.token
    }

    private fun storeSmsModel(smsResponse: SmsResponse) {
        smsModel = smsResponse.token
    }

    private fun showPhoneSent(smsResponse: SmsResponse) {
        viewState.showPhoneCodeHint(phone, smsResponse.digitsCount)
    }

    private fun notifyPhoneSent(smsResponse: SmsResponse) {
        viewState.showPhoneCodeHint(phone, smsResponse.digitsCount)
    }

    private fun handleResult(result: TwoFactorSettingsResult) {
        // Runs for every result, so types 2, 3 and 5 are logged whatever the result kind is.
        when (type) {
            2 -> profileLogger.logTwoFactor()
            3 -> profileLogger.logChangePassword()
            5 -> profileLogger.logChangePhone()
        }
        when (result) {
            is TwoFactorSettingsAnswerTypes -> {
                // Answer types are only stored in the item holder; the view is not updated.
                answerTypesDataStore.setItems(result.answerTypes)
            }
            is TwoFactorSettingsCaptcha -> {
                // Shows the captcha dialog and the resend timer, then returns to the profile
                // screen.
                viewState.showCaptchaDialog(result.token, false, result.message)
                viewState.showResendTimer(type)
                router.navigateBack(AppScreens.ProfileScreen())
            }
            is TwoFactorSettingsFailure -> {
                viewState.showCodeSent()
            }
            is TwoFactorSettingsPhoneSent -> {
                // For type 5 only the code-sent state is shown. Any other type passes the result
                // phone to showCodeAndRoute.
                if (type == 5) {
                    viewState.showCodeSent()
                } else {
                    showCodeAndRoute(result.phone)
                }
            }
            is TwoFactorSettingsUserPhone -> {
                // The user id is set for every user-phone result. Registration is logged only for
                // type 7 (email) or type 8 (phone).
                appsFlyerLogger.setCustomerUserId(result.userId)
                when (type) {
                    7 -> authRegLogger.logFullEmailRegistration()
                    8 -> authRegLogger.logPhoneRegistration()
                }
                viewState.showUserPhone(result.userId, result.phone)
            }
            is TwoFactorSettingsRoute -> {
                // Opens a new activation screen of type 2 with the result token, the original new
                // phone and the resend count. Its verification then checks against that token.
                router.replaceScreen(
                    AppScreens.ActivationBySmsScreen(
                        token = result.token,
                        phone = smsInit.newPhone,
                        type = 2,
                        resendCount = result.resendCount
                    )
                )
            }
            is PhoneNumberResult -> {
                profileLogger.logActivePhone()
                appsFlyerLogger.setCustomerUserId(result.userId)
                // A null phone is shown as an empty string.
                viewState.showUserPhone(result.userId, result.phone.orEmpty())
            }
        }
    }

    private fun handleSendError(throwable: Throwable) {
        // The callback both displays the error through the one-argument handleError and logs it.
        handleError(throwable) {
            handleError(it)
            logManager.logError(it)
        }
    }

    private fun handleRequestTokenError(throwable: Throwable) {
        handleError(throwable) { logManager.logError(it) }
    }

    private fun handleProfileError(throwable: Throwable) {
        // OldPasswordIncorrect first returns to the change-password screen. Every error, that one
        // included, is then displayed and logged like any other.
        handleError(throwable) { error ->
            if ((error as? ServerException)?.error == ServerError.OldPasswordIncorrect) {
                router.navigateBack(AppScreens.ChangePasswordScreen())
            }
            handleError(throwable)
            logManager.logError(throwable)
        }
    }

    /**
     * Passes the phone to showErrorMessage, starts the resend timer for the current type and
     * returns to the profile screen.
     */
    private fun showCodeAndRoute(phone: String) {
        viewState.showErrorMessage(phone)
        viewState.showResendTimer(type)
        router.navigateBack(AppScreens.ProfileScreen())
    }

    fun navigateBack() {
        router.navigateBack(AppScreens.SecurityScreen())
    }
}
