package ts

import com.melvorix.onexuser.data.models.accountchange.modelbytype.Validate2Fa
import com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateQuestion
import com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateRegisterActivation
import com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateSimple
import com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateTime
import com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateVerification

// The answers of an SMS code check (ManipulateEntryInteractor.checkSmsCode) under the names the
// old phone activation presenter branches on: the account-change steps, handled as the newer
// activation screen (feature ActivationBySmsPresenter) handles the same steps.

/** The answer types of the secret question, to be kept for its screen. */
typealias SaveAnswerResult = ValidateQuestion

/** A verification state and a message. */
typealias PhoneRestoredResult = ValidateVerification

/** Two-factor authentication was switched on. */
typealias DialogResult = Validate2Fa

/** Only a message. */
typealias CodeSentResult = ValidateSimple

/** The account (user id and password) of the activation. */
typealias ProfileUpdatedResult = ValidateRegisterActivation

/** A new token and the resend wait: the step starts again with them. */
typealias NavigateResult = ValidateTime
