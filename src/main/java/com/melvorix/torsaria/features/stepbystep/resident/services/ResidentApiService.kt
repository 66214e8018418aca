package com.melvorix.torsaria.features.stepbystep.resident.services

import app.service.resident.ResidentRepository
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import games.BonusBetRequest
import games.ChoiceStepRequest
import mu.k_2
import mu.v_2
import residentapi.ResidentResponse
import responses.ResponseExtractor

/**
 * Every endpoint is a POST under x1GamesAuth/Resident and sends the token in the Authorization
 * header.
 */
interface ResidentApiService {
    @POST("x1GamesAuth/Resident/MakeAction")
    fun makeAction(@Header("Authorization") token: String, @Body body: ChoiceStepRequest): @JvmSuppressWildcards v_2<ResponseExtractor<ResidentResponse>>

    @POST("x1GamesAuth/Resident/GetActiveGame")
    fun getActiveGame(@Header("Authorization") token: String, @Body body: ChoiceStepRequest): @JvmSuppressWildcards v_2<ResponseExtractor<ResidentResponse>>

    /**
     * Unlike the other calls, this one takes an IncreaseBetRequest body and returns k_2 instead of
     * v_2.
     */
    @POST("x1GamesAuth/Resident/IncreaseBetSum")
    fun increaseBet(@Header("Authorization") token: String, @Body body: ResidentRepository.IncreaseBetRequest): k_2<ResponseExtractor<ResidentResponse>>

    @POST("x1GamesAuth/Resident/GetCurrentWinGame")
    fun getCurrentWin(@Header("Authorization") token: String, @Body body: ChoiceStepRequest): @JvmSuppressWildcards v_2<ResponseExtractor<ResidentResponse>>

    @POST("x1GamesAuth/Resident/MakeBetGame")
    fun startGame(@Header("Authorization") token: String, @Body body: BonusBetRequest): @JvmSuppressWildcards v_2<ResponseExtractor<ResidentResponse>>
}
