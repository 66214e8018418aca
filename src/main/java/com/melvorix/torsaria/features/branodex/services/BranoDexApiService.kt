/*
 * Retrofit service declaring the POST endpoints of a dice betting backend: placing a bet, reading
 * the user's info, moving money in and out, and fetching three lists of recent bets. Each call
 * sends the Authorization header value plus a request body. Each method returns an RxJava Single,
 * which emits one parsed response or an error once subscribed.
 */
package com.melvorix.torsaria.features.branodex.services

import gamemodel.BetCountRequest
import gamemodel.BetRequest
import gamemodel.DiceBetResponse
import gamemodel.SimpleRequest
import gamemodel.SumRequest
import gamemodel.UserInfoResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import com.melvorix.torsaria.features.branodex.models.statistic.StatisticResponse

interface BranoDexApiService {

    @POST("/DiceIKCAuth/DiceBet")
    fun play(
        @Header("Authorization") auth: String,
        @Body request: BetRequest
    ): Single<DiceBetResponse>

    @POST("/DiceIKCAuth/GetUserInfo")
    fun getUserInfo(
        @Header("Authorization") auth: String,
        @Body request: SimpleRequest
    ): Single<UserInfoResponse>

    /**
     * Money in and money out both answer with UserInfoResponse, the same type that getUserInfo
     * returns.
     */
    @POST("/DiceIKCAuth/MoneyIn")
    fun payIn(
        @Header("Authorization") auth: String,
        @Body request: SumRequest
    ): Single<UserInfoResponse>

    @POST("/DiceIKCAuth/MoneyOut")
    fun payOut(
        @Header("Authorization") auth: String,
        @Body request: SumRequest
    ): Single<UserInfoResponse>


    //Statistics

    @POST("/DiceIKCAuth/GetLastNewBets")
    fun getAllStatistic(
        @Header("Authorization") auth: String,
        @Body request: BetCountRequest
    ): Single<StatisticResponse>

    /**
     * The three statistics calls take the same BetCountRequest and return StatisticResponse; only
     * the path differs.
     */
    @POST("/DiceIKCAuth/GetLastNewUserBets")
    fun getMyStatistic(
        @Header("Authorization") auth: String,
        @Body request: BetCountRequest
    ): Single<StatisticResponse>

    @POST("/DiceIKCAuth/GetLastNewBestBets")
    fun getTopStatistic(
        @Header("Authorization") auth: String,
        @Body request: BetCountRequest
    ): Single<StatisticResponse>
}
