/*
 * Wraps RestoreTokenData and, on first read, builds an AuthToken from it once.
 */
package app.restore

import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken

class RestoreTokenHolder constructor(
    val tokenData: RestoreTokenData = RestoreTokenData(),
) {
    val restoreParams: AuthToken by lazy {
        // Arguments go in guid-then-token order.
        AuthToken(tokenData.guid, tokenData.token)
    }
}
