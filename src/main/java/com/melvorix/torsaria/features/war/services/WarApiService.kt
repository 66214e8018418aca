package com.melvorix.torsaria.features.war.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import games.ChoiceStepRequest
import games.WalletRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import app.games.war.WarBonusParams
import app.games.war.WarResponse

/**
 * All three calls send the token in the Authorization header and return a WarResponse, so
 * starting, resuming and each move share one response shape.
 */
interface WarApiService {

    @POST("x1GamesAuth/War/MakeBetGame")
    fun makeGame(
        @Header("Authorization") token: String,
        @Body gameBonusParams: WarBonusParams
    ): Single<ResponseExtractor<WarResponse>>

    @POST("x1GamesAuth/War/GetActiveGame")
    fun getActiveGame(
        @Header("Authorization") token: String,
        @Body request: WalletRequest
    ): Single<ResponseExtractor<WarResponse>>

    @POST("x1GamesAuth/War/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body request: ChoiceStepRequest
    ): Single<ResponseExtractor<WarResponse>>
}
