package com.drarorix.gamesmodel.games.services

import games.BaseLangRequest
import gamespreview.GamesPreviewResponse
import io.reactivex.Completable
import io.reactivex.Single
import onex.games.request.OneXGamesByGameIdsRequest
import onex.games.request.OneXGamesClearFavoritesRequest
import onex.games.request.OneXGamesFavoritesResponse
import onex.games.request.OneXGamesGameRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Favorites calls send the token in the Authorization header, while the preview calls below send
 * none.
 */
interface TorsaRiaService {
    @POST("/1xGamesQuestAuth/Favorites/InsertInFavorites")
    fun addFavorite(
        @Header("Authorization") token: String,
        @Body params: OneXGamesGameRequest
    ): Single<OneXGamesFavoritesResponse>

    @POST("/1xGamesQuestAuth/Favorites/DeleteFromFavorites")
    fun removeFavorite(
        @Header("Authorization") token: String,
        @Body params: OneXGamesGameRequest
    ): Single<OneXGamesFavoritesResponse>

    /**
     * Returns Completable, so only success or failure is reported and no response body is read.
     */
    @POST("/1xGamesQuestAuth/Favorites/DeleteFavorites")
    fun clearFavorites(
        @Header("Authorization") token: String,
        @Body params: OneXGamesClearFavoritesRequest
    ): Completable

    @POST("/1xGamesQuestAuth/Favorites/GetFavorites")
    fun getFavorites(
        @Header("Authorization") token: String,
        @Body params: BaseLangRequest
    ): Single<OneXGamesFavoritesResponse>

    /**
     * The preview queries share parameters: whence is the platform type, lng the language, gr the
     * group id.
     */
    @GET("/XGamesPreview/GetBonusGamesPreview ")
    fun getBonusGamesPreview(
        @Query("whence") platformType: Int,
        @Query("lng") language: String,
        @Query("ref") ref: Int,
        @Query("gr") groupId: Int
    ): Single<GamesPreviewResponse>

    @GET("/XGamesPreview/GetCashBackGamesPreview")
    fun getCashBackGamesPreview(
        @Query("whence") platformType: Int,
        @Query("lng") language: String,
        @Query("ref") ref: Int,
        @Query("gr") groupId: Int
    ): Single<GamesPreviewResponse>

    @GET("/XGamesPreview/GetGamesPreview")
    fun getGamesPreview(
        @Query("whence") platformType: Int,
        @Query("lng") language: String,
        @Query("ref") ref: Int,
        @Query("gr") groupId: Int
    ): Single<GamesPreviewResponse>

    /**
     * Selects games by explicit ids in a request body instead of by group query parameters.
     */
    @POST("/XGamesPreview/GetGamesPreviewByGameIds")
    fun getGamesPreviewByGamesIds(
        @Body params: OneXGamesByGameIdsRequest
    ): Single<GamesPreviewResponse>
}
