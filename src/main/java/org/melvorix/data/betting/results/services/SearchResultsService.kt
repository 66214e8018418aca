/*
 * Retrofit GET with string-only query parameters and a fixed Accept header, returning an untyped
 * DataResponse.
 */
package org.melvorix.data.betting.results.services

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap
import io.reactivex.Single
import app.response.DataResponse

interface SearchResultsService {

    @GET(value = "resultcoreservice/v1/search")
    @Headers("Accept: application/vnd.xenvelop+json")
    fun getQueryResults(@QueryMap params: Map<String, String>): Single<DataResponse<Any>>

}
