/*
 * One Retrofit GET whose Single emits a BaseResponse carrying raw JsonObjects or a ServerError,
 * started on subscription.
 */
package org.melvorix.data.betting.feed.linelive.services

import com.google.gson.JsonObject
import com.melvorix.onexcore.data.errors.ServerError
import retrofit2.http.GET
import retrofit2.http.QueryMap
import io.reactivex.Single
import app.response.BaseResponse

interface GamesLiveService {

    /**
     * Query values may be any type; Retrofit sends each one's string form.
     */
    @GET("LiveFeed/Mb_GetGamesZip")
    fun getGamesZip(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Single<BaseResponse<List<JsonObject>, ServerError>>

}
