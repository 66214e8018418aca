/*
 * Declares a Retrofit endpoint that posts a bonus bet request with an Authorization header and
 * emits the wrapped scratch-combination response once through an RxJava Single.
 */
package com.melvorix.torsaria.features.slots.onerow.common.services

import io.reactivex.Single
import games.BonusBetRequest
import app.galrorel.model.ScratchCombinationResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

interface MiteToApiService {

    @POST("x1GamesAuth/ThreeSevens/MakeBetGame")
    fun postPlay(
        @Header("Authorization") token: String,
        @Body request: BonusBetRequest,
    ): Single<ResponseExtractor<ScratchCombinationResponse>>
}
