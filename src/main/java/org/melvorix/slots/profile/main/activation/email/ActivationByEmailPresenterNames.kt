package org.melvorix.slots.profile.main.activation.email

import app.registration2.SmsCodeInteractor
import app.validation.SmsValidationResult
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexregistration.managers.UniversalRegistrationInteractor
import com.melvorix.onexregistration.models.fields.RegistrationTypesFields
import org.melvorix.slots.authentication.registration.RegistrationType
import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger
import smscode.SendCodeResult
import smscode.secondsLeft
import smsinit.SmsInitModel

// The names the old e-mail activation presenter calls, over the classes the newer activation
// screen (feature ActivationByEmailPresenter) uses for the same steps.

/** Checks the e-mail code (the token of the last code request goes with it). */
fun SmsCodeInteractor.activateByCode(code: String) = validateSmsCode(code)

/** Asks for a code again with the token of the last request. */
fun SmsCodeInteractor.requestCode() = requestCloseToken()

/** Asks for a code with the screen's own temporary token. */
fun SmsCodeInteractor.sendCodeTo(token: SmsInitModel) = requestCloseToken(token)

/** Seconds until another code may be requested. */
val SendCodeResult.timeout: Int get() = secondsLeft

val SmsValidationResult.userId: Long get() = response.userId

/** The password of the activated account (the screen shows it with the user id). */
val SmsValidationResult.token: String get() = response.password.orEmpty()

fun UniversalRegistrationInteractor.getRegistrationTypes() = registrationFields()

val RegistrationTypesFields.types get() = registrationTypes

val RegistrationType.choiceMode get() = getChoiceMode()

/** An activated account becomes the AppsFlyer customer (as the newer activation screens do). */
fun AppsFlyerLogger.logActivation(userId: Long) = setCustomerUserId(userId)

val ServerException.errorCode get() = error
