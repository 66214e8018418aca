package org.melvorix.slots.feature.casino.maincasino.data.service

import api.catalog.responses.BaseResponse
import api.catalog.responses.GameUrlResponse
import api.catalog.responses.GamesResponse
import app.jackpot.JackpotSummary
import game.request.GameLangRequest
import game.request.GameLaunchBonusRequest
import game.request.GameLaunchRequest
import game.request.PlayerNickRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The aggregator casino API in the models of the casino games repository (api.catalog responses,
 * casino.games games, app.jackpot summary). The paths are those of the older twin,
 * org.melvorix.slots.casino.maincasino.service.CasinoApiService.
 */
interface CasinoApiService {

    @GET("Aggregator/GamesGET")
    fun getSlotAggregatorGames(@QueryMap parameters: Map<String, @JvmSuppressWildcards Any>): Single<GamesResponse>

    @GET("MobileJ/GetSummJackpot")
    fun getCasinoJackpot(@Query("currency") currencyId: String): Single<JackpotSummary>

    /** The real-money open: needs the Authorization header. */
    @POST("aggrop/OpenGame2")
    fun openGame(
        @Header("Authorization") token: String,
        @Body request: GameLaunchBonusRequest
    ): Single<GameUrlResponse>

    /** The demo open: no token, all data in the body. */
    @POST("aggrop/OpenGame")
    fun openDemoGame(@Body request: GameLaunchRequest): Single<GameUrlResponse>

    @POST("Aggregator/CreateNick")
    fun createNick(@Body request: PlayerNickRequest): Single<BaseResponse>

    @POST("Aggregator/AddFavorites")
    fun addFavorite(@Body body: GameLangRequest): Single<BaseResponse>

    @POST("Aggregator/RemoveFavorites")
    fun removeFavorite(@Body body: GameLangRequest): Single<BaseResponse>

    @POST("aggrop/OpenGameByToken")
    fun openGameByToken(
        @Header("Authorization") token: String,
        @Body appGuid: String
    ): Completable
}
