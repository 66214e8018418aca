package com.melvorix.torsaria.features.pelritia.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.melvorix.torsaria.features.pelritia.models.response.PelriTiaResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

/**
 * Nerves of Steel: the unfinished game, the win so far, opening a cell and a bet that starts a
 * game. Every reply carries the whole field.
 */
interface PelriTiaService {

    @POST("/x1GamesAuth/NervesOfSteal/GetActiveGame")
    fun getActiveGame(
        @Header("Authorization") token: String,
        @Body request: BaseActionRequest
    ): Observable<GamesBaseResponse<PelriTiaResponse>>

    @POST("/x1GamesAuth/NervesOfSteal/GetCurrentWinGame")
    fun getCurrentWinGame(
        @Header("Authorization") token: String,
        @Body request: BaseActionRequest
    ): Observable<GamesBaseResponse<PelriTiaResponse>>

    @POST("/x1GamesAuth/NervesOfSteal/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body request: BaseActionRequest
    ): Observable<GamesBaseResponse<PelriTiaResponse>>

    @POST("/x1GamesAuth/NervesOfSteal/MakeBetGame")
    fun makeGame(
        @Header("Authorization") token: String,
        @Body request: BaseBonusRequest
    ): Observable<GamesBaseResponse<PelriTiaResponse>>
}
