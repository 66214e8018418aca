/*
 * Declares a Retrofit POST endpoint that sends a bonus bet request with an authorization header
 * and returns the wrapped game response as an RxJava Single.
 */
package com.melvorix.torsaria.features.belrerex.servises

import games.BonusBetRequest
import games.belrerex.BelreRexResponse
import io.reactivex.Single
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface BelreRexApiService {

    @POST("/x1GamesAuth/TeenPatti/MakeBetGame")
    fun makeGame(
        @Header("Authorization") token: String,
        @Body request: BonusBetRequest): Single<ResponseExtractor<BelreRexResponse>>

}
