package com.melvorix.torsaria.features.promo.common.services

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import lottery.LotteryPlayRequest
import lottery.LotteryPlayResponse
import memory.MemoryGameResponse
import memory.MemoryMakeStepRequest
import memory.MemoryStartGameRequest
import io.reactivex.Single
import org.melvorix.core.data.PayRotationResponse
import org.melvorix.core.data.RotationResponse
import app.treasure.PlayTreasureResponse
import app.treasure.RotationRequest
import treasure.TreasurePlayRequest
import games.BaseLangRequest
import games.GameIdRequest
import games.WalletRequest
import app.bonus.wheel.RotateWheelRequest

interface PromoGamesApiService {

    /**
     * Every endpoint is a POST under the same promo bonus prefix. The caller passes the complete
     * Authorization header value, so any scheme prefix must already be in the string.
     */
    @POST("/1xGamesPromoBonusServiceAuthorization/Memory/GetActiveGame")
    fun getActiveGame(
        @Header("Authorization") bearer: String,
        @Body wallet: WalletRequest
    ): Single<MemoryGameResponse>

    @POST("/1xGamesPromoBonusServiceAuthorization/Generic/GetBalance")
    fun getBalance(
        @Header("Authorization") bearer: String,
        @Body request: GameIdRequest
    ): Single<RotationResponse>

    @POST("/1xGamesPromoBonusServiceAuthorization/WheelOfFortune/GetHistory")
    fun getHistory(
        @Header("Authorization") token: String,
        @Body base: BaseLangRequest
    ): Single<Any>

    @POST("/1xGamesPromoBonusServiceAuthorization/Memory/MakeStep")
    fun makeStep(
        @Header("Authorization") bearer: String,
        @Body request: MemoryMakeStepRequest
    ): Single<MemoryGameResponse>

    /**
     * Paying for rotations goes through the Generic section, not a per-game path, so any game here
     * can share it.
     */
    @POST("/1xGamesPromoBonusServiceAuthorization/Generic/PayRotations")
    fun payRotation(
        @Header("Authorization") bearer: String,
        @Body request: RotationRequest
    ): Single<PayRotationResponse>

    @POST("/1xGamesPromoBonusServiceAuthorization/Lottery/Play")
    fun playLottery(
        @Header("Authorization") bearer: String,
        @Body request: LotteryPlayRequest
    ): Single<LotteryPlayResponse>

    /**
     * StartGame, MakeStep and GetActiveGame all return MemoryGameResponse, so a game in progress
     * can be picked up again with the same response handling.
     */
    @POST("/1xGamesPromoBonusServiceAuthorization/Memory/StartGame")
    fun playMemory(
        @Header("Authorization") bearer: String,
        @Body request: MemoryStartGameRequest
    ): Single<MemoryGameResponse>

    @POST("/1xGamesPromoBonusServiceAuthorization/Treasure/Play")
    fun playTreasure(
        @Header("Authorization") ts: String,
        @Body request: TreasurePlayRequest
    ): Single<PlayTreasureResponse>

    @POST("/1xGamesPromoBonusServiceAuthorization/WheelOfFortune/Rotate")
    fun rotateWheel(
        @Header("Authorization") token: String,
        @Body base: BaseLangRequest
    ): Single<RotateWheelRequest>
}
