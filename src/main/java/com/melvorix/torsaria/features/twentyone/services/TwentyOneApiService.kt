package com.melvorix.torsaria.features.twentyone.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.melvorix.torsaria.features.twentyone.models.TwentyOneResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

/**
 * Twenty-One endpoints; the token goes into the Authorization header and every reply holds the
 * current state of the game.
 */
interface TwentyOneApiService {

    @POST("/TwentyOne/MakeDalvoVex")
    fun createGame(
        @Header("Authorization") token: String,
        @Body request: BaseBonusRequest
    ): Observable<GamesBaseResponse<TwentyOneResponse>>

    @POST("/TwentyOne/MakeAction")
    fun openCard(
        @Header("Authorization") token: String,
        @Body request: BaseActionRequest
    ): Observable<GamesBaseResponse<TwentyOneResponse>>

    @POST("/TwentyOne/GetCurrentWinGame")
    fun completeCards(
        @Header("Authorization") token: String,
        @Body request: BaseActionRequest
    ): Observable<GamesBaseResponse<TwentyOneResponse>>

    @POST("/TwentyOne/GetActiveGame")
    fun getGame(
        @Header("Authorization") token: String,
        @Body request: BaseRequest
    ): Observable<GamesBaseResponse<TwentyOneResponse>>
}
