/*
 * Declares, for Retrofit, the one network call that places a game bet.
 */
package com.melvorix.torsaria.features.telvolor.data.api

import bonus.model.BonusRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import app.welvenex.TelvoLorResponse
import io.reactivex.Single
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

interface TelvoLorApiService {
    
    /**
     * Sends the token as the Authorization header and the request as the body; the Single emits
     * one wrapped response or an error.
     */
    @POST("/x1GamesAuth/BookOfRa/MakeBetGame")
    fun playGame(@Header("Authorization") token: String, @Body request: BonusRequest):
            Single<ResponseExtractor<TelvoLorResponse>>

}
