/*
 * Retrofit GET declarations for the games preview and games actions endpoints, each offered both
 * as an RxJava Single and as a suspend function that returns the body directly. All four send the
 * same whence, lng, ref and gr query parameters. The leading slash makes Retrofit resolve each
 * path against the host root, dropping any path on the base URL.
 */
package org.melvorix.core.data

import actions.GamesActionsResponse
import io.reactivex.Single
import preview.GamesPreviewResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface TorsaRiaApi {

    @GET("/XGamesPreview/GetGamesPreview")
    fun getGamesPreview(
        @Query("whence") whence: Int,
        @Query("lng") lng: String,
        @Query("ref") ref: Int,
        @Query("gr") gr: Int,
    ): Single<GamesPreviewResponse>

    @GET("/XGamesPreview/GetGamesPreview")
    suspend fun getGamesPreviewNew(
        @Query("whence") whence: Int,
        @Query("lng") lng: String,
        @Query("ref") ref: Int,
        @Query("gr") gr: Int,
    ): GamesPreviewResponse

    @GET("/XGamesPreview/GetXGamesActions")
    fun getGamesActions(
        @Query("whence") whence: Int,
        @Query("lng") lng: String,
        @Query("ref") ref: Int,
        @Query("gr") gr: Int,
    ): Single<GamesActionsResponse>

    @GET("/XGamesPreview/GetXGamesActions")
    suspend fun getGamesActionsNew(
        @Query("whence") whence: Int,
        @Query("lng") lng: String,
        @Query("ref") ref: Int,
        @Query("gr") gr: Int,
    ): GamesActionsResponse
}
