package com.melvorix.onexuser.domain.exceptions

import com.melvorix.onexcore.data.errors.UserAuthException

/**
 * The server rejected the refresh token, so the session cannot be renewed.
 */
class NotValidRefreshTokenException : UserAuthException()
