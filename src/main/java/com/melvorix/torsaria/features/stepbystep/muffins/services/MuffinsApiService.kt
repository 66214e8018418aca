package com.melvorix.torsaria.features.stepbystep.muffins.services

import games.BonusBetRequest
import games.ChoiceStepRequest
import mu.v_2
import app.game.model.CurrencyParams
import app.game.model.MuffinsGameResponse
import responses.ResponseExtractor
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Each call is an authorized POST under x1GamesAuth/Muffins and returns the game wrapped in a
 * ResponseExtractor.
 */
interface MuffinsApiService {
    @POST("x1GamesAuth/Muffins/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body body: ChoiceStepRequest
    ): v_2<ResponseExtractor<MuffinsGameResponse>>

    @POST("x1GamesAuth/Muffins/MakeBetGame")
    fun startGame(
        @Header("Authorization") token: String,
        @Body block: BonusBetRequest
    ): v_2<ResponseExtractor<MuffinsGameResponse>>

    /**
     * Uses the same ChoiceStepRequest body as makeAction.
     */
    @POST("x1GamesAuth/Muffins/GetCurrentWinGame")
    fun getCurrentWin(
        @Header("Authorization") token: String,
        @Body block: ChoiceStepRequest
    ): v_2<ResponseExtractor<MuffinsGameResponse>>

    /**
     * Takes only currency parameters, not a choice or bet body.
     */
    @POST("x1GamesAuth/Muffins/GetActiveGame")
    fun getActiveGame(
        @Header("Authorization") token: String,
        @Body currencyParams: CurrencyParams
    ): v_2<ResponseExtractor<MuffinsGameResponse>>
}
