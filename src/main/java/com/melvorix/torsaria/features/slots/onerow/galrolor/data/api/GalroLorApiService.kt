/*
 * Retrofit interface for the game's two server calls: fetching the coefficient list and placing a
 * spin bet. Both send the token in the Authorization header, and both return a Single that wraps
 * the result in ApiResponse.
 */
package com.melvorix.torsaria.features.slots.onerow.galrolor.data.api

import io.reactivex.Single
import gu.ApiResponse
import vn.BetResponse
import vn.Coefficient
import p5.BetRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface GalroLorApiService {

    @GET("x1GamesAuth/StrawberriesSlot/GetCoefs")
    fun getCoefs(@Header("Authorization") token: String): Single<ApiResponse<List<Coefficient>>>

    /**
     * Sends the BetRequest as the request body and receives the spin's BetResponse.
     */
    @POST("x1GamesAuth/StrawberriesSlot/MakeBetGame")
    fun makeSpin(
        @Header("Authorization") token: String,
        @Body betRequest: BetRequest
    ): Single<ApiResponse<BetResponse>>
}
