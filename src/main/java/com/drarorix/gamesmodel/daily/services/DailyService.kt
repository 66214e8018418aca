package com.drarorix.gamesmodel.daily.services

import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.daily.model.DailyPrizeResponse
import com.drarorix.gamesmodel.daily.model.DailyUserPlaceResponse
import com.drarorix.gamesmodel.daily.model.DailyWinnerRequest
import com.drarorix.gamesmodel.daily.model.DailyWinnerResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The daily tournament of the games section; every call needs the user's token.
 */
interface DailyService {

    @POST("/1xGamesQuestAuth/DailyTournament/GetDayPrizes")
    fun loadDayPrizes(
        @Header("Authorization") token: String,
        @Body request: BaseRequest
    ): Single<DailyPrizeResponse>

    @POST("/1xGamesQuestAuth/DailyTournament/GetUserPlace")
    fun loadUserPlace(
        @Header("Authorization") token: String,
        @Body request: BaseRequest
    ): Single<DailyUserPlaceResponse>

    @POST("/1xGamesQuestAuth/DailyTournament/GetWinners")
    fun getWinners(
        @Header("Authorization") token: String,
        @Body request: DailyWinnerRequest
    ): Single<DailyWinnerResponse>
}
