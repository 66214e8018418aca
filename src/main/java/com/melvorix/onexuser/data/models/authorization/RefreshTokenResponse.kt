/*
 * Maps the error codes of a token refresh reply to domain exceptions. The EULA and session-warning
 * branches pass on the new refresh token and access token from the Value when both are present,
 * and treat a missing one as an invalid refresh token.
 */
package com.melvorix.onexuser.data.models.authorization

import com.google.gson.annotations.SerializedName
import com.melvorix.onexservice.data.models.BaseResponse
import com.melvorix.onexuser.data.network.services.TokenAuthService
import com.melvorix.onexuser.data.network.services.TokenAuthService.AuthErrorCode
import com.melvorix.onexuser.domain.exceptions.ConfirmRulesException
import com.melvorix.onexuser.domain.exceptions.NotAllowedLocationException
import com.melvorix.onexuser.domain.exceptions.NotValidRefreshTokenException
import com.melvorix.onexuser.domain.exceptions.SessionTimeIsEndException
import com.melvorix.onexuser.domain.exceptions.SessionWarningException

class RefreshTokenResponse : BaseResponse<RefreshTokenResponse.Value, AuthErrorCode>() {

    /**
     * Each matched code throws; codes not matched here fall to the superclass, and its result is
     * returned.
     */
    override fun throwForErrorCode(): Value? {
        when (errorCode) {
            TokenAuthService.AuthErrorCode.NotValidRefreshToken -> throw NotValidRefreshTokenException()
            TokenAuthService.AuthErrorCode.NotAllowedLocation -> throw NotAllowedLocationException()
            TokenAuthService.AuthErrorCode.NeedToConfirmEula -> {
                // If either token is null or empty, NotValidRefreshTokenException is thrown.
                // Otherwise ConfirmRulesException gets the refresh token first and the token
                // second.
                throw if (isTokenMissing(value)) {
                    NotValidRefreshTokenException()
                } else {
                    ConfirmRulesException((value?.refreshToken ?: ""), value?.token ?: "")
                }
            }
            TokenAuthService.AuthErrorCode.SessionWarning -> {
                throw if (isTokenMissing(value)) {
                    NotValidRefreshTokenException()
                } else {
                    SessionWarningException((value?.refreshToken ?: ""), value?.token ?: "")
                }
            }
            TokenAuthService.AuthErrorCode.SessionTimeIsEnd -> {
                // Only an empty error string maps to NotValidRefreshTokenException. A null error
                // gives SessionTimeIsEndException with an empty message, because null?.isEmpty()
                // == true is false.
                throw if (error?.isEmpty() == true) NotValidRefreshTokenException() else SessionTimeIsEndException(error
                        ?: "")
            }
            else -> return super.throwForErrorCode()
        }
    }

    /**
     * Also true when value itself is null, because both safe calls then yield null.
     */
    private fun isTokenMissing(value: Value?): Boolean {
        return value?.refreshToken.isNullOrEmpty() || value?.token.isNullOrEmpty()
    }

    class Value {
        @SerializedName("RefreshToken")
        var refreshToken: String? = null
            private set

        @SerializedName("Token")
        var token: String? = null
            private set

        /** Lifetime of the new token in seconds. */
        @SerializedName("TokenExpiry")
        var tokenExpiry: Long = 0
            private set
    }

}
