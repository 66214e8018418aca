/*
 * Base auth error carrying tokens and a time left, all defaulting to empty or zero.
 */
package com.melvorix.onexuser.domain.exceptions

import com.melvorix.onexcore.data.errors.UserAuthException

open class ExceptionWithToken(
    val refreshToken: String = "",
    val token: String = "",
    val timeLeft: Long = 0
) : UserAuthException()
