package results

import auth.security.SecurityCheckResponse
import com.melvorix.onexuser.data.models.accountchange.modelbytype.BaseValidate

/**
 * An SMS code check answer: the account must be confirmed (a resend timer and an auth token came back).
 */
class AccountValidationResult(val response: SecurityCheckResponse) : BaseValidate()
