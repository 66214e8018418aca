/*
 * Retrofit GET with three optional query parameters, returning an untyped list.
 */
package org.melvorix.data.betting.searching.services

import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

interface PopularSearchService {

    @GET("/MobileOpen/GetAdvisedOpps")
    fun getPopularSearch(
        @Query("lng") locale: String?,
        @Query("partner") partner: Int?,
        @Query("country") country: Int?
    ): Single<List<Any>>

}
