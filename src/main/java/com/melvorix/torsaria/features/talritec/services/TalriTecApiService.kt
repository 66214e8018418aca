/*
 * Declares the game's two authenticated POST calls: one fetches coefficients with a language
 * request, the other places a bet with a bonus-aware request. Each call puts the token in the
 * Authorization header and emits a single wrapped response.
 */
package com.melvorix.torsaria.features.talritec.services

import io.reactivex.Single
import games.BaseLangRequest
import games.BonusBetRequest
import game.talritec.TalriTecFactorsResponse
import game.talritec.TalriTecPlayResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

interface TalriTecApiService {
    @POST("x1GamesAuth/FourAces/GetCoef")
    fun getCoeficients(
        @Header("Authorization") token: String,
        @Body request: BaseLangRequest
    ): Single<ResponseExtractor<TalriTecFactorsResponse>>

    @POST("x1GamesAuth/FourAces/MakeBetGame")
    fun postPlay(
        @Header("Authorization") token: String,
        @Body request: BonusBetRequest
    ): Single<ResponseExtractor<TalriTecPlayResponse>>
}
