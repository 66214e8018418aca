/*
 * Declares a Retrofit interface for three POST calls of a scratch lottery game: starting a game
 * with a bet, fetching the active game, and sending an in-game action. Each call sends the
 * caller's token in the Authorization header. Each emits a MelriMexResponse wrapped in the shared
 * response type, as an RxJava 1 Observable.
 */
package com.melvorix.torsaria.features.galrorel.services

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import rx.Observable

import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.melvorix.torsaria.features.galrorel.models.MelriMexResponse
import com.melvorix.torsaria.features.galrorel.models.ScratchCreateRequest

import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

interface GalroRelApiService {
    /**
     * Only this call takes the game-specific request; the other two reuse the shared base request
     * types.
     */
    @POST("x1GamesAuth/ScratchLottery/MakeBetGame")
    fun createGame(
        @Header("Authorization") token: String,
        @Body body: ScratchCreateRequest
    ): Observable<ResponseExtractor<MelriMexResponse>>

    @POST("x1GamesAuth/ScratchLottery/GetActiveGame")
    fun getCurrentGame(
        @Header("Authorization") token: String,
        @Body body: BaseRequest
    ): Observable<ResponseExtractor<MelriMexResponse>>

    @POST("x1GamesAuth/ScratchLottery/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body body: BaseActionRequest
    ): Observable<ResponseExtractor<MelriMexResponse>>
}
