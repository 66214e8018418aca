/*
 * Declares a Retrofit interface in which each method sends one GET request and returns an RxJava
 * Single. Nothing goes out until the Single is subscribed. The events call returns a wrapped JSON
 * tree and the other three return untyped bodies.
 */
package org.melvorix.data.betting.sport_game.services

import com.google.gson.JsonElement
import com.melvorix.onexcore.data.errors.ServerError
import app.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import io.reactivex.Single

interface BetEventService {

    /**
     * The BetType value is put in front of the Feed segment, so this one method can reach
     * different feeds. Each params entry becomes a query parameter.
     */
    @GET("{BetType}Feed/Mb_GetEventsZip")
    fun getEventsZip(
        @Path(value = "BetType") betType: String,
        @QueryMap params: MutableMap<String, Any>
    ): Single<BaseResponse<JsonElement, ServerError>>

    @GET("RefGameService/FindMainLiveRefGameByLineGameId")
    fun findLiveByMainGameId(@Query(value = "gameId") gameId: Long): Single<Any>

    @GET("RefGameService/FindRefGamesByGameId")
    fun findRefByGameId(@Query(value = "gameId") gameId: Long, @Query(value = "kind") kind: Int): Single<List<Any>>

    @GET("getZone/web_nz/config.json")
    fun zoneConfig(): Single<Any>
}
