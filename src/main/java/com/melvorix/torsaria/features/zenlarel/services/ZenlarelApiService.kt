package com.melvorix.torsaria.features.zenlarel.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.melvorix.torsaria.features.zenlarel.models.ZenlarelPlayRequest
import com.melvorix.torsaria.features.zenlarel.models.ZenlarelPlayResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

/**
 * Zenlarel's single endpoint: the bets go out in one request and the reply holds the played game.
 */
interface ZenlarelApiService {

    @POST("/x1GamesAuth/Zenlarel/MakeBetGame")
    fun startPlay(
        @Header("Authorization") token: String,
        @Body request: ZenlarelPlayRequest
    ): Observable<GamesBaseResponse<ZenlarelPlayResponse>>
}
