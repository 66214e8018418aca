/*
 * Declares Retrofit endpoints for this slot game. Each call sends the caller's token in the
 * Authorization header and returns an RxJava Single that emits one response wrapped in
 * ResponseExtractor, or an error. The leading slash in each path makes it resolve from the host
 * root of the base URL.
 */
package com.melvorix.torsaria.features.slots.threerow.dradavo.services

import com.melvorix.torsaria.features.slots.threerow.dradavo.models.requests.DradaVoMakeActionRequest
import com.melvorix.torsaria.features.slots.threerow.dradavo.models.requests.DradaVoRequest
import com.melvorix.torsaria.features.slots.threerow.dradavo.models.responses.DradaVoGetCoinsResponse
import com.melvorix.torsaria.features.slots.threerow.dradavo.models.responses.DradaVoResponse
import io.reactivex.Single
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface DradaVoApiService {
    /**
     * Sends only the token, with no body, and yields the coins response instead of the game
     * response.
     */
    @POST("/x1GamesAuth/PandorasSlots/GetBTC")
    fun getCoins(@Header("Authorization") token: String): Single<ResponseExtractor<DradaVoGetCoinsResponse>>

    /**
     * makeAction and makeBet both return DradaVoResponse, so one handler can read either.
     */
    @POST("/x1GamesAuth/PandorasSlots/MakeAction")
    fun makeAction(@Header("Authorization") token: String, @Body request: DradaVoMakeActionRequest): Single<ResponseExtractor<DradaVoResponse>>

    /**
     * Sends a DradaVoRequest body, while makeAction takes a DradaVoMakeActionRequest.
     */
    @POST("/x1GamesAuth/PandorasSlots/MakeBetGame")
    fun makeBet(@Header("Authorization") token: String, @Body request: DradaVoRequest): Single<ResponseExtractor<DradaVoResponse>>

    /**
     * Like getCoins it sends no body, but it returns the same DradaVoResponse as makeBet and
     * makeAction.
     */
    @POST("/x1GamesAuth/PandorasSlots/GetActiveGameOrCoins")
    fun getGame(@Header("Authorization") token: String): Single<ResponseExtractor<DradaVoResponse>>
}
