package com.melvorix.torsaria.features.slots.threerow.common.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.melvorix.torsaria.features.slots.threerow.common.models.GardeDexRequest
import com.melvorix.torsaria.features.slots.threerow.common.models.GardeDexResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Bets of the three-row slots; the request names the game by its "GT" id.
 */
interface GardeDexApiService {

    @POST("x1GamesAuth/GameOfThrones/MakeBetGame")
    fun startPlay(
        @Header("Authorization") token: String,
        @Body request: GardeDexRequest
    ): Single<GamesBaseResponse<GardeDexResponse>>
}
