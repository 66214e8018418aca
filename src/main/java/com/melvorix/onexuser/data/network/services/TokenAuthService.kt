/*
 * Declares the user authentication calls: token refresh, logon with one of four request bodies,
 * captcha loading, second-factor answers, switching to SMS and fetching an applicant token. Most
 * carry an X-TMSessionId header and a v query value supplied by the caller, and logon and
 * checkAnswer return the same result type. Every path starts with a slash, so each resolves from
 * the host root. The nested AuthErrorCode enum lists the codes Gson can map to constants.
 */
package com.melvorix.onexuser.data.network.services

import captcha2.ActivationRequest
import com.melvorix.onexuser.data.models.captcha.NewCaptchaPowResponse
import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.errors.IErrorCode as ErrorInfo
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single
import com.melvorix.onexuser.data.models.authorization.LogonSocialCaptchaRequest as LogonAuthenticatorRequest
import com.melvorix.onexuser.data.models.authorization.LogonCaptchaRequest
import com.melvorix.onexuser.data.models.authorization.LogonRequest
import com.melvorix.onexuser.data.models.authorization.LogonSocialRequest as LogonSmsRequest
import com.melvorix.onexuser.data.models.authorization.RefreshTokenRequest
import com.melvorix.onexuser.data.models.authorization.RefreshTokenResponse as RefreshTokenResult
import com.melvorix.onexuser.data.models.authorization.CheckAnswerRequest as SecretAnswerRequest
import com.melvorix.onexuser.data.models.authorization.LogonResponse as SecretAnswerResult
import logon.SwitchToSmsRequest

interface TokenAuthService {

    /**
     * Sends only the session header and the RefreshTokenRequest body, with no v query value.
     */
    @POST("/UserAuth/RefreshToken")
    fun refreshToken(
        @Header("X-TMSessionId") tmSessionId: String,
        @Body request: RefreshTokenRequest
    ): Single<RefreshTokenResult>

    /**
     * The four logon overloads share the path and headers; Kotlin picks one at compile time by the
     * static type of the body. LogonSmsRequest and LogonAuthenticatorRequest are import aliases of
     * LogonSocialRequest and LogonSocialCaptchaRequest, so search for those names when changing a
     * body.
     */
    @POST("/UserAuth/Auth")
    fun logon(
        @Header("X-TMSessionId") tmSessionId: String,
        @Query("v") api: String,
        @Body request: LogonSmsRequest
    ): Single<SecretAnswerResult>

    @POST("/UserAuth/Auth")
    fun logon(
        @Header("X-TMSessionId") tmSessionId: String,
        @Query("v") api: String,
        @Body request: LogonRequest
    ): Single<SecretAnswerResult>

    @POST("/UserAuth/Auth")
    fun logon(
        @Header("X-TMSessionId") tmSessionId: String,
        @Query("v") api: String,
        @Body request: LogonCaptchaRequest
    ): Single<SecretAnswerResult>

    @POST("/UserAuth/Auth")
    fun logon(
            @Header("X-TMSessionId") tmSessionId: String,
            @Query("v") api: String,
            @Body request: LogonAuthenticatorRequest
    ): Single<SecretAnswerResult>

    /**
     * Needs no session header; it sends only the ActivationRequest body and the v value.
     */
    @POST("/UserAuth/GetCaptcha")
    fun loadCaptcha(
        @Query("v") api: String,
        @Body request: ActivationRequest
    ): Single<NewCaptchaPowResponse>

    @POST("/UserAuth/Check2fa")
    fun checkAnswer(
        @Header("X-TMSessionId") tmSessionId: String,
        @Query("v") api: String,
        @Body request: SecretAnswerRequest
    ): Single<SecretAnswerResult>

    /**
     * Sends no session header and does not bind the reply to a model.
     */
    @POST("/UserAuth/SwitchToSms")
    fun switchToSms(
        @Query("v") api: String,
        @Body request: SwitchToSmsRequest
    ): Single<Any>

    /**
     * Uses a different path prefix from the other calls, and sends only the bearer token header
     * with no body parameter.
     */
    @POST("/sumandsub/Applicant/Auth")
    fun getApplicantSumSubToken(@Header("Authorization") bearerToken: String): Single<Any>

    /**
     * Implements ErrorInfo, the import alias of IErrorCode. Gson matches each constant by its
     * SerializedName string, not by its name, so renaming a constant leaves the wire value
     * unchanged. JsonReader passes a JSON number on as its string form, so a 0 maps to OK, and a
     * code missing from this list deserializes to null.
     */
    enum class AuthErrorCode : ErrorInfo {

        @SerializedName("-500")
        ServiceError,
        @SerializedName("0")
        OK,
        @SerializedName("3")
        NotValidRefreshToken,
        @SerializedName("157212")
        NeedToConfirmEula,
        @SerializedName("136")
        IncorrectLoginOrPassword,
        @SerializedName("160")
        AuthFailed,
        @SerializedName("100849")
        IncorrectCode,
        @SerializedName("102216")
        AuthSmsSent,
        @SerializedName("102436")
        AuthNewPlaceResponse,
        @SerializedName("102550")
        IncorrectSecretWord,
        @SerializedName("103596")
        TwoFactorError,
        @SerializedName("103983")
        IncorrectPhone,
        @SerializedName("156996")
        Need2fa,
        @SerializedName("156997")
        CaptchaError,
        @SerializedName("157131")
        FrequentCalls,
        @SerializedName("157177")
        AuthNewPlaceResponsePhone,
        @SerializedName("157178")
        AuthNewPlaceResponseSecretWord,
        @SerializedName("157355")
        AuthNewPlaceResponseSurname,
        @SerializedName("157356")
        IncorrectSurname,
        @SerializedName("157364")
        AuthNewPlaceNeedChoice,
        @SerializedName("157366")
        ErrorSendMessage,
        @SerializedName("157539")
        AuthNewPlaceResponseEmailSent,
        @SerializedName("157540")
        AuthNewPlaceResponseSmsSent,
        @SerializedName("157651")
        SessionWarning,
        @SerializedName("157652")
        SessionTimeIsEnd,
        @SerializedName("157662")
        NotAllowedLocation,
        @SerializedName("159259")
        AuthNewPlaceAuthenticatorSent
    }
}
