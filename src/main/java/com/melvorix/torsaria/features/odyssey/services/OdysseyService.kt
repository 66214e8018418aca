package com.melvorix.torsaria.features.odyssey.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.melvorix.torsaria.features.odyssey.models.OdysseyGameResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Single

/**
 * Odyssey: the unfinished game of the user, a bet that starts a game and a move in it. Every
 * reply carries the whole game.
 */
interface OdysseyService {

    @POST("x1GamesAuth/Odyssey/GetActiveGame")
    fun getActiveGame(
        @Header("Authorization") token: String
    ): Single<GamesBaseResponse<OdysseyGameResponse>>

    @POST("x1GamesAuth/Odyssey/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body request: BaseActionRequest
    ): Single<GamesBaseResponse<OdysseyGameResponse>>

    @POST("x1GamesAuth/Odyssey/MakeBetGame")
    fun makeBet(
        @Header("Authorization") token: String,
        @Body request: BaseBonusRequest
    ): Single<GamesBaseResponse<OdysseyGameResponse>>
}
