/*
 * Declares three Retrofit calls on the limit endpoints. Each takes the token and an Accept header
 * value supplied by the caller as v3, and returns an EmptyResponse.
 */
package org.melvorix.data.finsecurity.services

import limits.model.GameLimitsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import io.reactivex.Single
import app.response.EmptyResponse

interface FinSecurityService {
    /**
     * The limits go out as a GameLimitsResponse body. The Accept value is passed through
     * unchanged, so its format is entirely the caller's choice.
     */
    @POST("Limit/v1/SetLimit")
    fun setLimits(
        @Header("Authorization") token: String,
        @Body body: GameLimitsResponse,
        @Header("Accept") v3: String,
    ): Single<EmptyResponse<Any>>

    @GET("Limit/v1/GetLimit")
    fun getLimits(
        @Header("Authorization") token: String,
        @Header("Accept") v3: String,
    ): Single<EmptyResponse<List<Any?>>>

    @POST("Limit/v1/BlockUser")
    fun blockUser(
        @Header("Authorization") token: String,
        @Header("Accept") v3: String,
    ): Single<EmptyResponse<Any>>
}
