/*
 * Retrofit interface for the Keno game; each call returns an RxJava Single wrapping a BaseResponse
 * whose error type is ServerError.
 */
package com.melvorix.torsaria.features.keno.services

import com.melvorix.onexcore.data.errors.ServerError
import games.BaseLangRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import bet.params.BonusBetParams
import app.response.BaseResponse
import app.result.GameResultResponse
import io.reactivex.Single

interface KenoApiService {

    @POST("/x1GamesAuth/Keno/MakeBetGame")
    fun playGame(
        @Header("Authorization") token: String,
        @Body params: BonusBetParams
    ): Single<BaseResponse<GameResultResponse, ServerError>>

    /**
     * Unlike playGame this call sends no Authorization header, and the coefficient table comes
     * back as nested lists of doubles.
     */
    @POST("/x1GamesAuth/Keno/GetCoef")
    fun getCoefs(
        @Body params: BaseLangRequest
    ): Single<BaseResponse<List<List<Double>>, ServerError>>

}
