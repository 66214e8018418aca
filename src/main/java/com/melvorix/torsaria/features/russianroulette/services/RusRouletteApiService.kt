package com.melvorix.torsaria.features.russianroulette.services

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import io.reactivex.Single
import games.BaseLangRequest
import games.BonusBetRequest
import games.ChoiceStepRequest
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import app.game.state2.GameState

/**
 * API service for Russian Roulette game
 */
interface RusRouletteApiService {

    /**
     * Create a new game request
     */
    @POST("/x1GamesAuth/RusRoulette/MakeBetGame")
    fun createGame(
        @Header("Authorization") token: String,
        @Body request: BonusBetRequest,
    ): Single<ResponseExtractor<GameState>>

    /**
     * Get current game state
     */
    @POST("/x1GamesAuth/RusRoulette/MakeAction")
    fun checkGameState(
        @Header("Authorization") token: String,
        @Body request: BaseLangRequest,
    ): Single<ResponseExtractor<GameState>>

    /**
     * Make an action choice
     */
    @POST("/x1GamesAuth/RusRoulette/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body request: ChoiceStepRequest,
    ): Single<ResponseExtractor<GameState>>
}
