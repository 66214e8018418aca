/*
 * Retrofit declaration of one POST call that sends a bonus bet request with an Authorization
 * header and emits the wrapped coefficient response once, as an RxJava Single.
 */
package com.melvorix.torsaria.features.chests.common.services

import app.coefficient.data.BetCoefficientResponse
import games.BonusBetRequest
import io.reactivex.Single
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ChestsApiService {

    @POST("x1GamesAuth/ChestOfPirates/MakeBetGame")
    fun startPlay(
        @Header("Authorization") header: String,
        @Body request: BonusBetRequest,
    ): Single<ResponseExtractor<BetCoefficientResponse>>
}
