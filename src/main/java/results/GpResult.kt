package results

import auth.security.SecurityCheckResponse
import com.melvorix.onexuser.data.models.accountchange.modelbytype.BaseValidate

/**
 * An SMS code check answer: the phone must be confirmed, or the code was accepted (SmsCodeInteractor).
 */
class GpResult(val response: SecurityCheckResponse) : BaseValidate()
