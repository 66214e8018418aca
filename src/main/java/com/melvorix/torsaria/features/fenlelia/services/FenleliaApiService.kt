package com.melvorix.torsaria.features.fenlelia.services

import cards.CardControlModel
import cards.ControlTryModel
import cards.FenleliaState
import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import games.BaseLangRequest
import games.BonusBetRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface FenleliaApiService {

    @POST("/x1GamesAuth/Fenlelia/MakeBetGame")
    fun createGame(
        @Header("Authorization") token: String,
        @Body request: BonusBetRequest
    ): Single<GamesBaseResponse<FenleliaState>>

    @POST("/x1GamesAuth/Fenlelia/GetActiveGame")
    fun getGame(
        @Header("Authorization") token: String,
        @Body request: BaseLangRequest
    ): Single<GamesBaseResponse<FenleliaState>>

    @POST("/x1GamesAuth/Fenlelia/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body request: CardControlModel
    ): Single<GamesBaseResponse<FenleliaState>>

    @POST("/x1GamesAuth/Fenlelia/AbandonAction")
    fun abandonAction(
        @Header("Authorization") token: String,
        @Body request: ControlTryModel
    ): Single<GamesBaseResponse<FenleliaState>>

    @POST("/x1GamesAuth/Fenlelia/Concede")
    fun concede(
        @Header("Authorization") token: String,
        @Body request: BaseLangRequest
    ): Single<GamesBaseResponse<FenleliaState>>
}
