/*
 * Declares Retrofit POST endpoints for a bonus game. Each one sends the token as the Authorization
 * header and a request as the body, and emits one wrapped GetBonusResponse as an RxJava Single. A
 * bet request starts a game, and step requests either fetch the active game or submit an action.
 */
package com.melvorix.torsaria.features.getbonus.services

import app.bonus6.GetBonusResponse
import games.BonusBetRequest
import games.ChoiceStepRequest
import io.reactivex.Single
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface GetTelvaLioService {
    @POST("/x1GamesAuth/GetBonus/MakeBetGame")
    fun createGame(
        @Header("Authorization") token: String,
        @Body request: BonusBetRequest
    ): Single<ResponseExtractor<GetBonusResponse>>

    @POST("/x1GamesAuth/GetBonus/GetActiveGame")
    fun getActiveGame(
        @Header("Authorization") token: String,
        @Body request: ChoiceStepRequest
    ): Single<ResponseExtractor<GetBonusResponse>>

    @POST("/x1GamesAuth/GetBonus/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body request: ChoiceStepRequest
    ): Single<ResponseExtractor<GetBonusResponse>>
}
