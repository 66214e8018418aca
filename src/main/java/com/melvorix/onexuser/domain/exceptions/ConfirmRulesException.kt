/*
 * Auth error that carries a refresh token and a token.
 */
package com.melvorix.onexuser.domain.exceptions

class ConfirmRulesException(
    refreshToken: String, token: String
) : ExceptionWithToken(refreshToken, token)
