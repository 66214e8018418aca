/*
 * Retrofit API for registration: fetching form fields, submitting a universal or social
 * registration and checking a password. Each call appears twice, once with this module's models
 * and once with the types named in the comment below, and Kotlin picks the overload by the body
 * type passed.
 */
package com.melvorix.onexregistration.services

import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexregistration.models.fields.RegistrationFieldsResponse
import com.melvorix.onexregistration.models.registration.common.RegistrationRequest
import com.melvorix.onexregistration.models.registration.common.RegistrationResponse
import com.melvorix.onexregistration.models.registration.social.SocialRegistrationRequest
import com.melvorix.onexservice.data.models.BaseResponse
import io.reactivex.Observable
import io.reactivex.Single
import com.melvorix.onexregistration.models.password.CheckPasswordRequest
import com.melvorix.onexregistration.models.password.CheckPasswordResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import com.melvorix.onexregistration.models.registration.universal.UniversalRegistrationRequest
import activation.DataResponse
import activation.ServerResponse
import app.registration4.RegistrationFormsSource
import universalrequest.RegistrationUniversalRequest

interface RegistrationService {
    /**
     * Returns RegistrationFieldsResponse directly, not wrapped in BaseResponse as
     * registrationForms is.
     */
    @GET("Account/v1/Mb/Register/GetRegistrationFields")
    fun registrationFields(
        @Query("Partner") partner: Int,
        @Query("Group") group: Int,
        @Query("Language") language: String,
        @Query("Whence") whence: Int,
        @Query("fcountry") fcountry: Int,
    ): Single<RegistrationFieldsResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL, while the fields and password paths resolve relative to it.
     */
    @POST("/Account/v1.1/Mb/Register/Registration")
    fun registerUniversal(
        @Header("Advertising-ID") advertisingId: String,
        @Header("X-TMSessionId") sessionId: String,
        @Body data: RegistrationRequest<UniversalRegistrationRequest>,
    ): Single<BaseResponse<RegistrationResponse, ServerError>>

    /**
     * Same endpoint and headers as registerUniversal, so only the body type wrapped in
     * RegistrationRequest tells the two apart.
     */
    @POST("/Account/v1.1/Mb/Register/Registration")
    fun registerSocial(
        @Header("Advertising-ID") advertisingId: String,
        @Header("X-TMSessionId") sessionId: String,
        @Body data: RegistrationRequest<SocialRegistrationRequest>,
    ): Single<BaseResponse<RegistrationResponse, ServerError>>

    /**
     * Emits through an Observable rather than a Single, and the reply is not wrapped in
     * BaseResponse.
     */
    @POST("Account/v1/CheckPassword")
    fun checkPassword(@Body data: RegistrationRequest<CheckPasswordRequest>): Observable<CheckPasswordResponse>

    /**
     * The same calls in the forms of app.inject.session.RegistrationRepository: bodies in
     * activation.DataResponse, replies in activation.ServerResponse and the app.registration4
     * forms. The fields call has registrationFields' JVM signature, so it stands under its own
     * name; that repository reaches it under registrationFields through an extension.
     */
    @GET("Account/v1/Mb/Register/GetRegistrationFields")
    fun registrationForms(
        @Query("Partner") partner: Int,
        @Query("Group") group: Int,
        @Query("Language") language: String,
        @Query("Whence") whence: Int,
        @Query("fcountry") fcountry: Int,
    ): Single<BaseResponse<RegistrationFormsSource.RegistrationFormsResponse, ServerError>>

    /**
     * Passing a DataResponse body selects this overload, and the reply comes back as a
     * ServerResponse inside BaseResponse.
     */
    @POST("/Account/v1.1/Mb/Register/Registration")
    fun registerUniversal(
        @Header("Advertising-ID") advertisingId: String,
        @Header("X-TMSessionId") sessionId: String,
        @Body request: DataResponse<RegistrationUniversalRequest>,
    ): Single<BaseResponse<ServerResponse, ServerError>>

    /**
     * Fully qualified because a different RegistrationRequest is imported above.
     */
    @POST("/Account/v1.1/Mb/Register/Registration")
    fun registerSocial(
        @Header("Advertising-ID") advertisingId: String,
        @Header("X-TMSessionId") sessionId: String,
        @Body request: DataResponse<app.registration.request.RegistrationRequest>,
    ): Single<BaseResponse<ServerResponse, ServerError>>

    /**
     * Shares CheckPasswordRequest and CheckPasswordResponse with the earlier checkPassword; only
     * the body wrapper differs.
     */
    @POST("Account/v1/CheckPassword")
    fun checkPassword(@Body data: DataResponse<CheckPasswordRequest>): Observable<CheckPasswordResponse>
}
