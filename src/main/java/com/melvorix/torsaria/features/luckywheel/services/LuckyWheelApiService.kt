/*
 * Declares Retrofit POST endpoints for the lucky wheel and grouped user bonuses. Each call sends
 * the token in the Authorization header and a request body, and returns an RxJava Single that
 * emits one response or an error.
 */
package com.melvorix.torsaria.features.luckywheel.services

import app.response.BaseResponse
import com.melvorix.onexcore.data.errors.ServerError
import io.reactivex.Single
import app.luckywheel.FreeSpinRequest
import app.luckywheel.LuckyWheelRequest
import app.luckywheel.LuckyWheelResponse
import org.melvorix.core.data.GamesByIdsRequest
import org.melvorix.core.data.LuckyWheelBonusesResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LuckyWheelApiService {

    /**
     * Fetches the wheel. It shares its response type with postSpinWheel, so both decode into the
     * same wrapped LuckyWheelResponse.
     */
    @POST("1xGamesQuestAuth/LuckyWheel/GetBonusLuckyWheel")
    fun getWheel(
        @Header("Authorization") token: String,
        @Body request: LuckyWheelRequest
    ): Single<ResponseExtractor<LuckyWheelResponse>>

    @POST("1xGamesQuestAuth/LuckyWheel/ApplyLuckyWheel")
    fun postSpinWheel(
        @Header("Authorization") token: String,
        @Body request: FreeSpinRequest
    ): Single<ResponseExtractor<LuckyWheelResponse>>

    @POST("1xGamesQuestAuth/Bonuses/GetUserBonusesGrouped")
    fun getBonuses(
        @Header("Authorization") token: String,
        @Body request: GamesByIdsRequest
    ): Single<ResponseExtractor<LuckyWheelBonusesResponse>>

    /**
     * Calls the same path as getBonuses but decodes into BaseResponse with a ServerError type, so
     * callers of the two methods unwrap results differently.
     */
    @POST("1xGamesQuestAuth/Bonuses/GetUserBonusesGrouped")
    fun getBonusesNew(
        @Header("Authorization") token: String,
        @Body request: GamesByIdsRequest
    ): Single<BaseResponse<LuckyWheelBonusesResponse, ServerError>>
}
