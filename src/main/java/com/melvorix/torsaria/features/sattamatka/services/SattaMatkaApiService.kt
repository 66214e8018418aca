package com.melvorix.torsaria.features.sattamatka.services

import app.response.BaseResponse
import com.melvorix.onexcore.data.errors.ServerError
import games.BaseLangRequest
import request.PlayGameRequest
import app.games.combination.CombinationGameResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import roulette.bet.ui.Single

interface SattaMatkaApiService {

    @POST("/x1GamesAuth/SattaMatka/GetCoef")
    fun getCoefs(@Body body: BaseLangRequest): Single<BaseResponse<List<Double>, ServerError>>

    /**
     * Unlike getCoefs, placing a bet sends the caller's token in the Authorization header
     * alongside the request body.
     */
    @POST("/x1GamesAuth/SattaMatka/MakeBetGame")
    fun playGame(@Header("Authorization") token: String, @Body body: PlayGameRequest): Single<BaseResponse<CombinationGameResponse, ServerError>>
}
