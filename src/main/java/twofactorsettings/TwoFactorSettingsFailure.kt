package twofactorsettings

import auth.security.SecurityCheckResponse
import com.melvorix.onexuser.data.models.accountchange.modelbytype.BaseValidate

/**
 * The server did not accept the two-factor code and still asks for one.
 */
class TwoFactorSettingsFailure(val response: SecurityCheckResponse) : BaseValidate()
