/*
 * Declares the Retrofit HTTP endpoints for a games catalog. Favorites are changed and read by
 * POSTs that carry an Authorization header token and a request body. Previews come from GETs with
 * query parameters, or from a POST whose body holds game ids. Each call returns an RxJava Single
 * or Completable, so nothing is sent until the result is subscribed to, and the annotation paths,
 * header and query names must match the server exactly.
 */
package com.drarorix.gamesmodel.games.services

import com.drarorix.gamesmodel.common.models.TorsaRiaPreviewResponse
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.favorites.models.TorsaRiaChangeFavoritesRequest
import com.drarorix.gamesmodel.favorites.models.TorsaRiaFavoritesResponse
import io.reactivex.Completable
import io.reactivex.Single
import onex.games.request.OneXGamesByGameIdsRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TorsaRiaService {
    /**
     * Adding and removing share one request type, and both answer with a full favorites response
     * rather than a bare success signal.
     */
    @POST("/1xGamesQuestAuth/Favorites/InsertInFavorites")
    fun addFavorite(
        @Header("Authorization") token: String,
        @Body params: TorsaRiaChangeFavoritesRequest
    ): Single<TorsaRiaFavoritesResponse>

    @POST("/1xGamesQuestAuth/Favorites/DeleteFromFavorites")
    fun removeFavorite(
        @Header("Authorization") token: String,
        @Body params: TorsaRiaChangeFavoritesRequest
    ): Single<TorsaRiaFavoritesResponse>

    /**
     * A Completable discards any response body, so callers learn only whether clearing succeeded,
     * not the resulting favorites.
     */
    @POST("/1xGamesQuestAuth/Favorites/DeleteFavorites")
    fun clearFavorites(
        @Header("Authorization") token: String,
        @Body params: BaseRequest
    ): Completable

    @POST("/1xGamesQuestAuth/Favorites/GetFavorites")
    fun getFavorites(
        @Header("Authorization") token: String,
        @Body params: BaseRequest
    ): Single<TorsaRiaFavoritesResponse>

    /**
     * The three preview GETs take identical parameters whose Kotlin names differ from the wire
     * names: platformType goes out as whence, language as lng and groupId as gr.
     */
    @GET("/XGamesPreview/GetBonusGamesPreview")
    fun getBonusGamesPreview(
        @Query("whence") platformType: Int,
        @Query("lng") language: String,
        @Query("ref") ref: Int,
        @Query("gr") groupId: Int
    ): Single<TorsaRiaPreviewResponse>

    @GET("/XGamesPreview/GetCashBackGamesPreview")
    fun getCashBackGamesPreview(
        @Query("whence") platformType: Int,
        @Query("lng") language: String,
        @Query("ref") ref: Int,
        @Query("gr") groupId: Int
    ): Single<TorsaRiaPreviewResponse>

    @GET("/XGamesPreview/GetGamesPreview")
    fun getGamesPreview(
        @Query("whence") platformType: Int,
        @Query("lng") language: String,
        @Query("ref") ref: Int,
        @Query("gr") groupId: Int
    ): Single<TorsaRiaPreviewResponse>

    /**
     * This call is a POST because the game ids travel in the request body rather than as query
     * parameters.
     */
    @POST("/XGamesPreview/GetGamesPreviewByGameIds")
    fun getGamesPreviewByGamesIds(
        @Body params: OneXGamesByGameIdsRequest
    ): Single<TorsaRiaPreviewResponse>
}
