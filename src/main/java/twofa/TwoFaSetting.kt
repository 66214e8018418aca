/*
 * Turns a TwoFaSettingResponse into a setting with three non-null strings. The secondary
 * constructor throws BadDataResponseException for any missing field, and it wraps auth in
 * AuthToken.
 */
package twofa

import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken
import com.melvorix.onexcore.BadDataResponseException

data class TwoFaSetting(
    val account: String,
    val manualEntryKey: String,
    val hashSecretKey: String,
    val auth: AuthToken,
) {
    constructor(data: TwoFaSettingResponse) : this(
        data.account ?: throw BadDataResponseException(),
        data.manualEntryKey ?: throw BadDataResponseException(),
        data.hashSecretKey ?: throw BadDataResponseException(),
        AuthToken(data.auth)
    )
}
