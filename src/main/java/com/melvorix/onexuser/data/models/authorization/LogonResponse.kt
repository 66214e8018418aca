/*
 * Turns a logon reply's error code into a domain exception and leaves every other code to
 * BaseResponse. The Value holds the tokens, their expiries, the user data and a question. The
 * two-factor and new-place branches read the token, question and user id from it before throwing,
 * so a reply missing those fields surfaces as BadDataResponseException.
 */
package com.melvorix.onexuser.data.models.authorization

import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexservice.data.models.BaseResponse
import com.melvorix.onexuser.data.network.services.TokenAuthService
import com.melvorix.onexuser.data.network.services.TokenAuthService.AuthErrorCode
import com.melvorix.onexuser.domain.exceptions.AuthFailedExceptions
import com.melvorix.onexuser.domain.exceptions.CaptchaException
import com.melvorix.onexuser.domain.exceptions.NeedTwoFactorException
import com.melvorix.onexuser.domain.exceptions.NewPlaceException
import com.melvorix.onexuser.domain.exceptions.TwoFactorException

class LogonResponse : BaseResponse<LogonResponse.Value, AuthErrorCode>() {

    /**
     * Every listed code ends in a throw; only codes outside the list reach the superclass, and its
     * result is returned.
     */
    override fun throwForErrorCode(): Value? {
        when (errorCode) {
            TokenAuthService.AuthErrorCode.AuthFailed -> throw AuthFailedExceptions()
            // Need2fa needs a token in the value. With one, NeedTwoFactorException carries it; a
            // null value or a null token gives BadDataResponseException.
            TokenAuthService.AuthErrorCode.Need2fa -> if (value?.token != null) value?.let {
                throw NeedTwoFactorException(it.token!!)
            } ?: run {
                throw BadDataResponseException()
            } else {
                throw BadDataResponseException()
            }
            TokenAuthService.AuthErrorCode.TwoFactorError -> throw TwoFactorException()
            TokenAuthService.AuthErrorCode.CaptchaError -> throw CaptchaException()
            TokenAuthService.AuthErrorCode.AuthNewPlaceResponsePhone,
            TokenAuthService.AuthErrorCode.AuthNewPlaceResponseSecretWord,
            TokenAuthService.AuthErrorCode.AuthNewPlaceResponseEmailSent,
            TokenAuthService.AuthErrorCode.AuthNewPlaceResponseSmsSent,
            TokenAuthService.AuthErrorCode.AuthNewPlaceResponseSurname -> {
                // The new-place codes need both a non-null error text and a value with a token; if
                // either is missing, BadDataResponseException is thrown.
                if (error == null) {
                    throw BadDataResponseException()
                }
                value?.let {
                    if (it.token != null) {
                        // The message joins error and question with a space, so error "Confirm
                        // phone" with a null question gives "Confirm phone " with a trailing
                        // space. A missing user id becomes an empty string, and the last argument
                        // is always true.
                        value?.let { value ->
                            throw NewPlaceException(
                                value.token!!,
                                "$error ${value.question ?: ""}",
                                value.userData?.userId.orEmpty(),
                                true
                            )
                        }
                        throw BadDataResponseException()
                    }
                    throw BadDataResponseException()
                }
                throw BadDataResponseException()
            }
            else -> return super.throwForErrorCode()

        }

    }

    /**
     * The setters are private, so these fields are filled only by Gson's reflection when the reply
     * is parsed. accessToken and expiresIn expose token and tokenExpiry under other names.
     */
    class Value {
        @SerializedName("Token")
        var token: String? = null
            private set

        @SerializedName("TokenExpiry")
        private var tokenExpiry: Long? = null

        @SerializedName("RefreshToken")
        var refreshToken: String? = null
            private set

        @SerializedName("RefreshExpiry")
        private var refreshExpiry: Long? = null

        @SerializedName("UserData")
        var userData: UserData? = null
            private set

        @SerializedName("Question")
        var question: String? = null
            private set

        /** The access token, under the name the logon interactors read. */
        val accessToken: String?
            get() = token

        /** The token's lifetime ("TokenExpiry"), in seconds as the logon interactors read it. */
        val expiresIn: Long?
            get() = tokenExpiry


        inner class UserData {
            @SerializedName("UserId")
            var userId: String? = null
                private set
        }
    }
}
