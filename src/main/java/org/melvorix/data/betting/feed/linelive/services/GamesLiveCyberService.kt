/*
 * Three Retrofit GET calls with identical signatures and relative paths, each returning a Single
 * of BaseResponse-wrapped JsonObject lists. Because the signatures match, a wrong method choice
 * still compiles, so check the path, not the name.
 */
package org.melvorix.data.betting.feed.linelive.services

import com.google.gson.JsonObject
import com.melvorix.onexcore.data.errors.ServerError
import retrofit2.http.GET
import retrofit2.http.QueryMap
import io.reactivex.Single
import app.response.BaseResponse

interface GamesLiveCyberService {

    @GET("LiveFeed/Cyber/MbGetGames")
    fun getGamesZip(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Single<BaseResponse<List<JsonObject>, ServerError>>

    @GET("LiveFeed/Cyber/MbGetTopSportsWithGamesMain")
    fun getTopGamesZip(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Single<BaseResponse<List<JsonObject>, ServerError>>

    /**
     * Method name and path use different wording; the path decides what is fetched.
     */
    @GET("LiveFeed/Cyber/MbGetTopGames")
    fun getDisciplineGames(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Single<BaseResponse<List<JsonObject>, ServerError>>

}
