package results

import auth.security.SecurityCheckResponse
import com.melvorix.onexuser.data.models.accountchange.modelbytype.BaseValidate

/**
 * An SMS code check answer: a further code is asked for.
 */
class CodeValidationResult(val response: SecurityCheckResponse) : BaseValidate()
