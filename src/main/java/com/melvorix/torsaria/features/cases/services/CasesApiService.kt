/*
 * Retrofit declarations for the cases game backend. Each call returns an RxJava Single that emits
 * one wrapped response, and each sends the caller's token in the Authorization header.
 */
package com.melvorix.torsaria.features.cases.services

import casino.cases.responses.AllInfoResponse
import casino.cases.responses.PlayCasesResponse
import games.BonusBetRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

interface CasesApiService {
    /**
     * The account goes as CUR and the language as LNG query parameters.
     */
    @GET("/x1GamesAuth/Cases/GetAllCasesInfo")
    fun getAllInfo(
        @Header("Authorization") token: String,
        @Query("CUR") account: Long,
        @Query("LNG") language: String
    ): Single<ResponseExtractor<AllInfoResponse>>

    /**
     * The bet is sent as the serialized request body, not as query parameters.
     */
    @POST("/x1GamesAuth/Cases/Play")
    fun playGames(
        @Header("Authorization") token: String,
        @Body request: BonusBetRequest
    ): Single<ResponseExtractor<PlayCasesResponse>>

}
