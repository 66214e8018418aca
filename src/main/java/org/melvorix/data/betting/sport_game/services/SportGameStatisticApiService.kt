/*
 * Declares Retrofit GET calls for game statistics. Eight of the nine methods use the same path,
 * the same id and lng query, and the same wrapped response type, so they differ only by name.
 * getShortStatistic uses its own path and returns an unwrapped body. All of them send the language
 * under lng, not under the ln used in SportGameInfoBlockService.
 */
package org.melvorix.data.betting.sport_game.services

import com.melvorix.onexcore.data.errors.ServerError
import app.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

interface SportGameStatisticApiService {

    /**
     * The leading slash makes Retrofit resolve this path against the host of the base URL. Any
     * path segments in the base URL are dropped, unlike the relative paths in the other
     * interfaces.
     */
    @GET("/LiveFeed/MbGetGameStatisticZip")
    fun getLiveFeedStat(
        @Query(value = "id") gameId: Long,
        @Query(value = "lng") lng: String
    ): Single<BaseResponse<Any?, ServerError>>

    @GET("/LiveFeed/MbGetGameStatisticZip")
    fun getZentaLioStat(
        @Query(value = "id") gameId: Long,
        @Query(value = "lng") lng: String
    ): Single<BaseResponse<Any?, ServerError>>

    @GET("/LiveFeed/MbGetGameStatisticZip")
    fun getDiceStat(
        @Query(value = "id") gameId: Long,
        @Query(value = "lng") lng: String
    ): Single<BaseResponse<Any?, ServerError>>

    @GET("/LiveFeed/MbGetGameStatisticZip")
    fun getFenleliaStat(
        @Query(value = "id") gameId: Long,
        @Query(value = "lng") lng: String
    ): Single<BaseResponse<Any?, ServerError>>

    @GET("/LiveFeed/MbGetGameStatisticZip")
    fun getPokerStat(
        @Query(value = "id") gameId: Long,
        @Query(value = "lng") lng: String
    ): Single<BaseResponse<Any?, ServerError>>

    @GET("/LiveFeed/MbGetGameStatisticZip")
    fun getTwentyOneStat(
        @Query(value = "id") gameId: Long,
        @Query(value = "lng") lng: String
    ): Single<BaseResponse<Any?, ServerError>>

    @GET("/LiveFeed/MbGetGameStatisticZip")
    fun getVictoryFormulaStat(
        @Query(value = "id") gameId: Long,
        @Query(value = "lng") lng: String
    ): Single<BaseResponse<Any?, ServerError>>

    /**
     * The result is Single<Any?> with no BaseResponse wrapper, so no ServerError type is attached,
     * and the decoded body may be null.
     */
    @GET("/LiveFeed/Mb_GetGameTabloStatisticZip")
    fun getShortStatistic(
        @Query(value = "id") gameId: Long,
        @Query(value = "lng") lng: String
    ): Single<Any?>

    /**
     * This sends exactly the same request as getLiveFeedStat and the other statistic methods above
     * it.
     */
    @GET("/LiveFeed/MbGetGameStatisticZip")
    fun getSekaStat(
        @Query(value = "id") gameId: Long,
        @Query(value = "lng") lng: String
    ): Single<BaseResponse<Any?, ServerError>>
}
