/*
 * Single-call Retrofit interface; the BaseResponse holds either the JsonObject list or a
 * ServerError.
 */
package org.melvorix.data.betting.feed.linelive.services

import com.google.gson.JsonObject
import com.melvorix.onexcore.data.errors.ServerError
import retrofit2.http.GET
import retrofit2.http.QueryMap
import io.reactivex.Single
import app.response.BaseResponse

interface SportsLiveService {

    /**
     * The relative path is appended to the base URL's path, not the host root.
     */
    @GET("LiveFeed/Mb_GetSportsZip")
    fun getSportsZip(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Single<BaseResponse<List<JsonObject>, ServerError>>

}
