package com.melvorix.torsaria.features.moreless.services

import io.reactivex.Single
import gu.BaseResponse
import p5.BetRequest
import p5.CoefsRequest
import p5.MakeActionRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import yj.GameState

/**
 * MoreLess game endpoints. Each call sends the auth token in the Authorization header and gets
 * back the resulting game state.
 */
interface MoreLessApiService {

    @POST("x1GamesAuth/MoreLess/GetActiveGame")
    fun getCurrentGame(
        @Header("Authorization") token: String,
        @Body request: CoefsRequest
    ): Single<BaseResponse<GameState>>

    @POST("x1GamesAuth/MoreLess/MakeBetGame")
    fun createGame(
        @Header("Authorization") token: String,
        @Body request: BetRequest
    ): Single<BaseResponse<GameState>>

    @POST("x1GamesAuth/MoreLess/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body request: MakeActionRequest
    ): Single<BaseResponse<GameState>>

}
