package com.drarorix.gamesmodel.weekly.data

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * The weekly reward days of the games section.
 */
interface WeeklyService {

    @GET("1xGamesQuestAuth/WeeklyPrize/GetUserData")
    fun getUserData(
        @Header("Authorization") token: String,
        @Query("whence") whence: Int,
        @Query("lng") language: String
    ): Single<DaysInfoResponse>
}
