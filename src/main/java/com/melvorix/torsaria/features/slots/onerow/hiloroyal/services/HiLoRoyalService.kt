/*
 * Declares the Retrofit calls of one hi-lo round. Each returns a Single that sends its request
 * only when subscribed, then emits the parsed body or an error. The request bodies differ:
 * makeGame takes a BonusBetRequest, makeAction takes a HiLoRoyalMakeActionRequest, and the other
 * two take a BaseActionRequest.
 */
package com.melvorix.torsaria.features.slots.onerow.hiloroyal.services

import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.models.request.HiLoRoyalMakeActionRequest
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.models.response.HiLoRoyalMakeGameResponse
import games.BonusBetRequest
import io.reactivex.Single
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * All four calls POST under the same RoyalHi_Lo route, send the token in the Authorization header,
 * and reply with a HiLoRoyalMakeGameResponse inside ResponseExtractor.
 */
interface HiLoRoyalService {

    /**
     * Retrofit sends this path unchanged, so it must match the server route character for
     * character.
     */
    @POST("/x1GamesAuth/RoyalHi_Lo/MakeDalvoVex")
    fun makeGame(@Header("Authorization") token: String,
                 @Body body: BonusBetRequest): Single<ResponseExtractor<HiLoRoyalMakeGameResponse>>

    @POST("/x1GamesAuth/RoyalHi_Lo/MakeAction")
    fun makeAction(@Header("Authorization") token: String,
                   @Body body: HiLoRoyalMakeActionRequest): Single<ResponseExtractor<HiLoRoyalMakeGameResponse>>

    @POST("/x1GamesAuth/RoyalHi_Lo/GetCurrentWinGame")
    fun getCurrentWinGame(@Header("Authorization") token: String,
                          @Body body: BaseActionRequest): Single<ResponseExtractor<HiLoRoyalMakeGameResponse>>

    @POST("/x1GamesAuth/RoyalHi_Lo/GetActiveGame")
    fun getNotFinishedGame(@Header("Authorization") token: String,
                           @Body body: BaseActionRequest): Single<ResponseExtractor<HiLoRoyalMakeGameResponse>>
}
