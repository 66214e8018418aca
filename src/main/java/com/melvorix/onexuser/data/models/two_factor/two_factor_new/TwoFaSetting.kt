/*
 * Holds a validated two-factor setup read from TwoFaSettingResponse, together with its temporary
 * token.
 */
package com.melvorix.onexuser.data.models.two_factor.two_factor_new

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexuser.data.models.temporary.TemporaryToken

data class TwoFaSetting(
        val account: String,
        val manualEntryKey: String,
        val hashSecretKey: String,
        val auth: TemporaryToken
) {
    /**
     * Any missing field throws BadDataResponseException, including auth or its guid or token,
     * which TemporaryToken's constructor checks.
     */
    constructor(data: TwoFaSettingResponse) : this(
            data.account ?: throw BadDataResponseException(),
            data.manualEntryKey ?: throw BadDataResponseException(),
            data.hashSecretKey ?: throw BadDataResponseException(),
            TemporaryToken(data.auth)
    )
}
