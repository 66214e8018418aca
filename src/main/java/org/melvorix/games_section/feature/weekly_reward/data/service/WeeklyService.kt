/*
 * Retrofit endpoint for the user's weekly prize data, returned as one DailyInfoResponse. The token
 * goes in the Authorization header, and the partition and language go as query parameters.
 */
package org.melvorix.games_section.feature.weekly_reward.data.service

import calendar.DailyInfoResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface WeeklyService {

    @GET("1xGamesQuestAuth/WeeklyPrize/GetUserData")
    fun getUserData(
        @Header("Authorization") token: String,
        @Query("whence") partitionId: Int,
        @Query("lng") lang: String,
    ): Single<DailyInfoResponse>
}
