package com.melvorix.torsaria.features.evbetix.services

import mania.ManiaCardDto
import mania.ManiaPlayResponse
import mu.v_2
import games.BonusBetRequest
import games.WalletRequest
import responses.ResponseExtractor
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
    ): v_2<ResponseExtractor<List<ManiaCardDto>>>
    /**
     * Places a bet with bonus data and returns the round result, while GetCard only sends wallet
     * data.
     */
    @POST("x1GamesAuth/Mania/MakeBetGame")
    fun playGame(
        @Header("Authorization") token: String,
        @Body body: BonusBetRequest
    ): v_2<ResponseExtractor<ManiaPlayResponse>>
}
