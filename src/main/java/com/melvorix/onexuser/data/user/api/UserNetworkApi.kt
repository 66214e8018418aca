/*
 * Declares Retrofit endpoints for per-user account calls, each returning one RxJava Single result.
 * All but the marketing-name lookup send the token in the Authorization header. Several calls
 * declare their result as Any, so callers must cast or ignore the body.
 */
package com.melvorix.onexuser.data.user.api

import com.melvorix.onexcore.data.errors.ServerError
import io.reactivex.Single
import response.message.MessageResponse
import com.melvorix.onexuser.data.models.base.BaseServiceRequest
import app.response.BaseResponse
import app.response.EmptyResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import social2.AddSocialRequest
import social2.GetSocialsResponse

interface UserNetworkApi {

    /**
     * The model name is nullable, and the caller supplies the Accept header value.
     */
    @GET("RestCoreService/v1/Mb/GetMobileMarketingName")
    fun getDeviceMarketingName(
        @Query("modelName") devName: String?,
        @Header("Accept") acceptEncoding: String
    ): Single<EmptyResponse<Any>>

    /**
     * POSTs a base service request body together with the token.
     */
    @POST("MobileSecureX/MobileGetNotCalcBetV2")
    fun getNonCalcBet(
        @Header("Authorization") token: String,
        @Body request: BaseServiceRequest
    ): Single<Any>

    /**
     * Returns an untyped body.
     */
    @GET("Account/v1/Mb/GetUserSecurityData")
    fun getSecurityData(
        @Header("Authorization") token: String
    ): Single<Any>

    /**
     * Returns an untyped body.
     */
    @GET("Account/v1/GetLatestSession")
    fun loadLatestSession(
        @Header("Authorization") token: String
    ): Single<Any>

    /**
     * The token is nullable here, unlike most calls above.
     */
    @GET("Account/v1/Mb/GetSocials")
    fun getSocial(
        @Header("Authorization") xAuth: String?
    ): Single<BaseResponse<List<GetSocialsResponse>, ServerError>>

    /**
     * The result wraps a message or a ServerError.
     */
    @POST("Account/v1/Mb/AddSocial")
    fun addSocial(
        @retrofit2.http.Header("Authorization") xAuth: String?,
        @Body data: AddSocialRequest
    ): Single<BaseResponse<MessageResponse, ServerError>>
}
