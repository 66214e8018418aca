package org.melvorix.slots.profile.main.activation.sms

import app.game.identification.IdentificationType
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexregistration.models.activation.ActivationPhoneResult
import com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateQuestion
import com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateRegisterActivation
import com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateSimple
import com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateTime
import com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateVerification
import com.melvorix.onexuser.data.models.accountchange.sms.SendSms
import com.melvorix.onexuser.data.models.temporary.TemporaryToken
import cupis.CupisCheckResult
import org.melvorix.slots.base.BasePresenter
import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger
import org.melvorix.slots.profile.main.change_phone.AnswerTypesDataStore
import org.melvorix.slots.profile.main.change_phone.ManipulateEntryInteractor
import phoneactivation.PhoneActivationView
import profile.interactor.ProfileInteractor

// The names the old phone activation presenter (and its screen) call, over the phone change
// interactor and the classes the newer activation screen (feature ActivationBySmsPresenter) uses
// for the same steps.

/* The phone change interactor's steps. */

fun ManipulateEntryInteractor.getPhoneNumber() = getUserPhone()

/** Checks the code against the given token. */
fun ManipulateEntryInteractor.sendCode(code: String, token: TemporaryToken) = checkSmsCode(code, token)

/** Checks the code against the token of the last send; [allow] lets the check change the registration. */
fun ManipulateEntryInteractor.sendCode(code: String, allow: Boolean) = checkSmsCode(code, changeRegAvail = allow)

/** Checks the code of a user who is not signed in, against the token of the last send. */
fun ManipulateEntryInteractor.confirmCode(code: String) = checkSmsCodeForNotAuth(code)

/** Sends a code for a user who is not signed in, with the token of the last send. */
fun ManipulateEntryInteractor.requestTokenDefault() = resendSmsCode()

/** Sends a code with the given token. */
fun ManipulateEntryInteractor.requestPhoneToken(tokenResponse: TemporaryToken, allow: Boolean) =
    smsSendCode(tokenResponse, allow)

/** Binds the profile's phone and sends its first code. */
fun ManipulateEntryInteractor.getToken() = bindPhone2()

/** Sends a code for a user who is not signed in, with the given token. */
fun ManipulateEntryInteractor.refreshToken(token: TemporaryToken) = resendSmsCode(token)

fun AnswerTypesDataStore.save(answers: List<Any>) = addItems(answers)

fun ProfileInteractor.updateProfile(refresh: Boolean) = getProfile(refresh)

fun ILogManager.log(error: Throwable) = logError(error)

/** An activated account becomes the AppsFlyer customer (as the newer activation screen does). */
fun AppsFlyerLogger.logEvent(userId: Long) = setCustomerUserId(userId)

/* The answers of a code send and of a code check. */

fun SendSms.token(): TemporaryToken = token

/** Seconds until the code may be sent again (the countdown the screen runs). */
fun SendSms.type(): Int = changeId

fun ValidateQuestion.answer(): List<Any> = answerTypes

/** The verification state (none given reads as EMPTY, as the newer presenter reads it). */
fun ValidateVerification.id(): CupisCheckResult = verificationState ?: IdentificationType.EMPTY

fun ValidateVerification.message(): String = message

fun ValidateSimple.message(): String = message

fun ValidateRegisterActivation.id(): Long = userId

/** The password of the activated account. */
fun ValidateRegisterActivation.message(): String = password

fun ValidateTime.token(): TemporaryToken = token

/** The step's wait before a resend. */
fun ValidateTime.type(): Int = time

fun ActivationPhoneResult.id(): Long = activationId

fun ActivationPhoneResult.message(): String? = phone

/* The base presenter's error handling under the names the presenter calls. */

/** Handles [error] as the base presenter does, with [onHandleError] for the errors it leaves over. */
fun BasePresenter<*>.handleError(error: Throwable, onHandleError: (Throwable) -> Unit) =
    processError(error, onHandleError)

/** Shows [error] through the base presenter's own handling. */
fun BasePresenter<*>.reportError(error: Throwable) = processError(error)

/* The view's commands under the names the presenter calls (the first-commit view state's names). */

/** The code went to [phone]; [time] seconds until it may be sent again. */
fun PhoneActivationView.showPhoneType(phone: String, time: Int) = smsResented(phone, time)

/** Copies the two-factor reset key. */
fun PhoneActivationView.setCode(code: String) = showResetCodeCopied(code)

/** The success dialog of the activation [type]. */
fun PhoneActivationView.setActivationType(type: Int) = showSuccessDialog(type)

fun PhoneActivationView.showPhoneUpdated(state: CupisCheckResult, fromDrawer: Boolean, message: String) =
    smsCodeCheckCupis(state, fromDrawer, message)

/** Two-factor authentication is on: its reset key is shown. */
fun PhoneActivationView.showSuccess() = showSuccessEnabled()

/** The activated account's id and password. */
fun PhoneActivationView.showResult(userId: Long, password: String) = successReg(userId, password)

/* The presenter's steps under the names its screen calls. */

fun ActivationBySmsPresenter.onViewInitialized(phone: String, time: Int) = updatePhone(phone, time)

/** The send button: a code for the first time (or by the stored token). */
fun ActivationBySmsPresenter.sendSms() = restoreToken()

/** The resend button. */
fun ActivationBySmsPresenter.resendSms() = requestNewToken()

fun ActivationBySmsPresenter.checkCode(code: String) = onCodeEntered(code)

/** The copy button of the two-factor dialog: copies the reset key and closes the step. */
fun ActivationBySmsPresenter.onCopyClicked(resetKey: String) = onCodeFilled(resetKey)

fun ActivationBySmsPresenter.onTfaEnabledConfirmed() = finishActivation()

fun ActivationBySmsPresenter.onCredentialsDialogClosed(userId: Long, password: String) =
    openChangePassword(userId, password)
