/*
 * Builds a TokenRequest from its arguments in constructor order, with hostId placed last.
 */
package app.mapper2

import com.ralverex.testsupplib.data.models.rest.TokenRequest
import common.model.defaultString

class TokenRequestFactory {

    fun createTokenRequest(
        refId: String,
        lng: String,
        hostId: Int,
        externalKey: String,
        isAuth: Boolean
    ): TokenRequest {
        return TokenRequest(
            refId,
            lng,
            externalKey,
            if (isAuth) externalKey else String.defaultString(),
            hostId
        )
    }
}
