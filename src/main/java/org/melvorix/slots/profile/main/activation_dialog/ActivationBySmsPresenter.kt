/*
 * Runs the SMS code dialog. It sets the starting state from a phone and a resend value, or fetches
 * the phone when none is given. It sends and resends codes, keeping the temporary token from each
 * reply, and checks the entered code with a request chosen by the numeric type. It then acts on
 * the reply's subtype by logging, updating the view or navigating. The fields token, phone and
 * newPhone are shared by these calls, so a send should come before a check that relies on the
 * token.
 */
package org.melvorix.slots.profile.main.activation_dialog

import com.garretia.utilities.setStartTerminateWatcher
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexregistration.models.activation.ActivationPhoneResult
import com.melvorix.onexuser.data.models.accountchange.modelbytype.Validate2Fa
import com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateQuestion
import com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateRegisterActivation
import com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateSimple
import com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateTime
import com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateVerification
import com.melvorix.onexuser.data.models.temporary.TemporaryToken
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.rx.applySchedulers
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import org.melvorix.slots.authentication.security.BaseSecurityPresenter
import org.melvorix.slots.common.ActivationBySmsFragmentScreen
import org.melvorix.slots.common.ChangePasswordFragmentScreen
import org.melvorix.slots.common.AppScreens.LoginFragmentScreen
import org.melvorix.slots.common.ProfileFragmentScreen
import org.melvorix.slots.common.SecurityFragmentScreen
import com.melvorix.onexuser.data.models.sms.CupisVerificationState
import app.game.identification.IdentificationType
import org.melvorix.slots.di.sms.SmsInit
import org.melvorix.slots.profile.main.change_phone.AnswerTypesDataStore
import org.melvorix.slots.profile.main.change_phone.ManipulateEntryInteractor
import org.melvorix.slots.util.analytics.AuthRegLogger
import org.melvorix.slots.util.analytics.ProfileLogger
import org.melvorix.ui_common.router.OneXRouter

