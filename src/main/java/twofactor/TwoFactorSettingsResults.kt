package twofactor

import com.melvorix.onexuser.data.models.accountchange.modelbytype.BaseValidate

// The answers of an SMS code check (app.models.di.PhoneBindInteractor checkSmsCode and
// checkCodeForToken) under the names the phone activation presenter reads them by: the
// account-change steps, as the older activation_dialog presenter handles them.

/** Any answer of the check. */
typealias TwoFactorSettingsResult = BaseValidate

/** The answer types of the secret question (and a token). */
typealias TwoFactorSettingsAnswerTypes = com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateQuestion

/** A new token and the resend wait: the step starts again with them. */
typealias TwoFactorSettingsRoute = com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateTime

/** A verification state and a message. */
typealias TwoFactorSettingsCaptcha = com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateVerification

/** The account (user id and password) of the activation. */
typealias TwoFactorSettingsUserPhone = com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateRegisterActivation

/** Only a message. */
typealias TwoFactorSettingsPhoneSent = com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateSimple

/** Two-factor authentication was switched on. */
typealias TwoFactorSettingsFailure = com.melvorix.onexuser.data.models.accountchange.modelbytype.Validate2Fa
