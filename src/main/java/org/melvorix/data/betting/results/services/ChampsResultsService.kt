/*
 * Retrofit GET sending a fixed Accept header and returning an untyped DataResponse payload.
 */
package org.melvorix.data.betting.results.services

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import io.reactivex.Single
import app.response.DataResponse

interface ChampsResultsService {

    @GET(value = "resultcoreservice/v1/champs")
    @Headers("Accept: application/vnd.xenvelop+json")
    fun getChampsHistoryResults(@QueryMap params: Map<String, String>): Single<DataResponse<Any>>

}
