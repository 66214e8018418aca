/*
 * Declares the Retrofit endpoints of the Resident game. Each call POSTs to a path under
 * x1GamesAuth/Resident, sends the token as the Authorization header and gets back a
 * GamesBaseResponse wrapping a ResidentGameValue.
 */
package com.melvorix.torsaria.features.stepbystep.resident.services

import app.service.resident.ResidentRepository
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import games.BonusBetRequest
import games.ChoiceStepRequest
import io.reactivex.Maybe
import io.reactivex.Single
import com.melvorix.torsaria.features.stepbystep.resident.models.ResidentGameValue
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

interface ResidentApiService {
    /**
     * makeAction and getActiveGame take the same ChoiceStepRequest body, so only the path tells
     * the server which operation is meant.
     */
    @POST("x1GamesAuth/Resident/MakeAction")
    fun makeAction(@Header("Authorization") token: String, @Body body: ChoiceStepRequest): @JvmSuppressWildcards Single<ResponseExtractor<ResidentGameValue>>

    @POST("x1GamesAuth/Resident/GetActiveGame")
    fun getActiveGame(@Header("Authorization") token: String, @Body body: ChoiceStepRequest): @JvmSuppressWildcards Single<ResponseExtractor<ResidentGameValue>>

    /**
     * Unlike the other calls, this one takes an IncreaseBetRequest body and returns Maybe instead of
     * Single.
     */
    @POST("x1GamesAuth/Resident/IncreaseBetSum")
    fun increaseBet(@Header("Authorization") token: String, @Body body: ResidentRepository.IncreaseBetRequest): Maybe<ResponseExtractor<ResidentGameValue>>

    @POST("x1GamesAuth/Resident/GetCurrentWinGame")
    fun getCurrentWin(@Header("Authorization") token: String, @Body body: ChoiceStepRequest): @JvmSuppressWildcards Single<ResponseExtractor<ResidentGameValue>>

    /**
     * startGame is the only call that sends a BonusBetRequest. The other Single calls all reuse
     * ChoiceStepRequest.
     */
    @POST("x1GamesAuth/Resident/MakeBetGame")
    fun startGame(@Header("Authorization") token: String, @Body body: BonusBetRequest): @JvmSuppressWildcards Single<ResponseExtractor<ResidentGameValue>>
}
