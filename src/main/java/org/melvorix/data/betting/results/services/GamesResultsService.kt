/*
 * One Retrofit GET with a fixed Accept header, returning DataResponse of Any for callers to
 * interpret.
 */
package org.melvorix.data.betting.results.services

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import io.reactivex.Single
import app.response.DataResponse

interface GamesResultsService {

    /**
     * The header annotation applies to this request only.
     */
    @GET(value = "resultcoreservice/v1/games")
    @Headers("Accept: application/vnd.xenvelop+json")
    fun getGamesHistoryResults(@QueryMap params: Map<String, String>): Single<DataResponse<Any>>

}
