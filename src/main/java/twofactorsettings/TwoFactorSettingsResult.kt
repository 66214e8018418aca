package twofactorsettings

import com.melvorix.onexuser.data.models.accountchange.modelbytype.BaseValidate

/**
 * The answer to a two-factor code check: a temporary token (TemporaryToken) when the code is
 * accepted, TwoFactorSettingsFailure when a code is still required.
 */
typealias TwoFactorSettingsResult = BaseValidate
