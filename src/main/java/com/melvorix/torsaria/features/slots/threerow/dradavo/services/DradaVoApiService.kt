package com.melvorix.torsaria.features.slots.threerow.dradavo.services

import models.BaseGamesRequest
import com.drarorix.gamesmodel.common.models.GpResult
import io.reactivex.Single
import requests.MakeActionRequest
import requests.MakeBetRequest
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Every call sends the token in the Authorization header and gets its result wrapped in
 * ResponseExtractor.
 */
interface DradaVoApiService {
    @POST("/x1GamesAuth/PandorasSlots/GetBTC")
    fun getCoins(@Header("Authorization") token: String): Single<ResponseExtractor<BaseGamesRequest>>

    /**
     * makeAction and makeBet both return GpResult, so one handler can read either.
     */
    @POST("/x1GamesAuth/PandorasSlots/MakeAction")
    fun makeAction(@Header("Authorization") token: String, @Body request: MakeActionRequest): Single<ResponseExtractor<GpResult>>

    @POST("/x1GamesAuth/PandorasSlots/MakeBetGame")
    fun makeBet(@Header("Authorization") token: String, @Body request: MakeBetRequest): Single<ResponseExtractor<GpResult>>

    @POST("/x1GamesAuth/PandorasSlots/GetActiveGameOrCoins")
    fun getGame(@Header("Authorization") token: String): Single<ResponseExtractor<GpResult>>
}
