/*
 * Retrofit definition of one GET call for jackpot info, emitted once as a Single; callers pass the
 * Authorization header value, a whence number and a language code.
 */
package org.melvorix.games_section.feature.jackpot.data.service

import retrofit2.http.GET
import app.jackpot.model.JackpotResponse
import io.reactivex.Single
import retrofit2.http.Header
import retrofit2.http.Query

 interface JackPotService {

    @GET("/XGamesFeedAuth/Jackpot/GetJackpotInfo")
    fun getJackpot(
            @Header("Authorization") token: String,
            @Query("whence") whence: Int,
            @Query("lng") language: String
    ) : Single<JackpotResponse>

}
