/*
 * Nine Retrofit calls returning RxJava Singles that send on subscription. Seven are POSTs with a
 * converter-serialized body and optional Authorization header; most results are untyped, so
 * callers must cast them.
 */
package org.melvorix.data.betting.services

import app.betting.request.AdvanceRequest
import app.betting.request.BetDataRequest
import app.betting.request.MaxBetRequest
import app.betting.request.MultiSingleRequestWrapper
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single
import request.model.GroupedEventsRequest

interface BetService {

    /**
     * A null authorization leaves the header out instead of sending an empty one.
     */
    @POST("MobileLiveBetX/MobileMakeBet")
    fun makeNewBet(
        @Header("Authorization") authorization: String?,
        @Body request: BetDataRequest
    ): Single<Any>

    @POST("MobileLiveBetX/MobileGetAvanceX")
    fun getAdvanceBet(
        @Header("Authorization") authorization: String?,
        @Body request: AdvanceRequest
    ): Single<Any>

    /**
     * Shares GroupedEventsRequest with maxBetAlternative, so changing that type affects both
     * calls.
     */
    @POST("MobileLiveBetX/MobileMakeBetAlternative")
    fun makeBetAlternative(
        @Header("Authorization") authorization: String?,
        @Body request: GroupedEventsRequest
    ): Single<Any>

    @POST("MobileLiveBetX/MobileMaxBetAlternative")
    fun maxBetAlternative(
        @Header("Authorization") authorization: String?,
        @Body request: GroupedEventsRequest
    ): Single<Any>

    @POST("MobileLiveBetX/MobileMakeBetBid")
    fun makeAutoBet(
        @Header("Authorization") authorization: String?,
        @Body request: BetDataRequest
    ): Single<Any>

    /**
     * The only bet POST here whose result is a list.
     */
    @POST("MobileLiveBetX/MobileMakeBetMulti")
    fun makeMultiSingleBet(
        @Header("Authorization") authorization: String?,
        @Body request: MultiSingleRequestWrapper
    ): Single<List<Any>>

    @POST("MobileLiveBetX/MobileMaxBet")
    fun getMaxBet(
        @Header("Authorization") authorization: String?,
        @Body request: MaxBetRequest
    ): Single<Any>

    /**
     * A null userId drops that query parameter, viewType is always sent, and the element type
     * needs JvmSuppressWildcards.
     */
    @POST("AlterSport/GetEventsGroup")
    fun getEventsGroup(
        @Query("userId") userId: Long?,
        @Query("viewType") viewType: Int,
        @Body groupIds: List<@JvmSuppressWildcards Any>
    ): Single<List<Any>>

    /**
     * Sends lang, not lng; the server receives exactly the name written here.
     */
    @GET("AlterSport/GetGames")
    fun getGames(
        @Query("lang") lang: String?,
        @Query("viewType") viewType: Int
    ): Single<List<Any>>

}
