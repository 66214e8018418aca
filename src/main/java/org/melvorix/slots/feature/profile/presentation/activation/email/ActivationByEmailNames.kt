package org.melvorix.slots.feature.profile.presentation.activation.email

import app.registration2.SmsCodeInteractor
import app.validation.SmsValidationResult

// The names the e-mail activation screen calls, over the shared code interactor.

/** Checks the code against the last token (an accepted answer carries the new account). */
fun SmsCodeInteractor.activateByCode(code: String) = validateSmsCode(code)

/** Sends the activation code with the current token. */
fun SmsCodeInteractor.sendCode() = requestCloseToken()

/** The account the accepted code activated. */
val SmsValidationResult.userId: Long get() = response.userId

/** The password of that account (empty when the answer has none). */
val SmsValidationResult.password: String get() = response.password.orEmpty()
