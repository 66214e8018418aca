/*
 * Declares a Retrofit endpoint for placing a bet. It sends the request as a JSON body with the
 * token in the Authorization header, and returns the typed response inside a wrapper.
 */
package com.melvorix.three_row_slots.data.api

import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import alrono.GardeDexRequest
import com.melvorix.torsaria.features.slots.threerow.common.models.GardeDexResponse as ThreeRowSlotsResponse

internal interface GardeDexApi {

    /**
     * The path is relative, so it resolves against the base URL of whatever Retrofit instance
     * builds this interface.
     */
    @POST("x1GamesAuth/GameOfThrones/MakeBetGame")
    suspend fun startPlay(
        @Header("Authorization")
        token: String,
        @Body
        body: GardeDexRequest
    ): ResponseExtractor<ThreeRowSlotsResponse>
}
