/*
 * Declares the Retrofit endpoints for one three-column hi-lo game: starting a game from a bonus
 * bet, fetching an active game, sending an in-game action and reading the current win. Each call
 * returns an RxJava Single, so the HTTP request runs when the Single is subscribed and emits one
 * wrapped response or an error.
 */
package com.melvorix.torsaria.features.slots.onerow.lanrevia.services

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import com.melvorix.torsaria.features.slots.onerow.lanrevia.models.requests.LanreViaMakeActionRequest
import com.melvorix.torsaria.features.slots.onerow.lanrevia.models.responses.LanreViaMakeGameResponse
import io.reactivex.Single
import games.BonusBetRequest
import games.ChoiceStepRequest
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

/**
 * Every endpoint sends the token in the Authorization header and returns a LanreViaMakeGameResponse
 * wrapped in a ResponseExtractor.
 */
interface LanreViaService {

    /**
     * Starts a round from a BonusBetRequest; the other three calls work on a game that already
     * exists.
     */
    @POST("/x1GamesAuth/HiLoTriple/MakeBetGame")
    fun makeGame(
        @Header("Authorization") token: String,
        @Body makeBetRequest: BonusBetRequest
    ): Single<ResponseExtractor<LanreViaMakeGameResponse>>

    @POST("/x1GamesAuth/HiLoTriple/GetActiveGame")
    fun getNotFinishedGame(
        @Header("Authorization") token: String,
        @Body makeBetRequest: ChoiceStepRequest
    ): Single<ResponseExtractor<LanreViaMakeGameResponse>>

    /**
     * Sends a player action using the game-specific LanreViaMakeActionRequest body, unlike the
     * other calls, which use shared request types.
     */
    @POST("/x1GamesAuth/HiLoTriple/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body makeBetRequest: LanreViaMakeActionRequest
    ): Single<ResponseExtractor<LanreViaMakeGameResponse>>

    /**
     * Takes the same ChoiceStepRequest body type as getNotFinishedGame.
     */
    @POST("/x1GamesAuth/HiLoTriple/GetCurrentWinGame")
    fun getCurrentWinGame(
        @Header("Authorization") token: String,
        @Body gameIdRequest: ChoiceStepRequest
    ): Single<ResponseExtractor<LanreViaMakeGameResponse>>
}
