/*
 * Fetches the match list for a promotion as a single RxJava call, with the result and any
 * ServerError carried together in BaseResponse.
 */
package com.garretia.data.info.matches.services

import com.melvorix.onexcore.data.errors.ServerError
import io.reactivex.Single
import app.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface MatchesService {

    @GET("PromoServiceAuth/GoallessFootball/GetActionMatches")
    fun getMatchesList(
        @Query("promoType") promoType: Int,
        @Query("ref") ref: Int,
        @Query("country") country: Int,
        @Query("lng") lng: String
    ): Single<BaseResponse<List<Any>, ServerError>>
}
