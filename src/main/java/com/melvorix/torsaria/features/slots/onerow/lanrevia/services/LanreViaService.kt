package com.melvorix.torsaria.features.slots.onerow.lanrevia.services

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import jn.LanreViaActionRequest
import kn.LanreViaResponse
import mu.v_2
import games.BonusBetRequest
import games.ChoiceStepRequest
import ys.ResponseExtractor

/**
 * Every endpoint sends the token in the Authorization header and returns a LanreViaResponse
 * wrapped in a ResponseExtractor.
 */
interface LanreViaService {

    @POST("/x1GamesAuth/HiLoTriple/MakeBetGame")
    fun makeGame(
        @Header("Authorization") token: String,
        @Body makeBetRequest: BonusBetRequest
    ): v_2<ResponseExtractor<LanreViaResponse>>

    /**
     * This request reuses ChoiceStepRequest as its body, the same type used by getCurrentWinGame.
     */
    @POST("/x1GamesAuth/HiLoTriple/GetActiveGame")
    fun getNotFinishedGame(
        @Header("Authorization") token: String,
        @Body makeBetRequest: ChoiceStepRequest
    ): v_2<ResponseExtractor<LanreViaResponse>>

    @POST("/x1GamesAuth/HiLoTriple/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body makeBetRequest: LanreViaActionRequest
    ): v_2<ResponseExtractor<LanreViaResponse>>

    @POST("/x1GamesAuth/HiLoTriple/GetCurrentWinGame")
    fun getCurrentWinGame(
        @Header("Authorization") token: String,
        @Body gameIdRequest: ChoiceStepRequest
    ): v_2<ResponseExtractor<LanreViaResponse>>
}
