/*
 * Declares two Retrofit POST endpoints for the dice game, each emitting one response as an RxJava
 * Single: a coefficient list fetched with only a request body, and a bet call.
 */
package com.melvorix.torsaria.features.yahtzee.services

import io.reactivex.Single
import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import yahtzee.model.YahtzeeResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface YahtzeeApiService {
    @POST("/x1GamesAuth/PokerDice/GetCoefs")
    fun getCoefs(@Body request: BaseRequest): Single<GamesBaseResponse<List<Float>>>

    /**
     * Unlike getCoefs, this call takes the token as an Authorization header.
     */
    @POST("/x1GamesAuth/PokerDice/MakeBetGame")
    fun playGame(
        @Header("Authorization") token: String,
        @Body request: BaseBonusRequest
    ): Single<GamesBaseResponse<YahtzeeResponse>>
}
