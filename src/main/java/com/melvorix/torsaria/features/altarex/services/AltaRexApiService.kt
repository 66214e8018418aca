package com.melvorix.torsaria.features.altarex.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.melvorix.torsaria.features.altarex.models.AltaRexResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

/**
 * Lucky Card: one bet with the chosen colour or suit gives the drawn card and the win.
 */
interface AltaRexApiService {

    @POST("/x1GamesAuth/AltaRex/MakeBetGame")
    fun play(
        @Header("Authorization") token: String,
        @Body request: BaseBonusRequest
    ): Observable<GamesBaseResponse<AltaRexResponse>>
}
