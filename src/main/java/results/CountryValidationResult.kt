package results

import auth.security.SecurityCheckResponse
import com.melvorix.onexuser.data.models.accountchange.modelbytype.BaseValidate

/**
 * An SMS code check answer: the country must be confirmed (answer types and an auth token came back).
 */
class CountryValidationResult(val response: SecurityCheckResponse) : BaseValidate()
