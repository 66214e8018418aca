package com.melvorix.torsaria.features.slots.threerow.burninghot.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.melvorix.torsaria.features.slots.threerow.burninghot.models.BurningHotRequest
import com.melvorix.torsaria.features.slots.threerow.burninghot.models.BurningHotResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

/**
 * The Burning Hot bet: the token goes in the Authorization header, and the reply wraps the spin.
 */
interface BurningHotApiService {

    @POST("x1GamesAuth/BurningHot/MakeBetGame")
    fun applyGame(
        @Header("Authorization") token: String,
        @Body request: BurningHotRequest
    ): Observable<GamesBaseResponse<BurningHotResponse>>
}
