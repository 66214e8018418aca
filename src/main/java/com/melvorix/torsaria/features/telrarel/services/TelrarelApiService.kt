package com.melvorix.torsaria.features.telrarel.services

import app.cards2.CardGameResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import mu.Single
import brimelin.SuitRatesBonus
import ys.ResponseExtractor

/**
 * Starts a Telrarel round: the token goes in the Authorization header and the bet description in
 * the body.
 */
interface TelrarelApiService {
    @POST("x1GamesAuth/Mazzetti/ApplyGame")
    fun createGame(
        @Header("Authorization") token: String,
        @Body bonusRequest: SuitRatesBonus
    ): Single<ResponseExtractor<CardGameResponse>>
}
