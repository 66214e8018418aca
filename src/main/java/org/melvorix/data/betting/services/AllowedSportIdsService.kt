/*
 * Retrofit POST that serializes a request body and returns a list of Long ids.
 */
package org.melvorix.data.betting.services

import app.betting.request.AllowedSportIdsRequest
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single

interface AllowedSportIdsService {

    /**
     * The root-relative path drops any path in the base URL.
     */
    @POST("/MobileOpen/Mobile_GetSportsId")
    fun getAllowedSportIds(@Body request: AllowedSportIdsRequest): Single<List<Long>>

}
