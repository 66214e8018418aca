package com.melvorix.torsaria.features.telderio.service

import app.response.BaseResponse
import com.drarorix.gamesmodel.common.errors.GamesErrorsCode
import roulette4.RouletteGameRequest
import roulette4.RouletteGameState
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import io.reactivex.Single

interface TeldeRioApiService {
    /**
     * The token goes in the Authorization header. The reply wraps either the new game state or a
     * games error code.
     */
    @POST("/x1GamesAuth/AfricanRoulette/MakeBetGame")
    fun spin(
        @Header("Authorization") auth: String,
        @Body request: RouletteGameRequest): Single<BaseResponse<RouletteGameState, GamesErrorsCode>>
}
