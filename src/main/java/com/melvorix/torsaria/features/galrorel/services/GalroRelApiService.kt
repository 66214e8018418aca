package com.melvorix.torsaria.features.galrorel.services

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import mu.v_2

import melrimex.data.MelriMexBetRequest
import melrimex.data.MelriMexResponse

import games.BaseLangRequest
import games.ChoiceStepRequest

import responses.ResponseExtractor

/**
 * Every call sends the token in the Authorization header and gets the game state back wrapped in
 * ResponseExtractor.
 */
interface GalroRelApiService {
    @POST("x1GamesAuth/ScratchLottery/MakeBetGame")
    fun createGame(
        @Header("Authorization") token: String,
        @Body body: MelriMexBetRequest
    ): v_2<ResponseExtractor<MelriMexResponse>>

    @POST("x1GamesAuth/ScratchLottery/GetActiveGame")
    fun getCurrentGame(
        @Header("Authorization") token: String,
        @Body body: BaseLangRequest
    ): v_2<ResponseExtractor<MelriMexResponse>>

    @POST("x1GamesAuth/ScratchLottery/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body body: ChoiceStepRequest
    ): v_2<ResponseExtractor<MelriMexResponse>>
}
