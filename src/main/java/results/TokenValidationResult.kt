package results

import auth.security.SecurityCheckResponse
import com.melvorix.onexuser.data.models.accountchange.modelbytype.BaseValidate

/**
 * An SMS code check answer: the token must be confirmed.
 */
class TokenValidationResult(val response: SecurityCheckResponse) : BaseValidate()
