/*
 * Retrofit GET contract taking a free-form query map and returning raw JsonObjects inside a
 * BaseResponse with ServerError.
 */
package org.melvorix.data.betting.feed.linelive.services

import com.google.gson.JsonObject
import com.melvorix.onexcore.data.errors.ServerError
import retrofit2.http.GET
import retrofit2.http.QueryMap
import io.reactivex.Single
import app.response.BaseResponse

interface GamesLineService {

    /**
     * The Any value type needs JvmSuppressWildcards or Retrofit refuses the generated wildcard.
     */
    @GET("LineFeed/Mb_GetGamesZip")
    fun getGamesZip(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Single<BaseResponse<List<JsonObject>, ServerError>>

}
