package org.melvorix.slots.account.security.service

import io.reactivex.Observable
import io.reactivex.Single
import js.ResultWrapper
import kt.ElmeVik
import kt.Promotion
import kt.ResetSessionRequest
import kt.SecretQuestion
import kt.SetSecretQuestionRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import z10.SecurityLevel
import zs.BaseRequest
import com.melvorix.onexcore.data.errors.ServerError

/**
 * Every call except getSecretQuestion sends the Authorization and AppGuid headers.
 */
interface SecurityService {
    /**
     * This is the only call here that returns a Single; the rest return Observable.
     */
    @GET("Account/v3/GetSecurityUser")
    fun getSecurityLevel(
        @Header("Authorization") token: String,
        @Header("AppGuid") appGuid: String,
        @Query("r.language") language: String
    ): Single<SecurityLevel>

    @GET("Account/v1/Mb/Question/Get")
    fun getSecretQuestion(
        @Query("r.language") language: String
    ): Observable<SecretQuestion>

    @POST("Account/v1/Mb/Question/Set")
    fun setSecretQuestion(
        @Header("Authorization") token: String, @Header("AppGuid") appGuid: String,
        @Body question: SetSecretQuestionRequest
    ): Observable<ResultWrapper<Boolean, ServerError>>

    /**
     * Unlike the other paths, this path starts with a slash.
     */
    @POST("/Account/v1/Mb/ResetSession")
    fun resetSession(
        @Header("Authorization") token: String, @Header("AppGuid") appGuid: String,
        @Body request: ResetSessionRequest
    ): Observable<ResultWrapper<Any, ServerError>>

    @POST("Account/v1/Mb/ResetAllSessions")
    fun resetAllSession(
        @Header("Authorization") token: String, @Header("AppGuid") appGuid: String,
        @Body request: BaseRequest
    ): Observable<ResultWrapper<Boolean, ServerError>>

    @GET("Account/v1/GetLatestActivityFull")
    fun getElmeVik(
        @Header("Authorization") token: String, @Header("AppGuid") appGuid: String
    ): Observable<ElmeVik>

    /**
     * The body defaults to a new BaseRequest(), so callers can pass only the two headers.
     */
    @POST("Account/v3/GetPromotion")
    fun getPromotion(
        @Header("Authorization") token: String, @Header("AppGuid") appGuid: String,
        @Body request: BaseRequest = BaseRequest()
    ): Observable<Promotion>

}
