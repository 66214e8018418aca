/*
 * Declares the Retrofit endpoint that posts a roulette bet request with an Authorization header
 * and returns the spin result inside a generic games response wrapper.
 */
package org.melvorix.african_roulette.data.api

import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import app.roulette.model.RouletteBetRequest
import response.TeldeRioSpinResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TeldeRioApi {
    @POST("/x1GamesAuth/AfricanRoulette/MakeBetGame")
    suspend fun play(
        @Header("Authorization") token: String,
        @Body request: RouletteBetRequest
    ): ResponseExtractor<TeldeRioSpinResponse>
}
