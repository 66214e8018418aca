/*
 * Retrofit declarations for the promo service: a POST for the user's action tickets and a GET for
 * one action's winners table, both authorized by the Authorization header.
 */
package com.garretia.data.info.ticket.services

import io.reactivex.Single
import request.BaseRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TicketService {
    /**
     * The request body is nullable.
     */
    @POST("PromoServiceAuth/Promo/GetActionUserTickets")
    fun leagueGetGames(
        @Header("Authorization") token: String,
        @Body body: BaseRequest?
    ): Single<Any?>

    @GET("PromoServiceAuth/PromotionService/GetWinTableByFilter")
    fun getWinners(
        @Header("Authorization") token: String,
        @Query("actionId") actionId: Int,
        @Query("lng") language: String
    ): Single<Any?>
}
