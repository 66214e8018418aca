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

    companion object {
        // Blank fields that skip the response constructor's null checks.
        fun createEmpty(): TemporaryToken {
            return TemporaryToken("", "")
        }
    }
}
