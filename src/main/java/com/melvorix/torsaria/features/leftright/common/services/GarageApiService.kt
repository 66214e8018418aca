/*
 * Declares four Retrofit POST calls to the Garage game endpoints, each taking an Authorization
 * header and a JSON body and returning an RxJava Single of GameStateResponse inside the
 * GamesBaseResponse envelope, imported under the alias ResponseExtractor. Only createGame takes a
 * BonusBetRequest. The other three calls all take a ChoiceStepRequest, so one request type serves
 * reading the active game, sending a move and collecting the win.
 */
package com.melvorix.torsaria.features.leftright.common.services

import games.BonusBetRequest
import games.ChoiceStepRequest
import app.games.model2.GameStateResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import io.reactivex.Single
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

interface GarageApiService {

    @POST("x1GamesAuth/Garage/MakeBetGame")
    fun createGame(
        @Header("Authorization") authorization: String,
        @Body request: BonusBetRequest
    ): Single<ResponseExtractor<GameStateResponse>>

    @POST("x1GamesAuth/Garage/GetActiveGame")
    fun getCurrentGame(
        @Header("Authorization") authorization: String,
        @Body request: ChoiceStepRequest
    ): Single<ResponseExtractor<GameStateResponse>>

    @POST("x1GamesAuth/Garage/MakeAction")
    fun makeAction(
        @Header("Authorization") authorization: String,
        @Body request: ChoiceStepRequest
    ): Single<ResponseExtractor<GameStateResponse>>

    /**
     * takeMoney is bound to the GetCurrentWinGame path, so callers look it up under that name
     * rather than anything mentioning money.
     */
    @POST("x1GamesAuth/Garage/GetCurrentWinGame")
    fun takeMoney(
        @Header("Authorization") authorization: String,
        @Body request: ChoiceStepRequest
    ): Single<ResponseExtractor<GameStateResponse>>
}
