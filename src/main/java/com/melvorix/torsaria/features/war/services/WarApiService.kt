/*
 * Retrofit interface for the War game endpoints: every call POSTs with the token in the
 * Authorization header and the given request as body, and returns an RxJava 1 Observable of
 * GamesBaseResponse, imported as ResponseExtractor, that wraps WarResponse.
 */
package com.melvorix.torsaria.features.war.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseWalletRequest
import rx.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import com.melvorix.torsaria.features.war.models.WarMakeBetRequest
import com.melvorix.torsaria.features.war.models.WarResponse

interface WarApiService {

    /**
     * Places a bet to start a game, with the stake details in WarMakeBetRequest.
     */
    @POST("x1GamesAuth/War/MakeBetGame")
    fun makeGame(
        @Header("Authorization") token: String,
        @Body gameBonusParams: WarMakeBetRequest
    ): Observable<ResponseExtractor<WarResponse>>

    /**
     * Asks for the game still running for the wallet in the request.
     */
    @POST("x1GamesAuth/War/GetActiveGame")
    fun getActiveGame(
        @Header("Authorization") token: String,
        @Body request: BaseWalletRequest
    ): Observable<ResponseExtractor<WarResponse>>

    /**
     * Sends a player's move in the current game and returns the updated state.
     */
    @POST("x1GamesAuth/War/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body request: BaseActionRequest
    ): Observable<ResponseExtractor<WarResponse>>
}
