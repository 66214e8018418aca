package com.melvorix.torsaria.features.belvobex.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.melvorix.torsaria.features.belvobex.models.BelvoBexActiveGameResponse
import com.melvorix.torsaria.features.belvobex.models.BelvoBexCoeffsResponse
import com.melvorix.torsaria.features.belvobex.models.BelvoBexCreateGameResponse
import com.melvorix.torsaria.features.belvobex.models.BelvoBexGetMoneyResponse
import com.melvorix.torsaria.features.belvobex.models.BelvoBexGetMoneyZenviTraRequest
import com.melvorix.torsaria.features.belvobex.models.BelvoBexZenviTraActionResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

/**
 * Jungle Secret: a bet opens the game, actions play the bonus round (the choice in the request
 * says whether it starts the bonus round or takes the winnings).
 */
interface BelvoBexApiService {

    @POST("/x1GamesAuth/BelvoBex/MakeBetGame")
    fun createGame(
        @Header("Authorization") token: String,
        @Body request: BaseBonusRequest
    ): Observable<GamesBaseResponse<BelvoBexCreateGameResponse>>

    @GET("/x1GamesAuth/BelvoBex/GetCoef")
    fun getCoeffs(): Observable<GamesBaseResponse<BelvoBexCoeffsResponse>>

    @POST("/x1GamesAuth/BelvoBex/GetActiveGame")
    fun getActiveGame(
        @Header("Authorization") token: String
    ): Observable<GamesBaseResponse<BelvoBexActiveGameResponse>>

    @POST("/x1GamesAuth/BelvoBex/MakeAction")
    fun makeActionZenviTra(
        @Header("Authorization") token: String,
        @Body request: BelvoBexGetMoneyZenviTraRequest
    ): Observable<GamesBaseResponse<BelvoBexZenviTraActionResponse>>

    @POST("/x1GamesAuth/BelvoBex/MakeAction")
    fun getZenviTra(
        @Header("Authorization") token: String,
        @Body request: BelvoBexGetMoneyZenviTraRequest
    ): Observable<GamesBaseResponse<Any>>

    @POST("/x1GamesAuth/BelvoBex/MakeAction")
    fun getMoney(
        @Header("Authorization") token: String,
        @Body request: BelvoBexGetMoneyZenviTraRequest
    ): Observable<GamesBaseResponse<BelvoBexGetMoneyResponse>>
}
