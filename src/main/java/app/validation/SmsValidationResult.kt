package app.validation

import auth.security.SecurityCheckResponse
import com.melvorix.onexuser.data.models.accountchange.modelbytype.BaseValidate

/**
 * An SMS code check answer that carried a user id, a message and a verification state
 * (what app.registration2.SmsCodeInteractor accepts).
 */
class SmsValidationResult(val response: SecurityCheckResponse) : BaseValidate()
