/*
 * Declares authorised POST endpoints for the promo bonus games: the memory game, the generic
 * balance and rotation payment, the lottery, the treasure game and the wheel of fortune. Retrofit
 * builds the implementation. Each method takes the Authorization header value as its first
 * argument and a request object as the JSON body. Eight of the nine methods return an RxJava 1
 * Observable. getHistory instead returns an RxJava 2 Single, so callers deal with both Rx
 * libraries.
 */
package com.melvorix.torsaria.features.promo.common.services

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import com.drarorix.gamesmodel.common.models.base.BasePromoRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.common.models.base.BaseWalletRequest
import com.melvorix.torsaria.features.promo.common.models.GetBalanceResponse
import com.melvorix.torsaria.features.promo.common.models.PayRotationRequest
import com.melvorix.torsaria.features.promo.common.models.PayRotationResponse
import com.melvorix.torsaria.features.promo.common.models.PlayTreasureRequest
import com.melvorix.torsaria.features.promo.common.models.PlayTreasureResponse
import com.melvorix.torsaria.features.promo.fendadex.models.RotateWheelResponse
import com.melvorix.torsaria.features.promo.lottery.models.PlayLotteryRequest
import com.melvorix.torsaria.features.promo.lottery.models.PlayLotteryResponse
import com.melvorix.torsaria.features.promo.memories.models.MemoryBaseGameResponse
import com.melvorix.torsaria.features.promo.memories.models.MemoryMakeStepRequest
import com.melvorix.torsaria.features.promo.memories.models.MemoryStartGameRequest
import io.reactivex.Single
import games.BaseLangRequest
import rx.Observable

interface PromoGamesApiService {

    /**
     * The Authorization argument is sent exactly as given, so the caller must pass the complete
     * header value. This applies to every method here.
     */
    @POST("/1xGamesPromoBonusServiceAuthorization/Memory/GetActiveGame")
    fun getActiveGame(
        @Header("Authorization") bearer: String,
        @Body wallet: BaseWalletRequest
    ): Observable<MemoryBaseGameResponse>

    /**
     * Both this call and payRotation use the shared Generic path rather than a game-specific one.
     */
    @POST("/1xGamesPromoBonusServiceAuthorization/Generic/GetBalance")
    fun getBalance(
        @Header("Authorization") bearer: String,
        @Body request: BasePromoRequest
    ): Observable<GetBalanceResponse>

    /**
     * Unlike the other calls, this response is untyped (Any) and arrives as an io.reactivex
     * Single. Callers must cast or parse it themselves.
     */
    @POST("/1xGamesPromoBonusServiceAuthorization/WheelOfFortune/GetHistory")
    fun getHistory(
        @Header("Authorization") token: String,
        @Body base: BaseLangRequest
    ): Single<Any>

    /**
     * The three Memory calls share MemoryBaseGameResponse, so one handler can process the start,
     * step and resume results.
     */
    @POST("/1xGamesPromoBonusServiceAuthorization/Memory/MakeStep")
    fun makeStep(
        @Header("Authorization") bearer: String,
        @Body request: MemoryMakeStepRequest
    ): Observable<MemoryBaseGameResponse>

    @POST("/1xGamesPromoBonusServiceAuthorization/Generic/PayRotations")
    fun payRotation(
        @Header("Authorization") bearer: String,
        @Body request: PayRotationRequest
    ): Observable<PayRotationResponse>

    /**
     * The request and response models come from the lottery package, not from the common models.
     */
    @POST("/1xGamesPromoBonusServiceAuthorization/Lottery/Play")
    fun playLottery(
        @Header("Authorization") bearer: String,
        @Body request: PlayLotteryRequest
    ): Observable<PlayLotteryResponse>

    @POST("/1xGamesPromoBonusServiceAuthorization/Memory/StartGame")
    fun playMemory(
        @Header("Authorization") bearer: String,
        @Body request: MemoryStartGameRequest
    ): Observable<MemoryBaseGameResponse>

    @POST("/1xGamesPromoBonusServiceAuthorization/Treasure/Play")
    fun playTreasure(
        @Header("Authorization") ts: String,
        @Body request: PlayTreasureRequest
    ): Observable<PlayTreasureResponse>

    /**
     * The body is a plain BaseRequest, and the response model lives in the fendadex package.
     */
    @POST("/1xGamesPromoBonusServiceAuthorization/WheelOfFortune/Rotate")
    fun rotateWheel(
        @Header("Authorization") token: String,
        @Body base: BaseRequest
    ): Observable<RotateWheelResponse>
}
