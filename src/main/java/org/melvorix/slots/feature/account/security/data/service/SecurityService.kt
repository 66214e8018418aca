/*
 * Declares the account-security HTTP endpoints as a Retrofit interface, with one method per
 * request. Six of the seven calls send a token in the Authorization header together with an
 * AppGuid header. Results arrive as RxJava Observable streams, except for the security-level
 * lookup, which returns a Single.
 */
package org.melvorix.slots.feature.account.security.data.service

import com.melvorix.onexcore.data.errors.ServerError
import io.reactivex.Observable
import io.reactivex.Single
import com.melvorix.onexuser.data.models.base.BaseEmptyRequest
import app.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import security.ElmeVikResponse
import security.OtherQuestionRequest
import security.QuestionListResponse
import security.ServerMessageResponse
import security.SessionIdRequest
import app.security2.SecurityInfoModel

interface SecurityService {

    /**
     * The leading slash makes Retrofit resolve this path against the host root. The other paths
     * have no leading slash, so Retrofit appends them to the base URL's path.
     */
    @POST("/Account/v1/Mb/ResetSession")
    fun resetSession(
        @Header("Authorization") token: String,
        @Header("AppGuid") appGuid: String,
        @Body request: SessionIdRequest
    ): Observable<BaseResponse<Any, ServerError>>

    @POST("Account/v1/Mb/Question/Set")
    fun setSecretQuestion(
        @Header("Authorization") token: String,
        @Header("AppGuid") appGuid: String,
        @Body request: OtherQuestionRequest
    ): Observable<BaseResponse<Boolean, ServerError>>

    /**
     * This is the only call without Authorization or AppGuid headers; it takes just the language,
     * sent as the "r.language" query parameter.
     */
    @GET("Account/v1/Mb/Question/Get")
    fun getSecretQuestion(
        @Query("r.language") lang: String
    ): Observable<QuestionListResponse>

    @GET("Account/v1/GetLatestActivityFull")
    fun getElmeVik(
        @Header("Authorization") token: String,
        @Header("AppGuid") appGuid: String
    ): Observable<ElmeVikResponse>

    /**
     * Callers may omit the body; an empty BaseEmptyRequest is then sent.
     */
    @POST("Account/v3/GetPromotion")
    fun getPromotion(
        @Header("Authorization") token: String,
        @Header("AppGuid") appGuid: String,
        @Body body: BaseEmptyRequest = BaseEmptyRequest()
    ): Observable<ServerMessageResponse>

    /**
     * As a Single, this emits exactly one SecurityInfoModel or an error, rather than a stream.
     */
    @GET("Account/v3/GetSecurityUser")
    fun getSecurityLevel(
        @Header("Authorization") token: String,
        @Header("AppGuid") appGuid: String,
        @Query("r.language") lang: String
    ): Single<SecurityInfoModel>

    @POST("Account/v1/Mb/ResetAllSessions")
    fun resetAllSession(
        @Header("Authorization") token: String,
        @Header("AppGuid") appGuid: String,
        @Body body: BaseEmptyRequest
    ): Observable<BaseResponse<Boolean, ServerError>>
}
