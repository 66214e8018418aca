/*
 * Declares two POST calls to the same by-account MinMax endpoint, each sending the caller's
 * Authorization header and a request body and returning the limits response wrapped with a server
 * error type.
 */
package org.melvorix.core.data.factors

import com.melvorix.onexcore.data.errors.ServerError
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import app.response.BaseResponse
import io.reactivex.Single
import com.melvorix.torsaria.features.common.models.factors.FactorsResponse as BetLimitsResponse
import com.melvorix.torsaria.features.common.models.factors.FactorsRequest as GameRequest

interface LimitsApi {
    @POST("XGamesFeedAuth/MinMax/ByAccount")
    fun getLimitsSingle(
        @Header("Authorization") token: String,
        @Body request: GameRequest
    ): Single<BaseResponse<BetLimitsResponse, ServerError>>

    /**
     * The same request as getLimitsSingle, but coroutine callers get the wrapped response directly
     * instead of subscribing to a Single.
     */
    @POST("XGamesFeedAuth/MinMax/ByAccount")
    suspend fun getLimits(
        @Header("Authorization") token: String,
        @Body request: GameRequest
    ): BaseResponse<BetLimitsResponse, ServerError>
}
