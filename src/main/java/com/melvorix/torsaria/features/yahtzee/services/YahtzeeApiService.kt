package com.melvorix.torsaria.features.yahtzee.services

import com.melvorix.onexcore.data.errors.ErrorInfo
import ev.v_2
import request.BetRequest
import request.CoefsRequest
import response.ResultWrapper
import result.PlayResult
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface YahtzeeApiService {
    /**
     * getCoefs sends no Authorization header; only playGame below needs the caller's token.
     */
    @POST("/x1GamesAuth/PokerDice/GetCoefs")
    fun getCoefs(@Body request: CoefsRequest): v_2<ResultWrapper<List<Float>, ErrorInfo>>

    @POST("/x1GamesAuth/PokerDice/MakeBetGame")
    fun playGame(
        @Header("Authorization") token: String,
        @Body request: BetRequest
    ): v_2<ResultWrapper<PlayResult, ErrorInfo>>
}
