package com.melvorix.torsaria.features.galrorel.services

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import io.reactivex.Single

import melrimex.data.MelriMexBetRequest
import melrimex.data.MelriMexResponse

import games.BaseLangRequest
import games.ChoiceStepRequest

import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

/**
 * Every call sends the token in the Authorization header and gets the game state back wrapped in
 * ResponseExtractor.
 */
interface GalroRelApiService {
    @POST("x1GamesAuth/ScratchLottery/MakeBetGame")
    fun createGame(
        @Header("Authorization") token: String,
        @Body body: MelriMexBetRequest
    ): Single<ResponseExtractor<MelriMexResponse>>

    @POST("x1GamesAuth/ScratchLottery/GetActiveGame")
    fun getCurrentGame(
        @Header("Authorization") token: String,
        @Body body: BaseLangRequest
    ): Single<ResponseExtractor<MelriMexResponse>>

    @POST("x1GamesAuth/ScratchLottery/MakeAction")
    fun makeAction(
        @Header("Authorization") token: String,
        @Body body: ChoiceStepRequest
    ): Single<ResponseExtractor<MelriMexResponse>>
}
