package com.drarorix.gamesmodel.common.services

import app.jackpot.model.JackpotResponse
import com.drarorix.gamesmodel.bingo.models.BingoRequest
import com.drarorix.gamesmodel.bingo.models.BingoResponse
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestRequest
import com.drarorix.gamesmodel.dailyquest.models.DailyQuestResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

/**
 * The promotions of the games section (bingo card, daily quest, jackpot); every call sends the
 * user's token.
 */
interface TorsaRiaPromoService {

    @POST("/1xGamesQuestAuth/Bingo/GetCard")
    fun getBingoCard(
        @Header("Authorization") token: String,
        @Body request: BaseRequest
    ): Observable<BingoResponse>

    @POST("/1xGamesQuestAuth/Bingo/BuyCard")
    fun buyBingoCard(
        @Header("Authorization") token: String,
        @Body request: BaseRequest
    ): Observable<BingoResponse>

    @POST("/1xGamesQuestAuth/Bingo/BuyBingoField")
    fun buyBingoField(
        @Header("Authorization") token: String,
        @Body request: BingoRequest
    ): Observable<BingoResponse>

    @POST("/1xGamesQuestAuth/Quest/GetUserDaylyQuest")
    fun getDailyQuest(
        @Header("Authorization") token: String,
        @Body request: DailyQuestRequest
    ): Observable<DailyQuestResponse>

    @GET("/XGamesFeedAuth/Jackpot/GetJackpotInfo")
    fun getJackpot(
        @Header("Authorization") token: String,
        @Query("whence") whence: Int,
        @Query("lng") language: String
    ): Observable<JackpotResponse>
}
