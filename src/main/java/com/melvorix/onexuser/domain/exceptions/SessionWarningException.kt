/*
 * Auth error carrying tokens, with timeLeft left at zero.
 */
package com.melvorix.onexuser.domain.exceptions

class SessionWarningException(
    refreshToken: String, token: String
) : ExceptionWithToken(refreshToken, token)
