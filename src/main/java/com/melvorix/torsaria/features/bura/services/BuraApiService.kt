/*
 * Declares the Retrofit endpoints for one Bura game: create it with a bet, fetch or close the
 * current game, and send a player's move. Each call is a POST that carries the caller's token in
 * the Authorization header. Each returns an RxJava Single whose response wrapper holds the game
 * state the server sends back.
 */
package com.melvorix.torsaria.features.bura.services

import io.reactivex.Single
import games.fenlelia.FenleliaGameResponse
import games.fenlelia.PlayerCardsResponse
import games.WalletRequest
import games.fenlelia.GameTypeBetResponse
import games.BaseLangRequest
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface BuraApiService {
    /** The bet goes as the repository builds it (Gson writes the declared type's fields only). */
    @POST("x1GamesAuth/Bura/CreateGame")
    fun createGame(
        @Header("Authorization") token: String,
        @Body request: GameTypeBetResponse
    ): Single<ResponseExtractor<FenleliaGameResponse>>

    @POST("x1GamesAuth/Bura/GetCurrentGame")
    fun getCurrentGame(
        @Header("Authorization") token: String,
        @Body request: BaseLangRequest
    ): Single<ResponseExtractor<FenleliaGameResponse>>

    @POST("x1GamesAuth/Bura/CloseGame")
    fun closeGame(
        @Header("Authorization") token: String,
        @Body request: BaseLangRequest
    ): Single<ResponseExtractor<FenleliaGameResponse>>

    /**
     * The move is sent as a PlayerCardsResponse body, and the reply carries a FenleliaGameResponse
     * in the same wrapper as the other calls.
     */
    @POST("x1GamesAuth/Bura/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body request: PlayerCardsResponse
    ): Single<ResponseExtractor<FenleliaGameResponse>>
}
