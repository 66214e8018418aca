/*
 * Declares the GET for static currency data. It sends language, partner and a Long lastUpdate, and
 * parses the reply as ProfileLoader.
 */
package com.melvorix.onexuser.data.network.services

import com.melvorix.onexuser.domain.entity.ProfileLoader
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface CurrencyService {

    /**
     * Kotlin fills in the Accept default when callers omit it; Retrofit receives it as an ordinary
     * argument.
     */
    @GET("RestCoreService/v1/mb/getStaticCurrency")
    fun getCurrencies(
            @Query("lng") lang: String,
            @Query("partner") partner: Int,
            @Query("lastUpdate") lastUpdate: Long,
            @Header("Accept") accept: String = "application/vnd.xenvelop+json"
    ): Single<ProfileLoader>
}
