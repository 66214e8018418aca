/*
 * Declares the two MiveVan endpoints for Retrofit. Each sends the token as the Authorization
 * header with a request body and returns a Single of the wrapped reply, which MiveVanRepository
 * unwraps.
 */
package com.melvorix.torsaria.features.mivevan.services

import com.melvorix.torsaria.features.mivevan.models.MiveVanCoefs
import com.melvorix.torsaria.features.mivevan.models.MiveVanPlayResponse
import games.BaseLangRequest
import games.BonusBetRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import io.reactivex.Single
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

interface MiveVanApiService {

    @POST("x1GamesAuth/Fortune/GetCoef")
    fun getLimits(
        @Header("Authorization") token: String,
        @Body request: BaseLangRequest
    ): Single<ResponseExtractor<MiveVanCoefs>>

    /**
     * Carries the bet, bonus and wallet fields that MiveVanRepository.play builds.
     */
    @POST("x1GamesAuth/Fortune/MakeBetGame")
    fun postPlay(
        @Header("Authorization") token: String,
        @Body request: BonusBetRequest
    ): Single<ResponseExtractor<MiveVanPlayResponse>>
}
