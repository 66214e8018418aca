/*
 * Two Retrofit GETs with different contracts: one sends string queries with a fixed Accept header
 * and gets a DataResponse, the other takes an Any map and gets a BaseResponse.
 */
package org.melvorix.data.betting.results.services

import com.google.gson.JsonObject
import com.melvorix.onexcore.data.errors.ServerError
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import io.reactivex.Single
import app.response.BaseResponse
import app.response.DataResponse

interface SportsResultsService {

    @GET(value = "resultcoreservice/v1/sports")
    @Headers("Accept: application/vnd.xenvelop+json")
    fun getSportsHistoryResults(@QueryMap params: Map<String, String>): Single<DataResponse<Any>>

    /**
     * No custom Accept header here, and the Any values need JvmSuppressWildcards.
     */
    @GET("LiveFeed/Mb_GameResults")
    fun getSportsLiveResults(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Single<BaseResponse<List<JsonObject>, ServerError>>

}
