/*
 * A UserAuthException subclass that stores a refresh token, token and user id, each defaulted.
 */
package unnamed

import com.melvorix.onexcore.data.errors.UserAuthException

open class ExceptionWithToken(
    private val refreshToken: String = "",
    private val token: String = "",
    private val userId: Long = 0L
) : UserAuthException()
