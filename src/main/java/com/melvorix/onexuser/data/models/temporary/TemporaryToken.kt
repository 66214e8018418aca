package com.melvorix.onexuser.data.models.temporary

import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexuser.data.models.accountchange.modelbytype.BaseValidate

data class TemporaryToken(
        val guid: String,
        val token: String
) : BaseValidate() {

    /**
     * A null response or a null field throws. The first throw also smart-casts response to
     * non-null for the token read.
     */
    constructor(response: TemporaryTokenResponse?)
            : this(
            response?.guid ?: throw BadDataResponseException(),
            response.token ?: throw BadDataResponseException()
    )

    /**
     * The token of a password change answer, with whether the account's authenticator is on
     * (ProfileChangeRepository hands only such tokens to the authenticator session).
     */
    constructor(response: TemporaryTokenResponse?, authenticatorEnabled: Boolean) : this(response) {
        this.authenticatorEnabled = authenticatorEnabled
    }

    var authenticatorEnabled: Boolean = false
        private set

    /** The temporary token's guid, as the second password step sends it. */
    val tmpToken: String
        get() = guid

    /** The temporary token itself, as the second password step sends it. */
    val sessionToken: String
        get() = token

    companion object {
        // Blank fields that skip the response constructor's null checks.
        fun createEmpty(): TemporaryToken {
            return TemporaryToken("", "")
        }
    }
}
