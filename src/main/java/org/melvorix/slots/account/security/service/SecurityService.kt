/*
 * Declares the Retrofit endpoints for account security and promotion data, each returning an
 * RxJava Single or Observable. Callers pass the Authorization and AppGuid headers as plain
 * strings; Retrofit adds nothing of its own. Request bodies are turned into JSON or another format
 * by whatever converter the Retrofit instance was built with. The interface keeps no state, and
 * its calls don't depend on each other's order.
 */
package org.melvorix.slots.account.security.service

import io.reactivex.Observable
import io.reactivex.Single
import app.response.BaseResponse as ResultWrapper
import app.security2.SecurityInfoModel
import com.melvorix.onexuser.data.models.base.BaseEmptyRequest
import com.melvorix.onexuser.data.models.profile.security.PromotionResponse
import security.ElmeVikResponse
import security.OtherQuestionRequest
import security.QuestionListResponse
import security.SessionIdRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import com.melvorix.onexcore.data.errors.ServerError

interface SecurityService {
    /**
     * Only this call returns a Single, so it emits one SecurityInfoModel or fails. The language
     * goes in the query parameter r.language.
     */
    @GET("Account/v3/GetSecurityUser")
    fun getSecurityLevel(
        @Header("Authorization") token: String,
        @Header("AppGuid") appGuid: String,
        @Query("r.language") language: String
    ): Single<SecurityInfoModel>

    /**
     * Sends only the language query, with no Authorization or AppGuid header.
     */
    @GET("Account/v1/Mb/Question/Get")
    fun getSecretQuestion(
        @Query("r.language") language: String
    ): Observable<QuestionListResponse>

    @POST("Account/v1/Mb/Question/Set")
    fun setSecretQuestion(
        @Header("Authorization") token: String, @Header("AppGuid") appGuid: String,
        @Body question: OtherQuestionRequest
    ): Observable<ResultWrapper<Boolean, ServerError>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to any path in the base URL.
     */
    @POST("/Account/v1/Mb/ResetSession")
    fun resetSession(
        @Header("Authorization") token: String, @Header("AppGuid") appGuid: String,
        @Body request: SessionIdRequest
    ): Observable<ResultWrapper<Any, ServerError>>

    /**
     * Takes an explicit BaseEmptyRequest body, unlike getPromotion, which supplies one by default.
     */
    @POST("Account/v1/Mb/ResetAllSessions")
    fun resetAllSession(
        @Header("Authorization") token: String, @Header("AppGuid") appGuid: String,
        @Body request: BaseEmptyRequest
    ): Observable<ResultWrapper<Boolean, ServerError>>

    /**
     * Sends only the two headers and no body or query.
     */
    @GET("Account/v1/GetLatestActivityFull")
    fun getElmeVik(
        @Header("Authorization") token: String, @Header("AppGuid") appGuid: String
    ): Observable<ElmeVikResponse>

    /**
     * The body defaults to a new BaseEmptyRequest(), so callers can pass only the two headers.
     */
    @POST("Account/v3/GetPromotion")
    fun getPromotion(
        @Header("Authorization") token: String, @Header("AppGuid") appGuid: String,
        @Body request: BaseEmptyRequest = BaseEmptyRequest()
    ): Observable<PromotionResponse>

}
