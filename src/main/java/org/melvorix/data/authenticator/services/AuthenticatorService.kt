/*
 * Retrofit declarations for the authenticator backend: token check, approval list, confirm,
 * decline and confirm-by-code, registration and unregistration steps, and public keys. Most calls
 * put the caller's hostId in the Accept header, and calls with no useful body return Completable.
 * Nothing here enforces an order between the registration or unregistration steps. Paths start
 * with a slash, so Retrofit resolves them from the host root and ignores any path in the base URL.
 */
package org.melvorix.data.authenticator.services

import app.auth.registration.RegisterAuthenticatorRequest
import app.auth.registration.RegisterSendSmsRequest
import app.auth.registration.UnregisterVerifyRequest
import app.auth.registration.VerifyAuthenticatorRequest
import api.auth.CheckTokenRequest
import app.confirm.ConfirmByCodeRequest
import app.confirm.ConfirmOperationRequest
import app.response.EmptyResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthenticatorService {

    /**
     * Sends no Authorization header; the token travels inside the request body.
     */
    @POST("/Account/v1/Mb/CheckToken")
    fun checkToken(
        @Body checkTokenRequest: CheckTokenRequest
    ): Single<Any>

    /**
     * notificationId is substituted into the path segment as given; an empty id yields an empty
     * segment.
     */
    @POST("/authenticator/api/v1/approvals/{notificationId}/confirm")
    fun confirm(
        @Header("Authorization") token: String,
        @Path("notificationId") notificationId: String,
        @Body confirmOperationRequest: ConfirmOperationRequest,
        @Header("Accept") hostId: String
    ): Completable

    @POST("/authenticator/api/v1/approvals/{notificationId}/decline")
    fun decline(
        @Header("Authorization") token: String,
        @Path("notificationId") notificationId: String,
        @Header("Accept") hostId: String
    ): Completable

    /**
     * Unlike confirm and decline, this call carries no Authorization header, only the code request
     * and hostId.
     */
    @POST("/authenticator/api/v1/approvals/{notificationId}/confirmByCode")
    fun confirmByCode(
        @Path("notificationId") notificationId: String,
        @Body confirmByCodeRequest: ConfirmByCodeRequest,
        @Header("Accept") hostId: String
    ): Completable

    @POST("/authenticator/api/v1/registration/register")
    fun register(
        @Header("Authorization") token: String,
        @Body refgisterAuthenticatorRequest: RegisterAuthenticatorRequest,
        @Header("Accept") hostId: String
    ): Single<EmptyResponse<Any>>

    @POST("/authenticator/api/v1/registration/register-sendsms")
    fun registerSendSms(
        @Header("Authorization") token: String,
        @Body registerSendSmsRequest: RegisterSendSmsRequest,
        @Header("Accept") hostId: String
    ): Completable

    @POST("/authenticator/api/v1/registration/register-verify")
    fun registerVerify(
        @Header("Authorization") token: String,
        @Body verifyAuthenticatorRequest: VerifyAuthenticatorRequest,
        @Header("Accept") hostId: String
    ): Completable

    /**
     * Returns a wrapped response rather than a Completable, so callers can read the reply before
     * calling unregisterVerify.
     */
    @POST("/authenticator/api/v1/registration/unregister")
    fun unregister(
        @Header("Authorization") token: String,
        @Header("Accept") hostId: String
    ): Single<EmptyResponse<Any>>

    @POST("/authenticator/api/v1/registration/unregister-verify")
    fun unregisterVerify(
        @Header("Authorization") token: String,
        @Body unregisterVerifyRequest: UnregisterVerifyRequest,
        @Header("Accept") hostId: String
    ): Completable

    /**
     * Unauthenticated; the key is sent as an integer key query parameter.
     */
    @GET("/authenticator/api/v1/keys")
    fun getPublicKeys(
        @Query("key") publicKey: Int,
        @Header("Accept") hostId: String
    ): Single<EmptyResponse<Any>>

    /**
     * Lists approvals for the token's account, wrapped in EmptyResponse.
     */
    @GET("/authenticator/api/v1/approvals")
    fun getAllNotifications(
        @Header("Authorization") token: String,
        @Header("Accept") hostId: String
    ): Single<EmptyResponse<Any>>
}
