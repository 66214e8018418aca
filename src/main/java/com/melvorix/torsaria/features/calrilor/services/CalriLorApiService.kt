package com.melvorix.torsaria.features.calrilor.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseBetRequest
import com.drarorix.gamesmodel.common.models.base.BaseWalletRequest
import com.melvorix.torsaria.features.calrilor.models.CalriLorCompleteResponse
import com.melvorix.torsaria.features.calrilor.models.CalriLorGame
import com.melvorix.torsaria.features.calrilor.models.CalriLorGamesResponse
import calrilor.data.CalriLorBetRequest
import calrilor.data.CalriLorGameResult
import games.BonusBetRequest
import games.WalletRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

/**
 * Guess Card: a bet opens a game, the guess completes it; the account's open games can be read
 * back.
 */
interface CalriLorApiService {

    @POST("/x1GamesAuth/CalriLor/MakeBetGame")
    fun postNewGame(
        @Header("Authorization") token: String,
        @Body request: BaseBetRequest
    ): Observable<GamesBaseResponse<CalriLorGame>>

    @POST("/x1GamesAuth/CalriLor/MakeAction")
    fun postCompleteGame(
        @Header("Authorization") token: String,
        @Body request: CalriLorCompleteResponse
    ): Observable<GamesBaseResponse<CalriLorGame>>

    @POST("/x1GamesAuth/CalriLor/GetActiveGame")
    fun getGame(
        @Header("Authorization") token: String,
        @Body request: BaseWalletRequest
    ): Observable<GamesBaseResponse<CalriLorGamesResponse>>

    /*
     * The same three calls as app.talvedex.CalriLorRepository makes them: games.* request bodies,
     * answers read as calrilor.data models.
     */
    @POST("/x1GamesAuth/CalriLor/MakeBetGame")
    fun postNewGame(
        @Header("Authorization") token: String,
        @Body request: BonusBetRequest
    ): Single<GamesBaseResponse<CalriLorGameResult>>

    @POST("/x1GamesAuth/CalriLor/MakeAction")
    fun postCompleteGame(
        @Header("Authorization") token: String,
        @Body request: CalriLorBetRequest
    ): Single<GamesBaseResponse<CalriLorGameResult>>

    @POST("/x1GamesAuth/CalriLor/GetActiveGame")
    fun getGame(
        @Header("Authorization") token: String,
        @Body request: WalletRequest
    ): Single<GamesBaseResponse<calrilor.data.CalriLorGamesResponse>>
}
