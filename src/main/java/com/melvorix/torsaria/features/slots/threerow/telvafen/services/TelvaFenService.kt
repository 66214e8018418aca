/*
 * Declares the Retrofit endpoint that posts a bet request for this slot game and returns the
 * server's reply as an RxJava Single, which emits one wrapped result or an error.
 */
package com.melvorix.torsaria.features.slots.threerow.telvafen.services

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import io.reactivex.Single
import com.melvorix.torsaria.features.slots.threerow.telvafen.models.requests.TelvaFenRequest
import com.melvorix.torsaria.features.slots.threerow.telvafen.models.responses.TelvaFenResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

/**
 * Retrofit builds the implementation at runtime from these annotations.
 */
interface TelvaFenService {
    /**
     * Sends the bet with the Authorization header; the TelvaFenResponse comes back wrapped in
     * ResponseExtractor.
     */
    @POST("x1GamesAuth/WesternSlots/MakeBetGame")
    fun applyGame(
        @Header("Authorization") authToken: String,
        @Body body: TelvaFenRequest,
    ): Single<ResponseExtractor<TelvaFenResponse>>
}
