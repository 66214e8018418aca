/*
 * Declares the Retrofit endpoints for casino games, each returning an RxJava Single or
 * Completable. Catalogue queries for games, types and products take a free-form query map, while
 * opening games, creating a nickname and changing favourites post a request body. Only openGame
 * and openGameByToken send an Authorization header.
 */
package org.melvorix.slots.casino.maincasino.service

import io.reactivex.Single
import org.melvorix.slots.casino.base.model.requests.AddRemoveFavoritesRequest
import io.reactivex.Completable
import game.request.PlayerNickRequest as CreateNickRequest
import game.request.GameLaunchRequest as DemoOpenAlroNo
import game.request.GameLaunchBonusRequest as OpenAlroNo
import org.melvorix.slots.casino.base.model.response.AggregatorGamesResponse
import org.melvorix.slots.casino.base.model.response.AggregatorProductsResponse
import org.melvorix.slots.casino.base.model.response.AggregatorTypeResponse
import api.catalog.responses.GameUrlResponse as AggregatorWebResponse
import org.melvorix.slots.casino.base.model.response.BaseAggregatorsResponse
import org.melvorix.slots.casino.jackpot.model.JackpotCasinoResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CasinoApiService {
    /**
     * JvmSuppressWildcards makes Retrofit see Map<String, Object> instead of a wildcard type; each
     * entry becomes one query parameter.
     */
    @GET("Aggregator/GamesGET")
    fun getSlotAggregatorGames(@QueryMap parameters: Map<String, @JvmSuppressWildcards Any>): Single<AggregatorGamesResponse>

    @GET("MobileJ/GetSummJackpot")
    fun getCasinoJackpot(@Query("currency") currencyId: String): Single<JackpotCasinoResponse>

    @GET("Aggregator/TypesGET")
    fun getType(@QueryMap parameters: Map<String, @JvmSuppressWildcards Any>): Single<AggregatorTypeResponse>

    @GET("Aggregator/ProductsGET")
    fun getProducts(@QueryMap parameters: Map<String, @JvmSuppressWildcards Any>): Single<AggregatorProductsResponse>

    /**
     * OpenAlroNo is the import alias for GameLaunchBonusRequest, and AggregatorWebResponse aliases
     * GameUrlResponse; the token goes verbatim into the Authorization header, so any scheme prefix
     * must already be in it.
     */
    @POST("aggrop/OpenGame2")
    fun openGame(
        @Header("Authorization") token: String,
        @Body request: OpenAlroNo
    ): Single<AggregatorWebResponse>

    @POST("aggrop/OpenGame")
    fun openDemoGame(@Body request: DemoOpenAlroNo): Single<AggregatorWebResponse>

    @POST("Aggregator/CreateNick")
    fun createNick(@Body request: CreateNickRequest): Single<BaseAggregatorsResponse>

    /**
     * AddFavorites and RemoveFavorites take the same AddRemoveFavoritesRequest body and differ
     * only by path.
     */
    @POST("Aggregator/AddFavorites")
    fun addFavorite(@Body body: AddRemoveFavoritesRequest): Single<BaseAggregatorsResponse>

    @POST("Aggregator/RemoveFavorites")
    fun removeFavorite(@Body body: AddRemoveFavoritesRequest): Single<BaseAggregatorsResponse>

    /**
     * Opens the player's aggregator session by token (CasinoFavouritesInteractor.clearCasinoCache).
     * No file gives its path: it is named after the method, beside aggrop/OpenGame and OpenGame2.
     */
    @POST("aggrop/OpenGameByToken")
    fun openGameByToken(
        @Header("Authorization") token: String,
        @Body appGuid: String
    ): Completable
}
