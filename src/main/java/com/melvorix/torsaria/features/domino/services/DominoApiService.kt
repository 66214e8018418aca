package com.melvorix.torsaria.features.domino.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import domino.DominoActionRequest
import domino.DominoMoveRequest
import domino.DominoResponse
import games.BaseLangRequest
import games.BonusBetRequest
import games.ChoiceStepRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DominoApiService {

    @POST("/x1GamesAuth/Domino/MakeBetGame")
    fun createGame(
        @Header("Authorization") token: String,
        @Body request: BonusBetRequest
    ): Single<GamesBaseResponse<DominoResponse>>

    @POST("/x1GamesAuth/Domino/GetActiveGame")
    fun getLastGame(
        @Header("Authorization") token: String,
        @Body request: BaseLangRequest
    ): Single<GamesBaseResponse<DominoResponse>>

    @POST("/x1GamesAuth/Domino/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body request: DominoMoveRequest
    ): Single<GamesBaseResponse<DominoResponse>>

    @POST("/x1GamesAuth/Domino/TakeFromMarket")
    fun takeFromMarket(
        @Header("Authorization") token: String,
        @Body request: ChoiceStepRequest
    ): Single<GamesBaseResponse<DominoResponse>>

    @POST("/x1GamesAuth/Domino/Skip")
    fun skip(
        @Header("Authorization") token: String,
        @Body request: ChoiceStepRequest
    ): Single<GamesBaseResponse<DominoResponse>>

    @POST("/x1GamesAuth/Domino/CloseGame")
    fun closeGame(
        @Header("Authorization") token: String,
        @Body request: DominoActionRequest
    ): Single<GamesBaseResponse<DominoResponse>>
}
