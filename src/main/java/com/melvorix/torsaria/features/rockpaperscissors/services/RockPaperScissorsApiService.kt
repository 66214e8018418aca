package com.melvorix.torsaria.features.rockpaperscissors.services

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.melvorix.torsaria.features.common.models.UnderAndOverPlay
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import rx.Observable

/**
 * Rock-paper-scissors: the coefficients of the game and a bet on one hand.
 */
interface RockPaperScissorsApiService {

    @POST("x1GamesAuth/RockPaperScissors/GetCoef")
    fun getCoef(
        @Header("Authorization") token: String,
        @Body request: BaseRequest
    ): Observable<GamesBaseResponse<ArrayList<Float>>>

    @POST("x1GamesAuth/RockPaperScissors/MakeBetGame")
    fun postPlay(
        @Header("Authorization") token: String,
        @Body request: BaseBonusRequest
    ): Observable<GamesBaseResponse<UnderAndOverPlay>>
}
