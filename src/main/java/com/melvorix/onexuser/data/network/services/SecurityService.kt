/*
 * Declares the account security calls: reading recent activity, ending one or all sessions,
 * fetching a promotion message, reading and setting secret questions, and reading the security
 * level. Every call except getSecretQuestion sends both the Authorization token and the AppGuid
 * header.
 */
package com.melvorix.onexuser.data.network.services

import com.melvorix.onexcore.data.errors.ServerError
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single
import app.response.BaseResponse
import com.melvorix.onexuser.data.models.base.BaseEmptyRequest
import security.ElmeVikResponse
import security.ExceptAuthenticatorRequest
import security.OtherQuestionRequest
import security.QuestionListResponse
import security.ServerMessageResponse
import security.SessionIdRequest

interface SecurityService {

    @GET("Account/v1/GetLatestActivityFull")
    fun getElmeVik(
            @Header("Authorization") accessToken: String,
            @Header("AppGuid") appGuid: String
    ): Single<ElmeVikResponse>

    /**
     * Unlike the other paths here, this one starts with a slash, so Retrofit resolves it from the
     * host root rather than under the base URL's path.
     */
    @POST("/Account/v1/Mb/ResetSession")
    fun resetSession(
            @Header("Authorization") accessToken: String,
            @Header("AppGuid") appGuid: String,
            @Body sessionIdRequest: SessionIdRequest
    ): Single<BaseResponse<Any, ServerError>>

    @POST("Account/v1/Mb/ResetAllSessions")
    fun resetAllSession(
            @Header("Authorization") accessToken: String,
            @Header("AppGuid") appGuid: String,
            @Body exceptAuthenticatorRequestModel: ExceptAuthenticatorRequest
    ): Single<BaseResponse<Boolean, ServerError>>

    @POST("Account/v1/GetPromotion")
    fun getPromotion(
            @Header("Authorization") accessToken: String,
            @Header("AppGuid") appGuid: String,
            @Body promotionRequest: BaseEmptyRequest
    ): Single<ServerMessageResponse>

    /**
     * The query key "r.language" is sent as written, dot included. No token or AppGuid header goes
     * with this call.
     */
    @GET("Account/v1/Mb/Question/Get")
    fun getSecretQuestion(@Query("r.language") language: String): Single<QuestionListResponse>

    @POST("Account/v1/Mb/Question/Set")
    fun setSecretQuestion(
            @Header("Authorization") accessToken: String,
            @Header("AppGuid") appGuid: String,
            @Body otherQuestionRequest: OtherQuestionRequest
    ): Single<BaseResponse<Boolean, ServerError>>

    /**
     * The reply is not bound to a model, and the path is v2 while the others in this interface are
     * v1.
     */
    @GET("Account/v2/GetSecurityUser")
    fun getSecurityLevel(
            @Header("Authorization") accessToken: String,
            @Header("AppGuid") appGuid: String,
            @Query("r.language") lang: String
    ): Single<Any>
}