@InjectViewState
class ActivationBySmsPresenter(
    private val manipulateEntryInteractor: ManipulateEntryInteractor,
    private val userManager: UserManager,
    private val logManager: ILogManager,
    private val answerTypesDataStore: AnswerTypesDataStore,
    private val smsInit: SmsInit,
    router: OneXRouter
) : BaseSecurityPresenter<ActivatePhoneView>(router) {

    /**
     * Starts from the guid and token in smsInit. Each successful send or resend replaces it with
     * the reply's token, and it is passed to the type 2 check and to the send requests.
     */
    private var token = TemporaryToken(smsInit.guid, smsInit.token)
    /**
     * While this is non-empty, the first submitCode only moves the view to PREPARE_NEW_PHONE_SEND.
     * It is then cleared, so the next submit checks the code.
     */
    private var newPhone = smsInit.newPhone
    /**
     * Filled by checkStartState and passed back to the view each time a code is sent or resent.
     */
    private var phone = ""
    // numeric screen mode; selects which requests and loggers are used
    private val type = smsInit.type

    /**
     * First goes back to an existing login screen, then calls replaceScreenOrLogin with a login
     * screen that carries the login and password.
     */
    fun openLoginWithPassword(login: Long, password: String) {
        router.run {
            backToScreen(LoginFragmentScreen())
            replaceScreenOrLogin(LoginFragmentScreen(login, password))
        }
    }

    /**
     * There are three cases. With a phone and a nonzero needResend, the view is told a code was
     * already resent. With a phone and zero, the state is NOT_SEND. With an empty phone the number
     * is fetched and needResend is ignored; for example ("", 5) takes the fetch path.
     */
    fun checkStartState(phone: String, needResend: Int) {
        if (phone.isNotEmpty() && needResend != 0) {
            this.phone = phone
            viewState.smsResented(phone, needResend)
        } else if (phone.isNotEmpty() && needResend == 0) {
            this.phone = phone
            viewState.setState(this.phone, SmsState.NOT_SEND)
        } else {
            // doOnSuccess stores the phone before the success callback reads this.phone for
            // setState.
            manipulateEntryInteractor.getUserPhone()
                .doOnSuccess { this.phone = it }
                .applySchedulers()
                .subscribe(
                    { viewState.setState(this.phone, SmsState.NOT_SEND) },
                    { error ->
                        handleError(error) { throwable ->
                            processError(throwable)
                            // The handleError block shows the error through processError and also
                            // logs it.
                            logManager.logError(throwable)
                        }
                    }
                )
                .addToDisposable()
        }
    }

    /**
     * A pending new phone skips code checking on this call only, because it is cleared right
     * after.
     */
    fun submitCode(code: String) {
        if (newPhone.isNotEmpty()) {
            viewState.setState(newPhone, SmsState.PREPARE_NEW_PHONE_SEND)
            newPhone = ""
        } else {
            smsCodeCheck(code)
        }
    }

    /**
     * Shows the message and the success dialog for the current type, then navigates to the
     * profile.
     */
    private fun completeActivation(message: String) {
        viewState.showMessage(message)
        viewState.showSuccessDialog(type)
        router.navigateTo(ProfileFragmentScreen())
    }

    fun openSecurityScreen() {
        router.navigateTo(SecurityFragmentScreen())
    }

    /**
     * Shows the copied reset code, then opens the security screen.
     */
    fun confirmCode(code: String) {
        viewState.showResetCodeCopied(code)
        openSecurityScreen()
    }

    /**
     * Picks the request by type. Type 2 checks with the stored token, and types 6, 7 and 8 use the
     * not-authorised check. Every other type calls checkSmsCode with changeRegAvail true, except
     * type 4, where it is false. For example, type 3 becomes checkSmsCode(code, changeRegAvail =
     * true).
     */
    private fun smsCodeCheck(code: String) {
        val type = type
        manipulateEntryInteractor.run {
            when (type) {
                2 -> checkSmsCode(code, token)
                6, 7, 8 -> checkSmsCodeForNotAuth(
                    code
                )
                else -> checkSmsCode(code, changeRegAvail = type != 4)
            }
        }
            .delay(1, TimeUnit.SECONDS)
            .doOnSuccess {
                // Requests a profile refresh with true once the one-second delay has passed,
                // before the reply reaches the callbacks below.
                userManager.userProfile(true)
            }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                { response ->
                    when (type) {
                        // These logs depend only on type, not on the reply subtype. Types other
                        // than 2, 3 and 5 log nothing here.
                        2 -> ProfileLogger.logChangePhone()
                        3 -> ProfileLogger.logChangePassword()
                        5 -> ProfileLogger.log2FA()
                    }
                    // Branches on the reply's subclass. ValidateQuestion only stores the answer
                    // types and does not navigate, and any other subtype does nothing.
                    when (response) {
                        is ValidateQuestion -> answerTypesDataStore.addItems(response.answerTypes)
                        is ValidateVerification -> {
                            // A null verificationState becomes IdentificationType.EMPTY and is
                            // mapped by constant name. CupisVerificationState must therefore have
                            // a constant with the same name, or valueOf throws
                            // IllegalArgumentException.
                            viewState.smsCodeCheckCupis(
                                CupisVerificationState.valueOf((response.verificationState ?: IdentificationType.EMPTY).name),
                                false,
                                response.message
                            )
                            viewState.showSuccessDialog(type)
                            router.navigateTo(ProfileFragmentScreen())
                        }
                        is Validate2Fa -> viewState.showSuccessEnabled()
                        is ValidateSimple -> if (type == 5) viewState.showSuccessEnabled()
                        else {
                            // For type 5, a ValidateSimple reply shows the enabled message
                            // instead. Every other type shows the message, the success dialog and
                            // the profile.
                            completeActivation(response.message)
                        }
                        is ValidateRegisterActivation -> {
                            // Only registration types 7 and 8 are logged; type 6 reaches
                            // successReg without a log.
                            when (type) {
                                7 -> AuthRegLogger.logFullEmailRegistration()
                                8 -> AuthRegLogger.logPhoneRegistration()
                            }
                            viewState.successReg(response.userId, response.password)
                        }
                        is ValidateTime -> {
                            // Replaces this screen with a type 2 dialog built from the reply's
                            // token and time. newPhone is read from smsInit rather than the field,
                            // because the field may already be cleared.
                            router.replaceScreen(
                                ActivationBySmsFragmentScreen(
                                    response.token,
                                    newPhone = smsInit.newPhone,
                                    type = 2,
                                    smsTime = response.time
                                )
                            )
                        }
                        is ActivationPhoneResult -> {
                            ProfileLogger.logActivePhone()
                            // A null phone is passed on as an empty string.
                            viewState.successReg(response.activationId, response.phone ?: "")
                        }
                    }
                },
                { throwable ->
                    handleError(throwable) { error ->
                        if ((error as? ServerException)?.error == ServerError.OldPasswordIncorrect) {
                            // An OldPasswordIncorrect server error also opens the change password
                            // screen before the usual error processing.
                            router.navigateTo(ChangePasswordFragmentScreen())
                        }
                        processError(throwable)
                        logManager.logError(throwable)
                    }
                }
            ).addToDisposable()
    }

    /**
     * Type 1 binds the phone, and types 6, 7 and 8 resend using the stored token. Other types call
     * smsSendCode with the token and a flag that is false only for type 4. The reply's changeId
     * goes into the same smsResented slot that checkStartState fills with needResend.
     */
    fun smsCodeSend() {
        manipulateEntryInteractor.run {
            when (type) {
                1 -> bindPhone2()
                6, 7, 8 -> resendSmsCode(
                    token
                )
                else -> smsSendCode(token, type != 4)
            }
        }
            .doOnSuccess { token = it.token }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                { response ->
                    viewState.smsResented(phone, response.changeId)
                },
                { error ->
                    handleError(error) { throwable ->
                        processError(throwable)
                        logManager.logError(throwable)
                    }
                }
            ).addToDisposable()
    }

    fun smsCodeResend() {
        val type = type
        // Uses the same split as smsCodeSend but without a type 1 branch. Types 6, 7 and 8 call
        // resendSmsCode with no token argument.
        val single = if (type != 6 && type != 7 && type != 8) {
            manipulateEntryInteractor.smsSendCode(token, type != 4)
        } else {
            manipulateEntryInteractor.resendSmsCode()
        }
        // Stores the new token so the next check or send uses it.
        single.doOnSuccess { token = it.token }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                { response ->
                    viewState.smsResented(phone, response.changeId)
                },
                { error ->
                    handleError(error) { throwable ->
                        logManager.logError(throwable)
                    }
                }
            ).addToDisposable()
    }
}
