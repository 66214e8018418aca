/*
 * Two GETs and one POST, all with root-relative paths that ignore any path in the base URL.
 */
package org.melvorix.data.betting.services

import bet.request.BetApplyRequest
import retrofit2.http.GET
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

interface FinBetApi {

    @GET("/FinFeed/GetInstruments_2")
    fun getFinanceInstruments(
        @Query("lng") lang: String?
    ): Single<List<Any>>

    /**
     * The four Int parameters are non-null and always sent; only lng may be left out.
     */
    @GET("/FinFeed/GetPlotsBinaryStakes_3")
    fun getFinanceData(
        @Query("instrument") instrument: Int,
        @Query("region") region: Int,
        @Query("casse") casse: Int,
        @Query("cfView") cfView: Int,
        @Query("lng") lng: String?
    ): Single<Any>

    /**
     * This matches BetService.makeNewBet's URL only when the base URL has no path, because the
     * leading slash resets it.
     */
    @POST("/MobileLiveBetX/MobileMakeBet")
    fun requestMakeNewBet(
        @Header("Authorization") authorization: String?,
        @Body betApply: BetApplyRequest
    ): Single<Any>

}
