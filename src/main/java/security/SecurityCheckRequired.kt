package security

import auth.security.SecurityCheckResponse
import com.melvorix.onexuser.data.models.accountchange.modelbytype.BaseValidate

/**
 * The password change's second step answered without a session token: the server asks for a
 * further check, described by [response].
 */
class SecurityCheckRequired(val response: SecurityCheckResponse) : BaseValidate()
