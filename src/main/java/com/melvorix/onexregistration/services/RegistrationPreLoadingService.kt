/*
 * Retrofit API fetching the nationality list for the lng query language, typed Any.
 */
package com.melvorix.onexregistration.services

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface RegistrationPreLoadingService {
    @GET("MobileOpen/GetNationality")
    fun getNationality(@Query("lng") lang: String): Single<Any>
}
