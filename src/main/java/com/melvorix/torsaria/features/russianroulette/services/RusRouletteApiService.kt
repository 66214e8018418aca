package com.melvorix.torsaria.features.russianroulette.services

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.melvorix.torsaria.features.russianroulette.models.RusRouletteGameState
import io.reactivex.Single
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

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
        @Body request: BaseBonusRequest,
    ): Single<ResponseExtractor<RusRouletteGameState>>

    /**
     * Get current game state
     */
    @POST("/x1GamesAuth/RusRoulette/GetActiveGame")
    fun checkGameState(
        @Header("Authorization") token: String,
        @Body request: BaseRequest,
    ): Single<ResponseExtractor<RusRouletteGameState>>

    /**
     * Make an action choice
     */
    @POST("/x1GamesAuth/RusRoulette/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body request: BaseActionRequest,
    ): Single<ResponseExtractor<RusRouletteGameState>>
}
