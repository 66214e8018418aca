package com.melvorix.torsaria.features.telrarel.services

import app.cards2.CardGameResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import io.reactivex.Single
import brimelin.SuitRatesBonus
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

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
