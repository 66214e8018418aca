package com.melvorix.torsaria.features.tordalin.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import games.BaseLangRequest
import games.BonusBetRequest
import games.ChoiceStepRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import tordalin.TordaLinActionResponse
import tordalin.TordaLinCoeffsResponse

/**
 * Hot Dice endpoints. All but getCoeffs send the token in the Authorization header; every game
 * reply holds the dice, the state and the current coefficient of the game.
 */
interface TordaLinService {

    @POST("/x1GamesAuth/HotDice/GetCoefs")
    fun getCoeffs(): Single<ResponseExtractor<TordaLinCoeffsResponse>>

    @POST("/x1GamesAuth/HotDice/GetActiveGame")
    fun getActiveGame(
        @Header("Authorization") token: String,
        @Body request: BaseLangRequest
    ): Single<ResponseExtractor<TordaLinActionResponse>>

    @POST("/x1GamesAuth/HotDice/GetCurrentWinGame")
    fun getCurrentWinGame(
        @Header("Authorization") token: String,
        @Body request: ChoiceStepRequest
    ): Single<ResponseExtractor<TordaLinActionResponse>>

    @POST("/x1GamesAuth/HotDice/MakeBetGame")
    fun makeDalvoVex(
        @Header("Authorization") token: String,
        @Body request: BonusBetRequest
    ): Single<ResponseExtractor<TordaLinActionResponse>>

    @POST("/x1GamesAuth/HotDice/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body request: ChoiceStepRequest
    ): Single<ResponseExtractor<TordaLinActionResponse>>
}
