/*
 * Declares one Retrofit GET that sends each params entry as a query parameter and returns a
 * wrapped list of JSON objects in a Single.
 */
package org.melvorix.data.betting.sport_game.services

import com.google.gson.JsonObject
import com.melvorix.onexcore.data.errors.ServerError
import app.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap
import io.reactivex.Single

interface RelatedService {
    @GET("LiveFeed/EndGameAdvice")
    fun getRelatedLiveGamesZip(@QueryMap params: MutableMap<String, Any>): Single<BaseResponse<List<JsonObject>, ServerError>>
}
