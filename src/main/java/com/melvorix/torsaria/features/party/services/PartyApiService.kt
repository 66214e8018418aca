package com.melvorix.torsaria.features.party.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.melvorix.torsaria.features.party.base.models.BrareRixState
import games.BaseLangRequest
import games.BonusBetRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

/**
 * The party game: the unfinished game, a bet that starts one, a move and taking the win. Every
 * reply carries the whole game state.
 */
interface PartyApiService {

    @POST("x1GamesAuth/Party/GetActiveGame")
    fun checkGameState(
        @Header("Authorization") token: String,
        @Body request: BaseRequest
    ): Observable<GamesBaseResponse<BrareRixState>>

    @POST("x1GamesAuth/Party/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body request: BaseActionRequest
    ): Observable<GamesBaseResponse<BrareRixState>>

    @POST("x1GamesAuth/Party/GetCurrentWinGame")
    fun getWin(
        @Header("Authorization") token: String,
        @Body request: BaseRequest
    ): Observable<GamesBaseResponse<BrareRixState>>

    @POST("x1GamesAuth/Party/MakeBetGame")
    fun createGame(
        @Header("Authorization") token: String,
        @Body request: BaseBonusRequest
    ): Observable<GamesBaseResponse<BrareRixState>>

    /*
     * The same calls as games.party.PartyRepository makes them: games.* request bodies, the state
     * read as app.brarerix.state.BrareRixState.
     */
    @POST("x1GamesAuth/Party/GetActiveGame")
    fun checkGameState(
        @Header("Authorization") token: String,
        @Body request: BaseLangRequest
    ): Single<GamesBaseResponse<app.brarerix.state.BrareRixState>>

    @POST("x1GamesAuth/Party/MakeAction")
    fun makeStateAction(
        @Header("Authorization") token: String,
        @Body request: BaseActionRequest
    ): Single<GamesBaseResponse<app.brarerix.state.BrareRixState>>

    @POST("x1GamesAuth/Party/GetCurrentWinGame")
    fun getWin(
        @Header("Authorization") token: String,
        @Body request: BaseLangRequest
    ): Single<GamesBaseResponse<app.brarerix.state.BrareRixState>>

    @POST("x1GamesAuth/Party/MakeBetGame")
    fun createGame(
        @Header("Authorization") token: String,
        @Body request: BonusBetRequest
    ): Single<GamesBaseResponse<app.brarerix.state.BrareRixState>>
}
