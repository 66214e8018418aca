package com.melvorix.torsaria.features.santa.services

import io.reactivex.Single
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import retrofit2.http.Body
import retrofit2.http.POST
import santa.model.GameRequest
import santa.model.SantaGameInfo
import santa.model.SantaRulesRequest
import santa.model.UserRequest

/**
 * Retrofit endpoints for the Santa game. Every call is a single POST with a request body.
 */
interface SantaApiService {
    @POST("/x1BetUPServiceMobile/Santa/GetInfo")
    fun getInfo(@Body user: UserRequest) : Single<ResponseExtractor<SantaGameInfo>>

    @POST("x1BetUPServiceMobile/Santa/BuyRotations")
    fun buyRotations(@Body request: GameRequest) : Single<ResponseExtractor<SantaGameInfo>>

    @POST("x1BetUPServiceMobile/Santa/PlayGame")
    fun play(@Body request: GameRequest) : Single<ResponseExtractor<SantaGameInfo>>

    /**
     * The rules response is untyped, so callers must interpret the body themselves.
     */
    @POST("/MobileOpen/GetRules")
    fun getSantaRules(@Body request: SantaRulesRequest): Single<Any>
}
