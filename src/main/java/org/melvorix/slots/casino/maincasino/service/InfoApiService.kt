/*
 * Declares the GET for the actual domain; the path already fixes id=2, and Retrofit appends sign
 * and project_id as query parameters.
 */
package org.melvorix.slots.casino.maincasino.service

import com.melvorix.onexnews.data.entity.info.ActualDomain
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface InfoApiService {
    @GET("ru/redirect/api/getactualdomain?id=2")
    fun getDomain(
        @Query("sign") sign: String,
        @Query("project_id") id: Int
    ): Single<ActualDomain>
}
