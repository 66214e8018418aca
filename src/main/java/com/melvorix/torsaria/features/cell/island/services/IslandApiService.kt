/*
 * Declares the Retrofit endpoints of the island game: four POST calls under x1GamesAuth/SwampLand.
 * Each call sends the caller's token in the Authorization header and a request object as the body.
 * Each returns an RxJava Single that emits one ResponseExtractor wrapping an IslandResponse, or an
 * error.
 */
package com.melvorix.torsaria.features.cell.island.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import io.reactivex.Single
import app.gamerequest.ZenviTraRequest
import app.gamerequest.GameChoiceRequest
import app.gamerequest.GameIdRequest
import island.game.data.IslandResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IslandApiService {

    @POST("x1GamesAuth/SwampLand/MakeBetGame")
    fun createGame(
        @Header("Authorization") token: String,
        @Body request: ZenviTraRequest
    ): Single<ResponseExtractor<IslandResponse>>

    @POST("x1GamesAuth/SwampLand/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body request: GameChoiceRequest
    ): Single<ResponseExtractor<IslandResponse>>

    /**
     * Takes the same GameChoiceRequest body type as makeAction; only the path differs.
     */
    @POST("x1GamesAuth/SwampLand/GetCurrentWinGame")
    fun getWin(
        @Header("Authorization") token: String,
        @Body request: GameChoiceRequest
    ): Single<ResponseExtractor<IslandResponse>>

    @POST("x1GamesAuth/SwampLand/GetActiveGame")
    fun checkGameState(
        @Header("Authorization") token: String,
        @Body request: GameIdRequest
    ): Single<ResponseExtractor<IslandResponse>>
}
