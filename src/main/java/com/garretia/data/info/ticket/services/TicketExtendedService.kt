/*
 * Retrofit declarations for the tennis promo ticket score, which needs the Authorization header,
 * and for translated rules by ids, which sends no token; both results stay untyped.
 */
package com.garretia.data.info.ticket.services

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface TicketExtendedService {
    @GET("PromoServiceAuth/Tennis/GetInfo")
    fun getScoreTicket(
        @Header("Authorization") token: String,
        @Query("actionId") actionId: String,
        @Query("lng") language: String
    ): Single<Any?>

    @GET("translate/v1/mobile/GetRules")
    fun getRules(
        @Query("ids") ids: String,
        @Query("lng") lng: String,
        @Header("Accept") acceptLanguage: String
    ): Single<Any?>
}
