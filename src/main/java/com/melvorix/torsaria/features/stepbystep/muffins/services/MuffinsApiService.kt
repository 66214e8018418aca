/*
 * Declares the Retrofit endpoints of the Muffins game. Each call posts a body with the
 * Authorization header and returns an RxJava Single of the wrapped MuffinsGameResponse.
 */
package com.melvorix.torsaria.features.stepbystep.muffins.services

import games.BonusBetRequest
import games.ChoiceStepRequest
import io.reactivex.Single
import app.game.model.CurrencyParams
import app.game.model.MuffinsGameResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface MuffinsApiService {
    /**
     * Sends one player choice as a ChoiceStepRequest, and getCurrentWin reuses the same request
     * type.
     */
    @POST("x1GamesAuth/Muffins/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body body: ChoiceStepRequest
    ): Single<ResponseExtractor<MuffinsGameResponse>>

    /**
     * Places the bet that opens a game, with a BonusBetRequest body.
     */
    @POST("x1GamesAuth/Muffins/MakeBetGame")
    fun startGame(
        @Header("Authorization") token: String,
        @Body block: BonusBetRequest
    ): Single<ResponseExtractor<MuffinsGameResponse>>

    @POST("x1GamesAuth/Muffins/GetCurrentWinGame")
    fun getCurrentWin(
        @Header("Authorization") token: String,
        @Body block: ChoiceStepRequest
    ): Single<ResponseExtractor<MuffinsGameResponse>>

    /**
     * Unlike the other three endpoints, this one takes CurrencyParams as its body instead of a
     * game request.
     */
    @POST("x1GamesAuth/Muffins/GetActiveGame")
    fun getActiveGame(
        @Header("Authorization") token: String,
        @Body currencyParams: CurrencyParams
    ): Single<ResponseExtractor<MuffinsGameResponse>>
}
