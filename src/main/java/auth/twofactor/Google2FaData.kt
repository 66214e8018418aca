/*
 * Holds authenticator setup data: an otpauth TOTP URI, the reset secret key and the auth token.
 * The secondary constructor builds the URI from a TwoFaSetting, with account and id as label,
 * manualEntryKey as secret and account again as issuer.
 */
package auth.twofactor

import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken
import java.util.Locale
import twofa.TwoFaSetting

data class Google2FaData constructor(
    val authString: String,
    val resetSecretKey: String,
    val auth: AuthToken
) {
    constructor(value: TwoFaSetting, id: Long) : this(
            String.format(
                Locale.ENGLISH,
                "otpauth://totp/%s:%s?secret=%s&issuer=%s",
                value.account, id, value.manualEntryKey, value.account
            ),
            value.hashSecretKey,
            value.auth
        )
}
