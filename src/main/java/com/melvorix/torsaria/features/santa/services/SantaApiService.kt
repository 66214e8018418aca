/*
 * Declares the Retrofit POST endpoints for the Santa game as RxJava Singles. The info, purchase
 * and play calls return SantaResponse wrapped in GamesBaseResponse, and the rules call returns its
 * response unwrapped.
 */
package com.melvorix.torsaria.features.santa.services

import io.reactivex.Single
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import retrofit2.http.Body
import retrofit2.http.POST
import com.melvorix.onexnews.data.entity.RulesRequest
import com.melvorix.torsaria.features.santa.models.SantaBuyPlayRequest
import com.melvorix.torsaria.features.santa.models.SantaGetInfoRequest
import com.melvorix.torsaria.features.santa.models.SantaResponse
import com.melvorix.torsaria.features.santa.models.SantaRulesResponse

interface SantaApiService {
    @POST("/x1BetUPServiceMobile/Santa/GetInfo")
    fun getInfo(@Body request: SantaGetInfoRequest) : Single<ResponseExtractor<SantaResponse>>

    /**
     * Buying and playing send the same request type. Only the endpoint separates the two
     * operations.
     */
    @POST("x1BetUPServiceMobile/Santa/BuyRotations")
    fun buyRotations(@Body request: SantaBuyPlayRequest) : Single<ResponseExtractor<SantaResponse>>

    @POST("x1BetUPServiceMobile/Santa/PlayGame")
    fun play(@Body request: SantaBuyPlayRequest) : Single<ResponseExtractor<SantaResponse>>

    @POST("/MobileOpen/GetRules")
    fun getSantaRules(@Body request: RulesRequest): Single<SantaRulesResponse>
}
