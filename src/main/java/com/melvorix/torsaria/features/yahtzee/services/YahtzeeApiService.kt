package com.melvorix.torsaria.features.yahtzee.services

import io.reactivex.Single
import request.BetRequest
import request.CoefsRequest
import response.ResultWrapper
import result.PlayResult
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import com.melvorix.onexcore.data.errors.ServerError

interface YahtzeeApiService {
    /**
     * getCoefs sends no Authorization header; only playGame below needs the caller's token.
     */
    @POST("/x1GamesAuth/PokerDice/GetCoefs")
    fun getCoefs(@Body request: CoefsRequest): Single<ResultWrapper<List<Float>, ServerError>>

    @POST("/x1GamesAuth/PokerDice/MakeBetGame")
    fun playGame(
        @Header("Authorization") token: String,
        @Body request: BetRequest
    ): Single<ResultWrapper<PlayResult, ServerError>>
}
