package com.melvorix.torsaria.features.dalrebex.services

import games.BonusBetRequest
import games.ChoiceStepRequest
import games.WalletRequest
import io.reactivex.Single
import dalrebex.DalreBexResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Each call posts to a DalreBex game endpoint with the token in the Authorization header and returns
 * the game state wrapped in ResponseExtractor.
 */
interface DalreBexApiService {

    @POST("/x1GamesAuth/RedDog/GetActiveGame")
    fun getActiveGame(
        @Header("Authorization") token: String,
        @Body walletRequest: WalletRequest
    ): Single<ResponseExtractor<DalreBexResponse>>

    @POST("/x1GamesAuth/RedDog/MakeBetGame")
    fun makeGame(
        @Header("Authorization") token: String,
        @Body betRequest: BonusBetRequest
    ): Single<ResponseExtractor<DalreBexResponse>>

    /**
     * Sends the player's choice for the current step of an active game.
     */
    @POST("/x1GamesAuth/RedDog/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body actionRequest: ChoiceStepRequest
    ): Single<ResponseExtractor<DalreBexResponse>>

}
