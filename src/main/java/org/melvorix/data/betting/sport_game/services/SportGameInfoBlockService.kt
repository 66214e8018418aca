/*
 * Declares three Retrofit GET calls that return RxJava Singles. Two of them fetch stadium data and
 * a list of review JSON objects by game id, with the language sent as ln. The third fetches a
 * zipped events feed.
 */
package org.melvorix.data.betting.sport_game.services

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.melvorix.onexcore.data.errors.ServerError
import app.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import io.reactivex.Single

interface SportGameInfoBlockService {

    @GET("SiteService/GetStadiumForGame_2")
    fun getStadiumInfo(
        @Query(value = "id") id: Long,
        @Query(value = "live") live: Boolean,
        @Query(value = "sportId") sportId: Long,
        @Query(value = "ln") lng: String
    ): Single<Any>

    @GET("SiteService/EventsByGameId")
    fun getReviewInfo(
        @Query(value = "id") id: Long,
        @Query(value = "ln") lng: String
    ): Single<List<JsonObject>>

    @GET("{BetType}Feed/Mb_GetEventsZip")
    fun getEventsZip(
        @Path(value = "BetType") betType: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Single<BaseResponse<JsonElement, ServerError>>
}
