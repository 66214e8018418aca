/*
 * Declares the Retrofit endpoints for the IDoNotBelieve game: placing a bet, sending a player
 * action and fetching an unfinished game. Each one is a POST that sends the token in the
 * Authorization header along with a request body, and returns a Single wrapping the same response
 * type.
 */
package com.melvorix.torsaria.new_arch.i_do_not_believe.data

import api.ApiResponse
import io.reactivex.Single
import models.IDoNotBelieveResponse
import requests.BetRequest
import requests.CoefsRequest
import requests.MakeActionRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LordaVexApiService {
    @POST("x1GamesAuth/IDoNotBelieve/MakeBetGame")
    fun makeDalvoVex(
        @Header("Authorization") token: String,
        @Body request: BetRequest
    ): Single<ApiResponse<IDoNotBelieveResponse>>

    @POST("x1GamesAuth/IDoNotBelieve/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body request: MakeActionRequest
    ): Single<ApiResponse<IDoNotBelieveResponse>>

    /**
     * The endpoint path is GetCurrentWinGame, and the body is a CoefsRequest rather than a
     * BetRequest.
     */
    @POST("x1GamesAuth/IDoNotBelieve/GetCurrentWinGame")
    fun getNoFinishGame(
        @Header("Authorization") token: String,
        @Body request: CoefsRequest
    ): Single<ApiResponse<IDoNotBelieveResponse>>
}
