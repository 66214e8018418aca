package com.melvorix.torsaria.features.slots.onerow.lanrevia.services

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import jn.LanreViaActionRequest
import kn.LanreViaResponse
import io.reactivex.Single
import games.BonusBetRequest
import games.ChoiceStepRequest
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

/**
 * Every endpoint sends the token in the Authorization header and returns a LanreViaResponse
 * wrapped in a ResponseExtractor.
 */
interface LanreViaService {

    @POST("/x1GamesAuth/HiLoTriple/MakeBetGame")
    fun makeGame(
        @Header("Authorization") token: String,
        @Body makeBetRequest: BonusBetRequest
    ): Single<ResponseExtractor<LanreViaResponse>>

    /**
     * This request reuses ChoiceStepRequest as its body, the same type used by getCurrentWinGame.
     */
    @POST("/x1GamesAuth/HiLoTriple/GetActiveGame")
    fun getNotFinishedGame(
        @Header("Authorization") token: String,
        @Body makeBetRequest: ChoiceStepRequest
    ): Single<ResponseExtractor<LanreViaResponse>>

    @POST("/x1GamesAuth/HiLoTriple/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body makeBetRequest: LanreViaActionRequest
    ): Single<ResponseExtractor<LanreViaResponse>>

    @POST("/x1GamesAuth/HiLoTriple/GetCurrentWinGame")
    fun getCurrentWinGame(
        @Header("Authorization") token: String,
        @Body gameIdRequest: ChoiceStepRequest
    ): Single<ResponseExtractor<LanreViaResponse>>
}
