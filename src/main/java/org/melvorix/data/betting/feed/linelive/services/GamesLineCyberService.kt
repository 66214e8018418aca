/*
 * Groups three Retrofit GET calls that share one signature, taking a query map and returning a
 * Single of BaseResponse-wrapped JsonObject lists. They differ only in path, so the caller picks
 * the endpoint and must supply the parameters that path expects; the compiler cannot check the
 * map's keys.
 */
package org.melvorix.data.betting.feed.linelive.services

import com.google.gson.JsonObject
import com.melvorix.onexcore.data.errors.ServerError
import retrofit2.http.GET
import retrofit2.http.QueryMap
import io.reactivex.Single
import app.response.BaseResponse

interface GamesLineCyberService {

    @GET("LineFeed/Cyber/MbGetGames")
    fun getGamesZip(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Single<BaseResponse<List<JsonObject>, ServerError>>

    @GET("LineFeed/Cyber/MbGetTopSportsWithGamesMain")
    fun getTopGamesZip(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Single<BaseResponse<List<JsonObject>, ServerError>>

    @GET("LineFeed/Cyber/MbGetTopGames")
    fun getDisciplineGames(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Single<BaseResponse<List<JsonObject>, ServerError>>

}
