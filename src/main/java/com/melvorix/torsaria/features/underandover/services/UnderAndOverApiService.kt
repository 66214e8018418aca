/*
 * Declares the Retrofit calls for this game: one posts a bet and yields a spin response, and the
 * other fetches the coefficient list. Both send the Authorization header and return the result
 * wrapped in GamesBaseResponse as a Single.
 */
package com.melvorix.torsaria.features.underandover.services

import games.BaseLangRequest
import games.BonusBetRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import io.reactivex.Single
import app.games.response.SpinResponse

interface UnderAndOverApiService {
    @POST("x1GamesAuth/UnderOver/MakeBetGame")
    fun postPlay(
        @Header("Authorization") authorization: String,
        @Body request: BonusBetRequest
    ): Single<ResponseExtractor<SpinResponse>>


    @POST("x1GamesAuth/UnderOver/GetCoef")
    fun getCoeff(
        @Header("Authorization") authorization: String,
        @Body request: BaseLangRequest
    ): Single<ResponseExtractor<ArrayList<Float>>>


}
