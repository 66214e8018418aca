package com.melvorix.torsaria.features.solitaire.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.melvorix.torsaria.features.solitaire.models.SolitaireMakeActionRequest
import com.melvorix.torsaria.features.solitaire.models.SolitaireResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

/**
 * Solitaire: the unfinished game, a bet that deals a new one, a card move, finishing the game
 * automatically and giving it up. Every reply carries the whole table.
 */
interface SolitaireApiService {

    @POST("x1GamesAuth/Solitaire/GetActiveGame")
    fun getActiveGame(
        @Header("Authorization") token: String,
        @Body request: BaseRequest
    ): Observable<GamesBaseResponse<SolitaireResponse>>

    @POST("x1GamesAuth/Solitaire/MakeBetGame")
    fun createGame(
        @Header("Authorization") token: String,
        @Body request: BaseBonusRequest
    ): Observable<GamesBaseResponse<SolitaireResponse>>

    @POST("x1GamesAuth/Solitaire/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body request: SolitaireMakeActionRequest
    ): Observable<GamesBaseResponse<SolitaireResponse>>

    @POST("x1GamesAuth/Solitaire/AutoFinishGame")
    fun autoFinishGame(
        @Header("Authorization") token: String,
        @Body request: BaseActionRequest
    ): Observable<GamesBaseResponse<SolitaireResponse>>

    @POST("x1GamesAuth/Solitaire/CapitulateGame")
    fun capitulateGame(
        @Header("Authorization") token: String,
        @Body request: BaseActionRequest
    ): Observable<GamesBaseResponse<SolitaireResponse>>
}
