package com.melvorix.torsaria.features.evbetix.services

import mania.ManiaCardDto
import mania.ManiaPlayResponse
import io.reactivex.Single
import games.BonusBetRequest
import games.WalletRequest
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Both calls send the caller's token as the Authorization header.
 */
interface EvbeTixApiService {
    @POST("x1GamesAuth/Mania/GetCard")
    fun getManiaCard(
        @Header("Authorization") token: String,
        @Body body: WalletRequest
    ): Single<ResponseExtractor<List<ManiaCardDto>>>
    /**
     * Places a bet with bonus data and returns the round result, while GetCard only sends wallet
     * data.
     */
    @POST("x1GamesAuth/Mania/MakeBetGame")
    fun playGame(
        @Header("Authorization") token: String,
        @Body body: BonusBetRequest
    ): Single<ResponseExtractor<ManiaPlayResponse>>
}
