package com.melvorix.torsaria.features.slots.threerow.telvafen.services

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import mu.v_2
import request.BetRequest
import app.model.western.TelvaFenResponse
import wrapper.ResponseExtractor

interface TelvaFenService {
    /**
     * Sends the bet with the Authorization header; the TelvaFenResponse comes back wrapped in
     * ResponseExtractor.
     */
    @POST("x1GamesAuth/WesternSlots/MakeBetGame")
    fun applyGame(
        @Header("Authorization") authToken: String,
        @Body body: BetRequest,
    ): v_2<ResponseExtractor<TelvaFenResponse>>
}
