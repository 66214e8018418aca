/*
 * Packs a two-factor setup for display: an otpauth TOTP URI built from the setting, plus the reset
 * hash key and the temporary token.
 */
package com.melvorix.onexuser.data.models.two_factor

import com.melvorix.onexuser.data.models.temporary.TemporaryToken
import com.melvorix.onexuser.data.models.two_factor.two_factor_new.TwoFaSetting
import java.util.Locale

data class Google2FaData(
        val authString: String,
        val resetSecretKey: String,
        val auth: TemporaryToken
) {
    constructor(value: TwoFaSetting, login: Long) : this(
            String.format(
                    Locale.ENGLISH,
                    "otpauth://totp/%s:%s?secret=%s&issuer=%s",
                    value.account,
                    login,
                    value.manualEntryKey,
                    value.account
            ),
            value.hashSecretKey,
            value.auth
    )
}
