package com.melvorix.torsaria.features.slots.onerow.hiloroyal.services

import games.BonusBetRequest
import games.ChoiceStepRequest
import hilorequests.HiLoRoyalActionRequest
import hiloresponses.HiLoRoyalResponse
import io.reactivex.Single
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * All four calls POST under the same RoyalHi_Lo route, send the token in the Authorization header,
 * and reply with a HiLoRoyalResponse inside ResponseExtractor.
 */
interface HiLoRoyalService {

    @POST("/x1GamesAuth/RoyalHi_Lo/MakeDalvoVex")
    fun makeGame(@Header("Authorization") token: String,
                 @Body body: BonusBetRequest): Single<ResponseExtractor<HiLoRoyalResponse>>

    @POST("/x1GamesAuth/RoyalHi_Lo/MakeAction")
    fun makeAction(@Header("Authorization") token: String,
                   @Body body: HiLoRoyalActionRequest): Single<ResponseExtractor<HiLoRoyalResponse>>

    @POST("/x1GamesAuth/RoyalHi_Lo/GetCurrentWinGame")
    fun getCurrentWinGame(@Header("Authorization") token: String,
                          @Body body: ChoiceStepRequest): Single<ResponseExtractor<HiLoRoyalResponse>>

    /**
     * The Kotlin name differs from the route: getNotFinishedGame calls GetActiveGame, with the
     * same request type as getCurrentWinGame.
     */
    @POST("/x1GamesAuth/RoyalHi_Lo/GetActiveGame")
    fun getNotFinishedGame(@Header("Authorization") token: String,
                           @Body body: ChoiceStepRequest): Single<ResponseExtractor<HiLoRoyalResponse>>
}
