/*
 * Declares the Retrofit endpoint that POSTs a game request with an Authorization header and emits
 * the bet limits, wrapped in BaseResponse with ServerError, through an RxJava Single.
 */
package com.melvorix.torsaria.features.common.services

import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.torsaria.features.common.models.factors.FactorsResponse as BetLimitsResponse
import com.melvorix.torsaria.features.common.models.factors.FactorsRequest as GameRequest
import io.reactivex.Single
import app.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface FactorsApiService {
    @POST("XGamesFeedAuth/MinMax/ByAccount")
    fun getLimits(@Header("Authorization") bearer: String,
                  @Body request: GameRequest
    ): Single<BaseResponse<BetLimitsResponse, ServerError>>
}
