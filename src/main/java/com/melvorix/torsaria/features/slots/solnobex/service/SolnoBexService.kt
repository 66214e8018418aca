package com.melvorix.torsaria.features.slots.solnobex.service

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.melvorix.torsaria.features.slots.solnobex.model.SolnoBexRequest
import com.melvorix.torsaria.features.slots.solnobex.model.SolnoBexResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

/**
 * The Lucky Slot bet: the token goes in the Authorization header, and the reply wraps the spin.
 */
interface SolnoBexService {

    @POST("x1GamesAuth/LuckySlot/MakeBetGame")
    fun applyGame(
        @Header("Authorization") token: String,
        @Body body: SolnoBexRequest
    ): Observable<GamesBaseResponse<SolnoBexResponse>>
}
